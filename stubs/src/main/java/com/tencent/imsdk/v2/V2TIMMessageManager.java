// Stand-in for Tencent IM SDK's V2TIMMessageManager: creates text, custom, image and video messages, sends them
// (image and video files are uploaded to the stand-in's media store on a background thread, with progress), pages
// one-to-one and group history newest first, and keeps the group receive option and history clearing.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageManager {
    public static final int V2TIM_RECEIVE_MESSAGE = IMStore.RECEIVE_MESSAGE;
    public static final int V2TIM_NOT_RECEIVE_MESSAGE = IMStore.NOT_RECEIVE_MESSAGE;
    public static final int V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE = IMStore.RECEIVE_NOT_NOTIFY_MESSAGE;

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !IMStore.messageListeners.contains(listener)) IMStore.messageListeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        IMStore.messageListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return IMStore.createText(text);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return IMStore.createCustom(data);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return IMStore.createImage(imagePath);
    }

    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        return IMStore.createVideo(videoFilePath, type, duration, snapshotPath);
    }

    /**
     * Sends to one user (receiver) or to a group (groupID); exactly one of them is given. With onlineUserOnly the
     * message is not stored and only reaches a receiver who is online. Returns the message ID.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        return IMStore.send(message, receiver, groupID, onlineUserOnly, callback);
    }

    /** Messages with userID older than lastMsg (the newest when null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        IMStore.getHistory(userID, null, count, lastMsg, callback);
    }

    /** Messages of the group older than lastMsg (the newest when null), newest first. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        IMStore.getHistory(null, groupID == null ? "" : groupID, count, lastMsg, callback);
    }

    /** opt: 0 receive, 1 do not receive, 2 receive without notifying (left out of the total unread count). */
    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        IMStore.setGroupReceiveMessageOpt(groupID, opt, callback);
    }

    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        IMStore.clearGroupHistoryMessage(groupID, callback);
    }
}
