/*
 * Shows one answer string per row.
 */
package com.garromex.worker.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;

public class AnswerContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AnswerContentAdapter(){
        super(R.layout.item_answer_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A string carrying the "$" selection marker is shown with its last character cut, so "B$"
        // displays as "B". Other strings show unchanged.
        if(item.contains("$")){
            helper.setText(R.id.tv_title, item.substring(0, item.length() - 1));
        }else {
            helper.setText(R.id.tv_title, item);
        }
    }
}
