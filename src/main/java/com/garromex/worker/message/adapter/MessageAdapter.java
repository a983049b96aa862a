package com.garromex.worker.message.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.message.bean.CustomInfoBean;
import com.garromex.worker.util.ArmsUtil;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 系统通知列表: the messages of the IM "system" conversation. A notice arrives as a custom message
 * whose JSON carries notice.templateContent; a text message shows its text.
 */
public class MessageAdapter extends BaseQuickAdapter<V2TIMMessage, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, V2TIMMessage msg) {
        holder.setText(R.id.tv_title, "系统消息");
        // The timestamp is in seconds.
        holder.setText(R.id.tv_time, ArmsUtil.time2String(msg.getTimestamp() * 1000L));
        if (msg.getElemType() == 2) {
            CustomInfoBean custom = new Gson().fromJson(new String(msg.getCustomElem().getData()), CustomInfoBean.class);
            holder.setText(R.id.tv_content, custom.getNotice().getTemplateContent());
        } else {
            holder.setText(R.id.tv_content, msg.getTextElem().getText());
        }
    }
}
