// Stand-in for Tencent IM SDK's V2TIMMessage: one IM message (text, custom, image, video or group tips) with its
// sender's profile, server time (seconds) and, for one-to-one messages, the peer's user ID. Each reader gets its own
// copy, so isSelf() and getUserID() are seen from the reader's side.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_PRIORITY_LOW = 3;

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;

    static final int STATUS_CREATED = 0;
    static final int STATUS_SENDING = 1;
    static final int STATUS_SEND_SUCC = 2;
    static final int STATUS_SEND_FAIL = 3;

    String msgID;
    /** Server order of the message; 0 until it is sent. */
    long seq;
    long timestamp;
    String sender;
    String nickName;
    String faceUrl;
    String userID;
    String groupID;
    boolean self;
    int status = STATUS_CREATED;
    int elemType;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMImageElem imageElem;
    V2TIMVideoElem videoElem;
    V2TIMGroupTipsElem groupTipsElem;
    int localCustomInt;
    /** Receiver of a one-to-one message, as the server keeps it. */
    transient String receiver;

    V2TIMMessage() {
        msgID = IMStore.newMessageID();
        timestamp = System.currentTimeMillis() / 1000;
        self = true;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public boolean isSelf() {
        return self;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMVideoElem getVideoElem() {
        return videoElem;
    }

    public V2TIMGroupTipsElem getGroupTipsElem() {
        return groupTipsElem;
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    public void setLocalCustomInt(int localCustomInt) {
        this.localCustomInt = localCustomInt;
    }

    /** A copy of this (server-side) message as the given user sees it. */
    V2TIMMessage viewFor(String viewer) {
        V2TIMMessage m = new V2TIMMessage();
        m.msgID = msgID;
        m.seq = seq;
        m.timestamp = timestamp;
        m.sender = sender;
        m.nickName = nickName;
        m.faceUrl = faceUrl;
        m.groupID = groupID;
        m.receiver = receiver;
        m.status = status;
        m.elemType = elemType;
        m.self = viewer != null && viewer.equals(sender);
        m.userID = groupID == null ? (m.self ? receiver : sender) : null;
        m.textElem = textElem;
        m.customElem = customElem;
        m.imageElem = imageElem == null ? null : imageElem.forViewer(m.self);
        m.videoElem = videoElem == null ? null : videoElem.forViewer(m.self);
        m.groupTipsElem = groupTipsElem;
        return m;
    }
}
