/*
 * Binds each system message from a MessageBean page to one item_message row: a title picked by the
 * template code, the formatted creation time, and the template text. BaseQuickAdapter calls
 * convert once for every row it shows, and both branches set the title so a recycled row never
 * keeps the previous message's title.
 */
package com.garromex.worker.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.order.bean.MessageBean;
import com.garromex.worker.util.ArmsUtil;

/**
 * 系统消息列表
 */
public class MessageAdapter extends BaseQuickAdapter<MessageBean.Data.Message, BaseViewHolder> {

    /**
     * The row layout must contain tv_title, tv_time and tv_content, the three ids convert writes
     * to.
     */
    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.Data.Message item) {
        // The two invite templates, which MessageActivity opens, get their own title; every other
        // template is a plain system message.
        if ("recycle_bin_invite_notice_001".equals(item.getTemplateCode())
                || "vendor_invite_notice_001".equals(item.getTemplateCode())) {
            helper.setText(R.id.tv_title, "邀请通知");
        } else {
            helper.setText(R.id.tv_title, "系统消息");
        }
        helper.setText(R.id.tv_time, ArmsUtil.time2String(item.getCreateTime()));
        helper.setText(R.id.tv_content, item.getTemplateContent());
    }
}
