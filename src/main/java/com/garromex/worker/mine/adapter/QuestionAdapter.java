/*
 * Binds each question's title and content into a row whose content sits in an ExpandableLayout;
 * tapping the title row toggles it open or closed and turns the arrow to 180 degrees while open.
 */
package com.garromex.worker.mine.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.mine.bean.QuestionBean;

import net.cachapa.expandablelayout.ExpandableLayout;

public class QuestionAdapter extends BaseQuickAdapter<QuestionBean.Data.Question, BaseViewHolder> {
    public QuestionAdapter() {
        super(R.layout.item_question);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBean.Data.Question item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_content,item.getContent());
        LinearLayout llTitle=helper.getView(R.id.ll_title);
        ExpandableLayout llExpand=helper.getView(R.id.ll_expand);
        ImageView ivBottom=helper.getView(R.id.iv_bottom);
        // Every bind resets the row to collapsed with the arrow at 0. A recycled view that was
        // left open therefore does not pass its state to another question, and an open row that
        // scrolls away comes back collapsed.
        llExpand.collapse();
        ivBottom.setRotation(0);
        llTitle.setOnClickListener(view -> {
            // The toggle reads the layout's own current state rather than a stored flag, so the
            // arrow always follows the layout.
            if(llExpand.isExpanded()){
                llExpand.collapse();
                ivBottom.setRotation(0);
            }else {
                llExpand.expand();
                ivBottom.setRotation(180);
            }
        });
    }
}
