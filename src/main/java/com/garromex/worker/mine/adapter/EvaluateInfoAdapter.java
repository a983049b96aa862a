/*
 * Binds each tag string to the tv_title text of one item_evaluate_info row, so a list of n strings
 * gives n tags.
 */
package com.garromex.worker.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;

/**
 * One score tag of an evaluation (EvaluateAdapter's rv_category).
 */
public class EvaluateInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public EvaluateInfoAdapter() {
        super(R.layout.item_evaluate_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
    }
}
