/*
 * Binds dispatch records with creation time, user name, formatted distance and a dispatch status
 * label.
 */
package com.garromex.worker.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.home.bean.SendOrderRecordBean;
import com.garromex.worker.util.ArmsUtil;

public class OrderCountAdapter extends BaseQuickAdapter<SendOrderRecordBean.Data.Record, BaseViewHolder> {

    public OrderCountAdapter() {
        super(R.layout.item_order_count);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendOrderRecordBean.Data.Record item) {
        helper.setText(R.id.tv_time, ArmsUtil.getYMDHMS(item.getCreateTime()));
        helper.setText(R.id.tv_name, item.getUser().getName());
        helper.setText(R.id.tv_distance, ArmsUtil.formatDistance(item.getDistance()));
        // Status 0 is dispatching and 1 is success. Every other value, including unexpected ones,
        // is shown as failed.
        if (item.getStatus() == 0) {
            helper.setText(R.id.tv_status, "派单中");
        } else if (item.getStatus() == 1) {
            helper.setText(R.id.tv_status, "派单成功");
        } else {
            helper.setText(R.id.tv_status, "派单失败");
        }
    }
}
