/*
 * Lists coupons with their discount and name, optionally showing a selection icon that marks the
 * row at index.
 */
package com.garromex.worker.order.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.home.bean.CouponListBean;

public class MyCouponAdapter extends BaseQuickAdapter<CouponListBean.Data.Coupon, BaseViewHolder> {
    /**
     * Fixed at construction; false hides the selection icon on every row.
     */
    private final boolean showSelect;

    /**
     * Position of the selected row. It starts at 0, so the first row shows as selected until
     * setIndex changes it.
     */
    private int index;

    public MyCouponAdapter(boolean showSelect) {
        super(R.layout.item_my_coupon);
        this.showSelect = showSelect;
    }

    /**
     * Only stores the value; rows show the new selection once they are bound again.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CouponListBean.Data.Coupon data) {
        helper.setText(R.id.tv_price, data.getDiscountPrice());
        helper.setText(R.id.tv_title, data.getName());
        helper.setGone(R.id.iv_select, !showSelect);

        if (index == helper.getLayoutPosition()) {
            helper.setImageResource(R.id.iv_select, R.drawable.icon_selected);
        } else {
            helper.setImageResource(R.id.iv_select, R.drawable.icon_unselect);
        }
    }
}
