// Stand-in for Tencent IM SDK's V2TIMConversationListener: conversations that appear or change for the logged-in user,
// delivered on the main thread.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
