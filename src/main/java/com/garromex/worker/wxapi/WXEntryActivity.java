/*
 * A pass-through page: on creation and on each new intent it hands the intent to the shared API
 * object in MyApplication, which calls back onReq or onResp. Both callbacks finish the activity at
 * once, so the page shows nothing of its own.
 */
package com.garromex.worker.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garromex.worker.base.application.MyApplication;
import com.garromex.worker.util.MMKVUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信登录、分享的回调页。登录授权成功时把授权码以字符串存入 MMKV "WX_CODE"，
 * OneKeyLoginActivity 和 WithdrawAccountActivity 回到前台时读取。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.weChatApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that started
        // the activity.
        setIntent(intent);
        MyApplication.weChatApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are not handled; the page just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only a successful auth response is stored. Failed or cancelled logins and other response
        // types leave any earlier value in place.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            MMKVUtil.saveString("WX_CODE", ((SendAuth.Resp) baseResp).code);
        }
        finish();
    }
}
