/*
 * Binds deposit records, each showing a title, a formatted creation time and a signed amount.
 */
package com.garromex.worker.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.mine.bean.EarnestRecordBean;
import com.garromex.worker.util.ArmsUtil;

public class EarnestRecordAdapter extends BaseQuickAdapter<EarnestRecordBean.Data.Record, BaseViewHolder> {

    public EarnestRecordAdapter() {
        super(R.layout.item_earnest_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarnestRecordBean.Data.Record item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, ArmsUtil.getYMDHMS(item.getCreateTime()));
        // Type 1 is shown with a plus sign and any other type with a minus sign. Example: price 50
        // with type 2 shows "-￥50".
        if (item.getType() == 1) {
            helper.setText(R.id.tv_value, "+￥" + item.getPrice());
        } else {
            helper.setText(R.id.tv_value, "-￥" + item.getPrice());
        }
    }
}
