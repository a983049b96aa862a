// Stand-in for the one-key login SDK's OneKeyLoginListener: the result of the sign-in button on the carrier page (1000 with the token), with a JSON result.
package com.shlogin.sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
