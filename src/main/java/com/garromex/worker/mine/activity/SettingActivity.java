/*
 * Settings screen that shows the app version, opens the policy list and logs the worker out.
 * Logout shows a waiting dialog, posts the logout request and dismisses the dialog on either
 * outcome. Only a code 0 reply clears local state and restarts at the login screen. Any other
 * code, or a network failure, leaves the session in place and shows a toast.
 */
package com.garromex.worker.mine.activity;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivitySettingBinding;
import com.garromex.worker.login.activity.OneKeyLoginActivity;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MMKVUtil;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

public class SettingActivity extends BaseActivity {

    private final String TAG = "SettingActivity";

    private ActivitySettingBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        // The binding is assigned here, and initEvent's click listeners use it, so this has to
        // happen first.
        binding = (ActivitySettingBinding) parents;

        // The version name is read through ArmsUtil when the screen is created and is not
        // refreshed afterwards.
        binding.tvVersion.setText(ArmsUtil.getVerName(this));
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> finish());

        binding.tvPolicy.setOnClickListener(view -> {
            Intent intent = new Intent(SettingActivity.this, PolicyListActivity.class);
            startActivity(intent);
            ArmsUtil.jump(this);
        });

        binding.tvExit.setOnClickListener(view -> logout());
    }

    private void logout() {
        WaitDialog.show("");
        HttpClient.post(MRequest.post(UrlUtil.LOGOUT), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object data) {
                L.d(TAG, "退出登录成功" + data.toString());
                BaseResponseBean responseBean = JSON.parseObject(data.toString(), BaseResponseBean.class);
                WaitDialog.dismiss();
                if (responseBean.getCode() == 0) {
                    // Math.random() lies in [0, 1), so after truncation s ranges from 1 to 99; for
                    // example 0.5 gives 50.5, which becomes 50. JPush takes it as the sequence
                    // number of the alias removal.
                    int s = (int) (Math.random() * 99 + 1);
                    JPushInterface.deleteAlias(SettingActivity.this, s);
                    // All MMKV data is cleared before the login screen opens, so that screen
                    // starts with no stored state.
                    MMKVUtil.removeAllData();
                    Intent intent = new Intent(SettingActivity.this, OneKeyLoginActivity.class);
                    // NEW_TASK combined with CLEAR_TASK clears the existing task, so pressing back
                    // on the login screen cannot return to this or any earlier screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    // The server's own message is shown on a non-zero code, and nothing local is
                    // cleared.
                    ArmsUtil.makeText(SettingActivity.this, responseBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object errData) {
                L.d(TAG, "退出登录失败" + errData.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(SettingActivity.this, "退出登录失败");
            }
        }));
    }
}
