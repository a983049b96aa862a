/*
 * Shows a list of strings as selectable chips. The chip at index gets a stroked background and
 * dark text, and every other chip gets a flat background and grey text.
 */
package com.garromex.worker.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;

public class SizeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Defaults to 0, so the first chip is highlighted before any selection.
     */
    private int index;

    public void setIndex(int index) {
        this.index = index;
        // Rebinding every row is what clears the old highlight and draws the new one.
        notifyDataSetChanged();
    }

    public SizeAdapter() {
        super(R.layout.item_size);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
        if (index == helper.getLayoutPosition()) {
            helper.setBackgroundResource(R.id.tv_title, R.drawable.stroke_c5e861_eefcde_6);
            helper.setTextColorRes(R.id.tv_title, R.color.c_111111);
        } else {
            helper.setBackgroundResource(R.id.tv_title, R.drawable.shape_f8f8f8_6);
            helper.setTextColorRes(R.id.tv_title, R.color.c_8C8C8C);
        }
    }
}
