// Stand-in for Tencent IM SDK's V2TIMAdvancedMsgListener: messages other users send to the logged-in user (one-to-one
// or in a group of theirs), delivered on the main thread.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
