/*
 * Lists one property group's values as chips. The chip whose layout position equals index gets the
 * stroke background and dark text, and the rest get the flat background and grey text.
 */
package com.garromex.worker.materiel.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.materiel.bean.PropertyBean;

public class GoodsSubNormAdapter extends BaseQuickAdapter<PropertyBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first value is highlighted until setIndex is called.
     */
    private int index;

    public GoodsSubNormAdapter() {
        super(R.layout.item_sub_norm);
    }

    /**
     * Redraws all chips because both the old and new positions change style, e.g. moving from 0 to
     * 2 restyles both.
     */
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PropertyBean item) {
        helper.setText(R.id.tv_title, item.getValueName());
        if (index == helper.getLayoutPosition()) {
            helper.setBackgroundResource(R.id.tv_title, R.drawable.stroke_ff7a00_ff7f0020_6);
            helper.setTextColorRes(R.id.tv_title, R.color.c_111111);
        } else {
            helper.setBackgroundResource(R.id.tv_title, R.drawable.shape_f8f8f8_6);
            helper.setTextColorRes(R.id.tv_title, R.color.c_8C8C8C);
        }
    }
}
