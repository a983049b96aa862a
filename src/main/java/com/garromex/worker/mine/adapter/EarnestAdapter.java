/*
 * Binds deposit options to a selectable list in which only the row at `selectIndex` gets the
 * highlighted border background, and each row shows its pay price.
 */
package com.garromex.worker.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.mine.bean.EarnestListBean;

public class EarnestAdapter extends BaseQuickAdapter<EarnestListBean.Data.Earnest, BaseViewHolder> {
    /**
     * Row position to highlight. It is compared with the layout position, so it counts from 0.
     */
    private int selectIndex;

    public EarnestAdapter(int selectIndex) {
        super(R.layout.item_earnest);
        this.selectIndex = selectIndex;
    }

    public void setSelectIndex(int index) {
        this.selectIndex = index;
        // Rebinds every row so the old highlight is cleared and the new one is drawn.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, EarnestListBean.Data.Earnest item) {
        if (selectIndex == helper.getLayoutPosition()) {
            helper.setBackgroundResource(R.id.ll_parent, R.drawable.stroke_c5e861_eefcde_10);
        } else {
            helper.setBackgroundResource(R.id.ll_parent, R.drawable.shape_eeeeee_10);
        }
        helper.setText(R.id.tv_price, item.getPayPrice());
    }
}
