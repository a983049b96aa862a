// Stand-in for the one-key login SDK's OpenLoginAuthListener: whether the carrier sign-in page opened (1000 when it did), with a JSON result.
package com.shlogin.sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
