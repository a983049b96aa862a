/*
 * Works like the login callback page: it passes each intent to the shared API object and finishes
 * right after the callback. The difference is that it stores the result code of pay responses,
 * whatever their outcome.
 */
package com.garromex.worker.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garromex.worker.base.application.MyApplication;
import com.garromex.worker.util.MMKVUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付的回调页。把支付结果 errCode（0 成功，-1 错误，-2 取消）以整数存入 MMKV "WX_CODE"，
 * 发起支付的页面回到前台时读取。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.weChatApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest callback.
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
        // Other response types are ignored, and a pay response is stored whether it succeeded or
        // not, so readers must check the value.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            MMKVUtil.saveInt("WX_CODE", baseResp.errCode);
        }
        finish();
    }
}
