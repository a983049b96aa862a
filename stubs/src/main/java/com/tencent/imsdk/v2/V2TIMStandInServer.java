// Stand-in for Tencent IM SDK (test hook, not part of the real SDK): the other side of the in-process IM service.
// A test acts here as the other users: it sets their profiles, creates groups, sends messages as them, makes them
// join, leave or dismiss groups, and kicks this device offline. Everything reaches this device's listeners on the
// main thread, as if it came from the service.
package com.tencent.imsdk.v2;

public final class V2TIMStandInServer {
    private V2TIMStandInServer() {
    }

    /** Forgets all users, groups, messages, conversations, listeners and the login; initSDK stays done. */
    public static void reset() {
        IMStore.reset();
    }

    /** The user this device is logged in as, or null. */
    public static String getLoginUser() {
        return IMStore.loginUser();
    }

    /** The profile the service holds for userID (as set by setSelfInfo or setUserProfile), or null. */
    public static V2TIMUserFullInfo getUserProfile(String userID) {
        return IMStore.profileOf(userID);
    }

    /** Sets another user's nickname and avatar (null leaves a field as it is). */
    public static void setUserProfile(String userID, String nickName, String faceUrl) {
        IMStore.setProfile(userID, nickName, faceUrl);
    }

    /** Creates a group; the first member is its owner. */
    public static void createGroup(String groupID, String groupName, String... memberIDs) {
        IMStore.createGroup(groupID, groupName, memberIDs);
    }

    /** userID joins the group; members see a "joined" group tip. */
    public static void joinGroup(String groupID, String userID) {
        IMStore.joinGroup(groupID, userID);
    }

    /** userID leaves the group; the others see a "quit" tip and onMemberLeave. */
    public static void leaveGroup(String groupID, String userID) {
        IMStore.leaveGroup(groupID, userID);
    }

    /** Dismisses the group; its members get onGroupDismissed. */
    public static void dismissGroup(String groupID) {
        IMStore.dismissGroup(groupID);
    }

    /**
     * Sends message (made with V2TIMManager.getMessageManager().create...Message) as fromUserID to receiver (one-to-one)
     * or groupID. Image and video files are uploaded before it returns. Returns the message ID.
     *
     * @throws IllegalStateException when the service would refuse the send (e.g. the sender is not in the group)
     */
    public static String sendMessage(String fromUserID, V2TIMMessage message, String receiver, String groupID) {
        return IMStore.sendAs(fromUserID, message, receiver, groupID);
    }

    /** The service logs this device out (the same user signed in elsewhere): listeners get onKickedOffline. */
    public static void kickOffline() {
        IMStore.kickOffline();
    }
}
