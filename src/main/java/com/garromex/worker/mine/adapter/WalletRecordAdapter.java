/*
 * Binds each wallet record's title, price and creation time, the time passed through
 * ArmsUtil.getYMD, to an item_wallet_record row. The price text is shown exactly as the record
 * returns it, with no currency sign added.
 */
package com.garromex.worker.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.mine.bean.WalletRecordBean;
import com.garromex.worker.util.ArmsUtil;

public class WalletRecordAdapter extends BaseQuickAdapter<WalletRecordBean.Data.Record, BaseViewHolder> {
    public WalletRecordAdapter() {
        super(R.layout.item_wallet_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletRecordBean.Data.Record item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_value,item.getPrice());
        helper.setText(R.id.tv_time, ArmsUtil.getYMD(item.getCreateTime()));
    }
}
