// Stand-in for Tencent IM SDK's V2TIMValueCallback: result of an IM call that returns a value, delivered on the main thread.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
