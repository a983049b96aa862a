// Stand-in for Tencent IM SDK's V2TIMGroupListener: membership events of the logged-in user's groups, delivered on the
// main thread.
package com.tencent.imsdk.v2;

public abstract class V2TIMGroupListener {
    /** Another member left the group. */
    public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
    }

    /** The group was dismissed. */
    public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
    }

    /** The logged-in user left the group (quitGroup). */
    public void onQuitFromGroup(String groupID) {
    }
}
