// Stand-in for Tencent IM SDK's V2TIMManager: entry point of the in-process IM stand-in (see IMStore): initSDK, login
// and logout, the self profile, group listeners and quitting a group, and the three managers.
package com.tencent.imsdk.v2;

import android.content.Context;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    /** Returns false for a null context or an app ID that is not positive. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        return IMStore.initSDK(context, sdkAppID);
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !IMStore.sdkListeners.contains(listener)) IMStore.sdkListeners.add(listener);
    }

    /** Logs this device in as userID (switching user if another one is logged in). */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        IMStore.login(userID, userSig, callback);
    }

    public void logout(V2TIMCallback callback) {
        IMStore.logout(callback);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        IMStore.setSelfInfo(info, callback);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !IMStore.groupListeners.contains(listener)) IMStore.groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        IMStore.groupListeners.remove(listener);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        IMStore.quitGroup(groupID, callback);
    }
}
