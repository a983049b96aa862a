// Stand-in for the one-key login SDK's GetPhoneInfoListener: the result of the phone number prefetch (1022 when a number was got), with a JSON result.
package com.shlogin.sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
