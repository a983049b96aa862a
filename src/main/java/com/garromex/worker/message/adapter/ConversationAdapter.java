package com.garromex.worker.message.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.message.bean.CustomInfoBean;
import com.garromex.worker.message.bean.GroupNotifyBean;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideUtil;
import com.garromex.worker.util.MsgDiffCallback;
import com.garromex.worker.util.SwipeMenuLayout;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupTipsElem;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversation list rows. The conversation with user ID "system" is the notification entry.
 */
public class ConversationAdapter extends BaseQuickAdapter<V2TIMConversation, BaseViewHolder> {
    public ConversationAdapter() {
        super(R.layout.item_conversation);
    }

    //刷新会话列表数据
    public void setDataDiff(List<V2TIMConversation> newList) {
        // Copies the rows before setList replaces them, so the diff compares against what was
        // shown.
        List<V2TIMConversation> oldList = new ArrayList<>(getData());
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new MsgDiffCallback(oldList, newList));
        setList(newList);
        result.dispatchUpdatesTo(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, V2TIMConversation s, @NonNull List<?> payloads) {
        // A bind with payloads refreshes only the unread count, notify state and last message.
        // Name, avatar and swipe state stay as they were.
        if (payloads.isEmpty()) {
            super.convert(holder, s, payloads);
        } else {
            setChangeData(holder, s);
        }

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, V2TIMConversation s) {
        SwipeMenuLayout sm_parent = holder.getView(R.id.sm_parent);
        // The notification conversation cannot be swiped and uses a fixed icon and title.
        if ("system".equals(s.getUserID())) {

            sm_parent.setSwipeEnable(false);
            GlideUtil.setLocal(getContext(), R.drawable.icon_notify, holder.getView(R.id.iv_header));
            holder.setText(R.id.tv_name, "通知消息");
        } else {
            sm_parent.setSwipeEnable(true);
            GlideUtil.setHeader(getContext(), s.getFaceUrl(), holder.getView(R.id.iv_header));
            holder.setText(R.id.tv_name, s.getShowName());
        }
        // The divider is hidden on the last row.
        holder.setVisible(R.id.view_line, holder.getLayoutPosition() != getData().size() - 1);
        setChangeData(holder, s);
    }

    private void setChangeData(BaseViewHolder holder, V2TIMConversation s) {
        // The badge is hidden at 0. Counts above 99 are shown as "99", so 150 displays "99".
        holder.setVisible(R.id.tv_count, s.getUnreadCount() != 0);
        if (s.getUnreadCount() > 99) {
            holder.setText(R.id.tv_count, "99");
        } else {
            holder.setText(R.id.tv_count, String.valueOf(s.getUnreadCount()));
        }
        // With a receive option of 0, the menu offers muting and the mute icon is hidden. Any
        // other value shows the icon and offers turning notifications back on.
        if (s.getRecvOpt() == 0) {
            holder.setText(R.id.tv_notify, "消息免打扰");
        } else {
            holder.setText(R.id.tv_notify, "打开通知");
        }
        holder.setVisible(R.id.iv_mute, s.getRecvOpt() != 0);
        if (s.getLastMessage() != null) {
            // The last message timestamp is in seconds. The long literal keeps the millisecond
            // product in long arithmetic.
            holder.setText(R.id.tv_time, ArmsUtil.formatChatTime(s.getLastMessage().getTimestamp() * 1000L));
            int type = s.getLastMessage().getElemType();
            switch (type) {
                //0代表不知道是什么消息，1代表文本消息，2代表自定义消息，3代表图片消息，4代表语音消息，5代表视频消息，
                // 6代表文件消息，7代表位置消息，8代表表情消息，9代表群组系统消息
                case 1:
                    setTextElem(holder, s);
                    break;
                case 2:
                    setCustomInfo(holder, s);
                    break;
                case 3:
                    holder.setText(R.id.tv_msg, "[图片]");
                    break;
                case 5:
                    holder.setText(R.id.tv_msg, "[视频]");
                    break;
                case 9:
                    setGroupTip(holder, s);
                case 4:
                case 6:
                case 7:
                case 8:
                default:
                    break;
            }
        } else {
            // With no last message, the preview text is cleared.
            holder.setText(R.id.tv_msg, "");
        }
    }

    /**
     * A custom last message is read according to the conversation kind. A group message is parsed
     * as GroupNotifyBean and prefixed with the sender's nickname. The "system" conversation shows
     * the notice template text. Any other one-to-one conversation shows a fixed invite label.
     */
    private void setCustomInfo(BaseViewHolder holder, V2TIMConversation s) {
        if (!TextUtils.isEmpty(s.getGroupID())) {
            V2TIMCustomElem elem = s.getLastMessage().getCustomElem();// 获取自定义消息数据
            String str = new String(elem.getData());
            Gson gson = new Gson();
            GroupNotifyBean notify = gson.fromJson(str, GroupNotifyBean.class);
            holder.setText(R.id.tv_msg, s.getLastMessage().getNickName() + " " + notify.getContent());
        } else if ("system".equals(s.getUserID())) {
            V2TIMCustomElem elem = s.getLastMessage().getCustomElem();// 获取自定义消息数据
            String str = new String(elem.getData());
            Gson gson = new Gson();
            CustomInfoBean notify = gson.fromJson(str, CustomInfoBean.class);
            holder.setText(R.id.tv_msg, notify.getNotice().getTemplateContent());
        } else {
            holder.setText(R.id.tv_msg, "[邀请通知]");
        }
    }

    private void setTextElem(BaseViewHolder holder, V2TIMConversation s) {
        holder.setText(R.id.tv_msg, s.getLastMessage().getTextElem().getText());
    }

    private void setGroupTip(BaseViewHolder holder, V2TIMConversation s) {
        V2TIMGroupTipsElem tip = s.getLastMessage().getGroupTipsElem();
        // Tip types handled: 1 members joined, 2 members invited, 3 member quit, 4 members
        // removed, 7 group info edited. Types 5 and 6 leave the preview text unchanged.
        switch (tip.getType()) {
            case 1:
                if (!tip.getMemberList().isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    for (V2TIMGroupMemberInfo memberInfo : tip.getMemberList()) {
                        // A separator goes before each name once the builder holds text, so two
                        // members read "A、B". An empty first nickname adds no separator before the
                        // next name.
                        if (!TextUtils.isEmpty(sb.toString())) {
                            sb.append("、");
                        }
                        sb.append(memberInfo.getNickName());
                    }
                    holder.setText(R.id.tv_msg, sb + " 已加入群聊");
                }
                break;
            case 2:
                if (!tip.getMemberList().isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    for (V2TIMGroupMemberInfo memberInfo : tip.getMemberList()) {
                        if (!TextUtils.isEmpty(sb.toString())) {
                            sb.append("、");
                        }
                        sb.append(memberInfo.getNickName());
                    }
                    holder.setText(R.id.tv_msg, tip.getOpMember().getNickName() + " 邀请" + sb + "加入群聊");
                }
                break;
            case 3:
                holder.setText(R.id.tv_msg, tip.getOpMember().getNickName() + "退出群聊");
                break;
            case 4:
                if (!tip.getMemberList().isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    for (V2TIMGroupMemberInfo memberInfo : tip.getMemberList()) {
                        if (!TextUtils.isEmpty(sb.toString())) {
                            sb.append("、");
                        }
                        sb.append(memberInfo.getNickName());
                    }
                    holder.setText(R.id.tv_msg, sb + "已被移出群聊");
                }
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                holder.setText(R.id.tv_msg, tip.getOpMember().getNickName() + "编辑了群资料");
                break;
            default:

                break;
        }
    }
}
