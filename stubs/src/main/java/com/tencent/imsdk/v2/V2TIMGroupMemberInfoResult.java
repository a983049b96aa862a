// Stand-in for Tencent IM SDK's V2TIMGroupMemberInfoResult: one page of a group's members and the cursor of the next
// page (0 when this page is the last).
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMGroupMemberInfoResult {
    long nextSeq;
    List<V2TIMGroupMemberFullInfo> memberInfoList;

    V2TIMGroupMemberInfoResult() {
    }

    public long getNextSeq() {
        return nextSeq;
    }

    public List<V2TIMGroupMemberFullInfo> getMemberInfoList() {
        return memberInfoList;
    }
}
