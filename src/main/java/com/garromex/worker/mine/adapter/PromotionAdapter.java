/*
 * Binds each promotion record to an item_promotion row: a fixed label followed by its creation
 * time passed through ArmsUtil.getYMD, and the referred user's mobile number shown twice, once
 * as-is and once passed through ArmsUtil.hidePhone.
 */
package com.garromex.worker.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.mine.bean.PromotionRecordBean;
import com.garromex.worker.util.ArmsUtil;

public class PromotionAdapter extends BaseQuickAdapter<PromotionRecordBean.Data.Record, BaseViewHolder> {
    public PromotionAdapter() {
        super(R.layout.item_promotion);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionRecordBean.Data.Record item) {
        helper.setText(R.id.tv_time,"推广时间："+ArmsUtil.getYMD(item.getCreateTime()));
        // Both this line and the next call item.getUser(), so a record whose user is null throws
        // NullPointerException during binding.
        helper.setText(R.id.tv_name,item.getUser().getMobile());
        helper.setText(R.id.tv_phone,ArmsUtil.hidePhone(item.getUser().getMobile()));
    }
}
