/*
 * Binds each withdrawal record to a row. The row shows its time through ArmsUtil.getYMDHMS, the
 * amount and fee each prefixed with a currency sign, an account label chosen by type, and the
 * record id as the withdrawal number. It ends with a status text and color chosen from the status
 * code.
 */
package com.garromex.worker.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.mine.bean.WithdrawRecordBean;
import com.garromex.worker.util.ArmsUtil;

public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawRecordBean.Data.Record, BaseViewHolder> {
    public WithdrawRecordAdapter() {
        super(R.layout.item_withdraw_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecordBean.Data.Record item) {
        helper.setText(R.id.tv_time, ArmsUtil.getYMDHMS(item.getCreateTime()));
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        helper.setText(R.id.tv_fees, "￥" + item.getFeePrice());
        // Type 1 shows the holder's name and account number; any other type shows a fixed label.
        if (item.getType() == 1) {
            helper.setText(R.id.tv_account, "支付宝（" + item.getName() + " " + item.getAccountNo() + "）");
        } else {
            helper.setText(R.id.tv_account, "微信钱包");
        }
        helper.setText(R.id.tv_no, "提现单号 " + item.getId());
        // The reason view is visible only for status 11. Hiding it for every other status keeps a
        // recycled rejected row's reason off other records, and its text is set only in the status
        // 11 branch below.
        helper.setGone(R.id.tv_reason, item.getStatus()==11?false:true);
        // Codes map as follows: 0 is in progress in orange, 10 is approved awaiting payout in
        // green, 11 is rejected in red, and 20 is success in green. Any other value falls through
        // to failure in red.
        if (item.getStatus() == 0) {
            helper.setText(R.id.tv_status, "处理中");
            helper.setTextColorRes(R.id.tv_status, R.color.c_FF7A00);
        } else if (item.getStatus() == 10) {
            helper.setText(R.id.tv_status, "审核通过，待打款");
            helper.setTextColorRes(R.id.tv_status, R.color.c_425117);
        } else if (item.getStatus() == 11) {
            helper.setText(R.id.tv_status, "已驳回");
            helper.setTextColorRes(R.id.tv_status, R.color.c_FF4242);
            helper.setText(R.id.tv_reason, "驳回原因：" + item.getAuditReason());
        } else if(item.getStatus() == 20){
            helper.setText(R.id.tv_status, "提现成功");
            helper.setTextColorRes(R.id.tv_status, R.color.c_425117);
        }else{
            helper.setText(R.id.tv_status, "提现失败");
            helper.setTextColorRes(R.id.tv_status, R.color.c_FF4242);
        }
    }
}
