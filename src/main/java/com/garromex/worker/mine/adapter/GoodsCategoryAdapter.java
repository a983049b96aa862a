/*
 * Binds goods categories as a single-selection list, highlighting the title at `selectIndex` and
 * showing each category name.
 */
package com.garromex.worker.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.mine.bean.GoodsCategoryBean;

public class GoodsCategoryAdapter extends BaseQuickAdapter<GoodsCategoryBean.Data, BaseViewHolder> {
    /**
     * Zero-based row position to highlight, compared against the layout position.
     */
    private int selectIndex;

    public GoodsCategoryAdapter(int selectIndex) {
        super(R.layout.item_goods_category);
        this.selectIndex = selectIndex;
    }

    public void setSelectIndex(int index) {
        this.selectIndex = index;
        // Refreshes the whole list so both the old and the new selected rows are redrawn.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCategoryBean.Data item) {
        if (selectIndex == helper.getLayoutPosition()) {
            helper.setBackgroundResource(R.id.tv_title, R.drawable.stroke_c5e861_eefcde_10);
        } else {
            helper.setBackgroundResource(R.id.tv_title, R.drawable.shape_f2f3ee_10);
        }
        helper.setText(R.id.tv_title, item.getName());
    }
}
