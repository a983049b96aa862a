// Stand-in for Tencent IM SDK's V2TIMGroupManager: group profiles and paged member lists of the in-process IM
// stand-in.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMGroupManager {
    V2TIMGroupManager() {
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        IMStore.getGroupsInfo(groupIDList, callback);
    }

    /** Members from nextSeq on, 100 a page; fails for a dismissed group or one the user is not in. */
    public void getGroupMemberList(String groupID, int filter, long nextSeq,
                                   V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        IMStore.getGroupMemberList(groupID, filter, nextSeq, callback);
    }
}
