/*
 * Entry screen that decides where a launch goes. On first launch it shows a policy dialog:
 * agreeing records the choice and starts push, one-key login and the IM-id request with loginType
 * 1, and exiting kills the process. A user who agreed earlier goes straight to the same three
 * steps with loginType 2. The IM-id request always continues into a token refresh, whose result
 * picks the next screen: home or phone binding on success, otherwise identity selection for
 * loginType 1 or one-key login for loginType 2. Every route ends in jumpPage, which finishes this
 * activity.
 */
package com.garromex.worker.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.bean.ImIdBean;
import com.garromex.worker.base.bean.RefreshTokenDio;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.login.activity.BindPhoneActivity;
import com.garromex.worker.login.activity.OneKeyLoginActivity;
import com.garromex.worker.login.activity.PolicyActivity;
import com.garromex.worker.login.bean.LoginBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.ImUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MMKVUtil;
import com.garromex.worker.util.MyClickSpan;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.style.MaterialStyle;
import com.shlogin.sdk.OneKeyLoginManager;

public class SplashActivity extends AppCompatActivity {
    private final String TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the stored AREA_ID on every launch, before the policy check.
        MMKVUtil.saveString("AREA_ID", "");
        showPolicyDialog();
    }

    private void showPolicyDialog() {
        if (!MMKVUtil.getBool("AGREE_POLICY")) {
            BottomDialog policyDialog = new BottomDialog(new OnBindView<BottomDialog>(R.layout.layout_policy_pop) {
                @Override
                public void onBind(BottomDialog dialog, View v) {
                    TextView tvPolicy = v.findViewById(R.id.tv_policy);
                    Button btnAgree = v.findViewById(R.id.btn_agree);
                    TextView tvExit = v.findViewById(R.id.tv_exit);
                    SpannableString spannableString = getSpannableString();
                    // LinkMovementMethod lets the spans in the text receive taps, and the
                    // transparent highlight hides the tap highlight color.
                    tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());
                    tvPolicy.setHighlightColor(ContextCompat.getColor(SplashActivity.this, R.color.transparent));
                    tvPolicy.setText(spannableString);
                    tvExit.setOnClickListener(v12 -> {
                        dialog.dismiss();
                        exitApp();
                    });
                    btnAgree.setOnClickListener(v1 -> {
                        dialog.dismiss();
                        // The flag is saved before the SDKs start, so the next launch skips this
                        // dialog and passes loginType 2.
                        MMKVUtil.saveBool("AGREE_POLICY", true);
                        initPush();
                        initOneKeyLogin();
                        getImAppId(1);
                    });
                }
            });
            policyDialog.setAllowInterceptTouch(false);
            policyDialog.setStyle(new MaterialStyle());
            policyDialog.show();
        } else {
            initPush();
            initOneKeyLogin();
            getImAppId(2);
        }
    }

    private SpannableString getSpannableString() {
        SpannableString spannableString = new SpannableString("您可阅读《用户协议》和《隐私政策》了解详细信息。如果您同意，请点击下方按钮开始接受我们的服务。");
        MyClickSpan protocolSpan = new MyClickSpan(ContextCompat.getColor(this, R.color.c_FF7A00)) {
            @Override
            public void onClick(@NonNull View widget) {
                super.onClick(widget);
                // Opens PolicyActivity with type 1 for the first link; the second link passes 2.
                jumpPolicy(1);
            }
        };
        MyClickSpan privacySpan = new MyClickSpan(ContextCompat.getColor(this, R.color.c_FF7A00)) {
            @Override
            public void onClick(@NonNull View widget) {
                super.onClick(widget);
                jumpPolicy(2);
            }
        };
        // Offsets follow the fixed text: 《 at index 4 through 》 at 9 is the first link (end 10
        // exclusive), and 11 through 16 is the second (end 17), so editing the text means
        // recounting them.
        spannableString.setSpan(protocolSpan, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacySpan, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void initOneKeyLogin() {
        OneKeyLoginManager.getInstance().init(SplashActivity.this, "YOUR_APP_ID", (i, s) -> {
            L.d("注册结果i=" + i, "result=" + s);
            // Only result code 1022 from init triggers the phone-number pre-fetch; other codes are
            // only logged.
            if (i == 1022) {
                getPhoneInfo();
            }
        });
    }

    private void getPhoneInfo() {
        OneKeyLoginManager.getInstance().getPhoneInfo((i, s) -> {
            L.d("预获取号码结果=" + i, "result=" + s);
            if (i == 1022) {
                // The raw result string is stored only when the pre-fetch also reports 1022.
                MMKVUtil.saveString("PHONE_INFO", s);
            }
        });
    }

    private void initPush() {
        // Called only after the policy has been agreed, in this launch or an earlier one.
        JPushInterface.setDebugMode(false);
        JPushInterface.init(SplashActivity.this);
        JCollectionAuth.setAuth(SplashActivity.this, true);
    }

    private void jumpPolicy(int type) {
        Intent intent = new Intent(SplashActivity.this, PolicyActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
        ArmsUtil.jump(this);
    }

    /**
     * 退出软件
     */
    private void exitApp() {
        // Finishes the activity and then ends the process.
        finish();
        System.exit(0);
        Process.killProcess(Process.myPid());
    }

    private void getImAppId(int loginType) {
        HttpClient.post(MRequest.get(UrlUtil.IM_ID), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object data) {
                L.d(TAG, "获取im的addID成功" + data.toString());
                ImIdBean imIdBean = JSON.parseObject(data.toString(), ImIdBean.class);
                if (imIdBean.getCode() == 0) {
                    ImUtil.initIM(SplashActivity.this, imIdBean.getData().getSdkAppId());
                }
                // The token refresh runs whether or not the IM SDK was initialized, so an IM
                // failure never blocks navigation.
                refreshToken(loginType);
            }

            @Override
            public void onFailure(Object error) {
                L.d(TAG, "获取im的addID失败" + error.toString());
                // A failed request takes the same next step as a successful one.
                refreshToken(loginType);
            }
        }));
    }

    private void refreshToken(int loginType) {
        RefreshTokenDio refreshToken = new RefreshTokenDio();
        HttpClient.post(MRequest.post(UrlUtil.REFRESH_TOKEN, refreshToken), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object data) {
                L.d(TAG, "刷新令牌成功");
                LoginBean loginBean = JSON.parseObject(data.toString(), LoginBean.class);
                // A code of 0 marks a valid refresh; the new access and refresh tokens are stored
                // before the IM signature is requested.
                if (loginBean.getCode() == 0) {
                    MMKVUtil.saveString("token", loginBean.getData().getAccessToken());
                    MMKVUtil.saveString("REFRESH_TOKEN", loginBean.getData().getRefreshToken());
                    ImUtil.getImSign();
                    // A userId of 0 from MMKVUtil leads to phone binding, and any other value goes
                    // to the home screen.
                    if (MMKVUtil.getInt("userId") == 0) {
                        jumpPage(BindPhoneActivity.class);
                    } else {
                        jumpPage(HomeActivity.class);
                    }
                } else {
                    // A rejected refresh wipes stored data before routing to login.
                    MMKVUtil.removeAllData();
                    // loginType 1 means the policy was agreed in this launch, so identity
                    // selection comes first; 2 goes straight to one-key login.
                    if (loginType == 1) {
                        jumpPage(SelectIdentityActivity.class);
                    } else {
                        jumpPage(OneKeyLoginActivity.class);
                    }
                }
            }

            @Override
            public void onFailure(Object error) {
                L.d(TAG, "刷新令牌失败" + error.toString());
                // A failed request keeps stored data and routes by loginType alone.
                if (loginType == 1) {
                    jumpPage(SelectIdentityActivity.class);
                } else {
                    jumpPage(OneKeyLoginActivity.class);
                }
            }
        }));
    }

    private void jumpPage(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
        ArmsUtil.jump(this);
        // Finishing keeps back from returning to the splash screen.
        finish();
    }
}
