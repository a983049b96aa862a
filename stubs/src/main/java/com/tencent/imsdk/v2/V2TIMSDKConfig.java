// Stand-in for Tencent IM SDK's V2TIMSDKConfig: the configuration handed to initSDK (the defaults are all the app uses).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
