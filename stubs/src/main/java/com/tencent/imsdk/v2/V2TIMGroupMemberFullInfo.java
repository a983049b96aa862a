// Stand-in for Tencent IM SDK's V2TIMGroupMemberFullInfo: a group member with its role in the group.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {
    public static final int V2TIM_GROUP_MEMBER_ROLE_MEMBER = 200;
    public static final int V2TIM_GROUP_MEMBER_ROLE_OWNER = 400;

    int role;

    V2TIMGroupMemberFullInfo() {
    }

    public int getRole() {
        return role;
    }
}
