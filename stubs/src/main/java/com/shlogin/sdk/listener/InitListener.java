// Stand-in for the one-key login SDK's InitListener: the result of init (1022 when the SDK is ready), with a JSON result.
package com.shlogin.sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
