/*
 * DiffUtil callback that compares two snapshots of IM conversations, letting a RecyclerView
 * adapter update only the changed rows. Rows are matched by conversation ID. Contents count as
 * equal when unread count, last-message timestamp and receive option all match. getChangePayload
 * returns "refresh" for a partial rebind when the unread count or the timestamp differs.
 */
package com.garromex.worker.util;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.List;

public class MsgDiffCallback extends DiffUtil.Callback {

    /**
     * Both lists are held by reference and must stay unchanged while DiffUtil compares them.
     */
    private final List<V2TIMConversation> oldList;
    private final List<V2TIMConversation> newList;


    public MsgDiffCallback(List<V2TIMConversation> oldDatas, List<V2TIMConversation> newDatas) {
        this.oldList = oldDatas;
        this.newList = newDatas;
    }


    /**
     * 旧数据个数
     */
    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    /**
     * 新数据个数
     */
    @Override
    public int getNewListSize() {
        return newList.size();
    }

    /**
     * 判断是否是同一个item，根据id来判断，提高效率
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

        // Calls equals on the old conversation's ID, so a null ID there throws
        // NullPointerException.
        return oldList.get(oldItemPosition).getConversationID().equals(newList.get(newItemPosition).getConversationID());

    }

    /**
     * 当是同一个item时，再判断内容是否发生改变
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        V2TIMConversation oldBean = oldList.get(oldItemPosition);
        V2TIMConversation newBean = newList.get(newItemPosition);
        // If either last message is null, the rows count as the same content. For example, when
        // the old row had no message and the new row has one, no rebind happens.
        if (oldBean.getLastMessage() != null && newBean.getLastMessage() != null) {
            return oldBean.getUnreadCount() == newBean.getUnreadCount()
                    && oldBean.getLastMessage().getTimestamp() == newBean.getLastMessage().getTimestamp()
                    && oldBean.getRecvOpt() == newBean.getRecvOpt();
        }
        return true;

    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        //实现局部刷新
        V2TIMConversation oldBean = oldList.get(oldItemPosition);
        V2TIMConversation newBean = newList.get(newItemPosition);
        // DiffUtil calls this only for rows whose contents differ, which here means both last
        // messages are non-null. When only the receive option changed, the result is null and the
        // row gets a full rebind.
        if (oldBean.getUnreadCount() != newBean.getUnreadCount()
                || oldBean.getLastMessage().getTimestamp() != newBean.getLastMessage().getTimestamp()) {
            return "refresh";
        }
        return null;
    }
}
