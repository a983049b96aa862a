// Stand-in for Tencent IM SDK's V2TIMCallback: result of an IM call that returns no value, delivered on the main thread.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
