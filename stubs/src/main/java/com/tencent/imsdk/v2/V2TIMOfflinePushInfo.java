// Stand-in for Tencent IM SDK's V2TIMOfflinePushInfo: the offline-push parameter type of sendMessage (the app passes null).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
