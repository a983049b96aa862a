// Stand-in for Tencent IM SDK's V2TIMGroupInfo: a group's name, member count and the logged-in user's receive option.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    String groupID;
    String groupName;
    int memberCount;
    int recvOpt;

    V2TIMGroupInfo() {
    }

    public String getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getRecvOpt() {
        return recvOpt;
    }
}
