/*
 * Binds payment channel codes as a single-selection list. Each row's icon and title are chosen by
 * substring match, and the wallet row also shows the stored balance.
 */
package com.garromex.worker.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.util.MMKVUtil;

public class PayChannelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Zero-based row position that gets the selected icon.
     */
    private int selectIndex;

    public PayChannelAdapter(int selectIndex) {
        super(R.layout.item_pay_channel);
        this.selectIndex = selectIndex;
    }

    public void setSelectIndex(int index) {
        this.selectIndex = index;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (selectIndex == helper.getLayoutPosition()) {
            helper.setImageResource(R.id.iv_select, R.drawable.icon_selected);
        } else {
            helper.setImageResource(R.id.iv_select, R.drawable.icon_unselect);
        }

        // `setVisible` keeps the balance view's space on non-wallet rows instead of removing it.
        helper.setVisible(R.id.tv_balance, item.contains("wallet"));
        // Checks run in order and the first match wins. Example: a code containing both "wx" and
        // "wallet" shows as WeChat Pay, though the balance line stays visible.
        if (item.contains("wx")) {
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_wx_pay);
            helper.setText(R.id.tv_title, "微信支付");
        } else if (item.contains("alipay")) {
            helper.setText(R.id.tv_title, "支付宝");
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_alipay);
        } else if (item.contains("wallet")) {
            helper.setText(R.id.tv_title, "账户余额");
            // The balance is read from stored key-value data on every bind, so it reflects the
            // value saved at the time the row is drawn.
            helper.setText(R.id.tv_balance, "当前余额：¥" + MMKVUtil.getDouble("BALANCE"));
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_wallet_pay);
        } else if (item.contains("mock")) {
            helper.setText(R.id.tv_title, "线下支付");
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_cash);
        } else {
            // An unmatched code shows the raw string as its title, with the wallet icon as a
            // fallback.
            helper.setText(R.id.tv_title, item);
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_wallet_pay);
        }
    }
}
