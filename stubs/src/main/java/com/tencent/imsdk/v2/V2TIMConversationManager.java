// Stand-in for Tencent IM SDK's V2TIMConversationManager: the logged-in user's conversations (pinned first, then by
// last message), unread counts, pinning, deletion and conversation listeners.
package com.tencent.imsdk.v2;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !IMStore.conversationListeners.contains(listener)) {
            IMStore.conversationListeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        IMStore.conversationListeners.remove(listener);
    }

    /** nextSeq 0 starts from the top; the result carries the cursor of the following page. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        IMStore.getConversationList(nextSeq, count, callback);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        IMStore.getTotalUnreadMessageCount(callback);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        IMStore.pinConversation(conversationID, isPinned, callback);
    }

    /** With cleanTimestamp and cleanSequence both 0 every message of the conversation becomes read. */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence,
                                                    V2TIMCallback callback) {
        IMStore.cleanConversationUnreadMessageCount(conversationID, cleanTimestamp, cleanSequence, callback);
    }

    /** Removes the conversation and its messages for the logged-in user. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        IMStore.deleteConversation(conversationID, callback);
    }
}
