/*
 * Binds each settlement account to a row whose label and icon depend on the account type, and
 * marks the row whose layout position equals index as selected.
 */
package com.garromex.worker.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.mine.bean.SettleListBean;
import com.garromex.worker.util.ArmsUtil;

public class SettleAdapter extends BaseQuickAdapter<SettleListBean.Data, BaseViewHolder> {
    public SettleAdapter() {
        super(R.layout.item_settle);
    }

    /**
     * Defaults to 0, so the first row shows as selected until setIndex is called.
     */
    private int index;

    /**
     * Unlike setIndex in SizeAdapter and VipAdapter, this one does not notify the adapter, so the
     * mark moves only after the caller refreshes the rows.
     */
    public void setIndex(int position) {
        index = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, SettleListBean.Data item) {
        // Type 1 shows the holder's name and the account passed through ArmsUtil.hidePhone; every
        // other type gets the second fixed label and icon.
        if (item.getType() == 1) {
            helper.setText(R.id.tv_title, "支付宝（" + item.getAlipayName() + " " + ArmsUtil.hidePhone(item.getAccount()) + "）");
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_alipay);
        } else {
            helper.setText(R.id.tv_title, "微信钱包");
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_wx_pay);
        }
        if (index == helper.getLayoutPosition()) {
            helper.setImageResource(R.id.iv_select, R.drawable.icon_selected);
        } else {
            helper.setImageResource(R.id.iv_select, R.drawable.icon_unselect);
        }
    }
}
