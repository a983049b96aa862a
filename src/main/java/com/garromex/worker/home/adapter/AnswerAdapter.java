/*
 * Renders each exam question as a numbered title with that question's chosen answers listed
 * beneath it. Every bind builds a fresh AnswerContentAdapter for the nested list.
 */
package com.garromex.worker.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.home.bean.ExamListBean;

public class AnswerAdapter extends BaseQuickAdapter<ExamListBean.Data.Exam, BaseViewHolder> {

    public AnswerAdapter(){
        super(R.layout.item_answer);
    }


    @Override
    protected void convert(BaseViewHolder helper, ExamListBean.Data.Exam item) {
        // Numbers add before the string joins, so layout position 0 with title Q shows "1.Q".
        helper.setText(R.id.tv_title,helper.getLayoutPosition()+1+"."+item.getTitle());
        RecyclerView recyclerView = helper.getView(R.id.rv_content);
        AnswerContentAdapter adapter = new AnswerContentAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(item.getSelect());
    }
}
