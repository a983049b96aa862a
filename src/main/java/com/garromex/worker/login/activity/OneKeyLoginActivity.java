/*
 * Login screen offering carrier one-key phone login and WeChat login, both gated by the agreement
 * checkbox. The phone number shown comes from the PHONE_INFO cache or, when that is empty, from a
 * pre-fetch through OneKeyLoginManager. A WeChat login sets isBindWxCode before sending the auth
 * request; on the next onResume the code stored under WX_CODE is sent to the social-login
 * endpoint. Both login paths save tokens and then either go to phone binding or load the user
 * profile. The profile decides between HomeActivity and SetRecyclerActivity, and this screen
 * finishes whenever it navigates on.
 */
package com.garromex.worker.login.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.application.MyApplication;
import com.garromex.worker.databinding.ActivityOneKeyLoginBinding;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.login.bean.LoginBean;
import com.garromex.worker.login.bean.PhoneInfoBean;
import com.garromex.worker.login.bean.PhoneResultBean;
import com.garromex.worker.login.dialog.PolicyDialog;
import com.garromex.worker.mine.bean.BindSocialDio;
import com.garromex.worker.mine.bean.UserinfoBean;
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
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.shlogin.sdk.OneKeyLoginManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Random;

/**
 * @Description: 一键授权登录
 */
public class OneKeyLoginActivity extends BaseActivity {

    private final String TAG = "OneKeyLoginActivity";
    private ActivityOneKeyLoginBinding binding;
    //协议与隐私政策是否被选中
    private boolean selected;
    //是否正在等待微信授权结果
    private boolean isBindWxCode;
    /**
     * The instance most recently shown, which the static close() finishes.
     */
    private static OneKeyLoginActivity activity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_one_key_login;
    }

    @Override
    protected void initView() {
        binding = (ActivityOneKeyLoginBinding) parents;
        activity = this;
        setServicePolicy();
        // A non-empty cached PHONE_INFO is shown as-is and the SDK is not asked again.
        String phoneInfo = MMKVUtil.getString("PHONE_INFO");
        if (!TextUtils.isEmpty(phoneInfo)) {
            PhoneInfoBean phoneInfoBean = JSON.parseObject(phoneInfo, PhoneInfoBean.class);
            binding.tvPhone.setText(phoneInfoBean.getNumber());
        } else {
            getPhoneInfo();
        }

    }

    public static void close(){
        if (activity != null){
            activity.finish();
        }
    }

    /**
     * 预获取取号信息
     */
    private void getPhoneInfo() {
        // SDK result code 1022 shows the returned number; any other code except 1000 passes the
        // SDK message to ArmsUtil.makeText, and 1000 changes nothing.
        OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> {
            L.d("预获取号码结果=" + code, "result=" + result);
            PhoneInfoBean phoneInfoBean = JSON.parseObject(result, PhoneInfoBean.class);
            if (code == 1022) {
                binding.tvPhone.setText(phoneInfoBean.getNumber());
            } else if (code != 1000) {
                ArmsUtil.makeText(this, phoneInfoBean.getMessage());
            }
        });
    }

    @Override
    protected void initEvent() {
        binding.ibClose.setOnClickListener(view -> {
            finish();
        });
        binding.ibSelect.setOnClickListener(view -> {
            selected = !selected;
            if (selected) {
                binding.ibSelect.setImageResource(R.drawable.icon_selected);
            } else {
                binding.ibSelect.setImageResource(R.drawable.icon_unselect);
            }
        });
        // An unticked box opens the policy dialog with type 1, which resumes the phone login after
        // confirmation.
        binding.btnLogin.setOnClickListener(view -> {
            if (selected) {
                getPhone();
            } else {
                showPolicy(1);
            }

        });
        // Type 2 makes the policy dialog continue with the WeChat auth request instead.
        binding.ivWeChat.setOnClickListener(view -> {
            if (selected) {
                sendWxAuth();
            } else {
                showPolicy(2);
            }
        });
    }

    private void sendWxAuth() {
        // The flag is set before the request leaves, so the onResume after returning from WeChat
        // knows to read the code.
        isBindWxCode = true;
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The same state value is sent again in BindSocialDio by wxLogin.
        req.state = "OneKeyLoginActivity_";
        MyApplication.weChatApi.sendReq(req);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, but only sends a request while a WeChat auth
        // is pending.
        if (isBindWxCode) {
            String code = MMKVUtil.getString("WX_CODE");
            wxLogin(code);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if no newer instance has taken the static slot.
        if (activity == this) {
            activity = null;
        }
    }

    private void wxLogin(String code) {
        WaitDialog.show("");
        BindSocialDio dio = new BindSocialDio(32, code, "OneKeyLoginActivity_");
        HttpClient.get(MRequest.post(UrlUtil.SOCIAL_LOGIN, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object data) {
                L.d(TAG, "社交账号登录成功" + data.toString());
                // The flag is cleared before anything else, so further resumes do not resend the
                // same code.
                isBindWxCode = false;
                WaitDialog.dismiss();
                LoginBean loginBean = JSON.parseObject(data.toString(), LoginBean.class);
                if (loginBean.getCode() == 0) {
                    // Tokens and the openid are stored before deciding where to go, so later
                    // requests can use them either way.
                    MMKVUtil.saveInt("userId", loginBean.getData().getUserId());
                    MMKVUtil.saveString("token", loginBean.getData().getAccessToken());
                    MMKVUtil.saveString("OPENID", loginBean.getData().getOpenid());
                    MMKVUtil.saveString("REFRESH_TOKEN", loginBean.getData().getRefreshToken());
                    // A userId of 0 sends the user to BindPhoneActivity to attach a phone number;
                    // any other value loads the profile.
                    if (loginBean.getData().getUserId() != 0) {
                        getUserInfo();
                    } else {
                        jumpPage(BindPhoneActivity.class);
                    }
                } else {
                    ArmsUtil.makeText(OneKeyLoginActivity.this, loginBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object data) {
                L.d(TAG, "社交账号登录失败" + data.toString());
                WaitDialog.dismiss();
                // On failure the flag is cleared and the wait dialog closed, with no message
                // shown.
                isBindWxCode = false;
            }
        }));
    }

    private void showPolicy(int type) {
        PolicyDialog dialog = new PolicyDialog();
        // Confirming ticks the box and continues with the action the user first tapped.
        dialog.setOnLoginClickListener(view -> {
            selected = true;
            binding.ibSelect.setImageResource(R.drawable.icon_selected);
            if (type == 1) {
                getPhone();
            } else {
                sendWxAuth();
            }

        });
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * 一键登录
     */
    private void getPhone() {
        // The first callback reports opening the auth page and passes the SDK message to
        // ArmsUtil.makeText for any code but 1000; the second reports the button tap on that page.
        OneKeyLoginManager.getInstance().openLoginAuth(true, (code, result) -> {
            L.d("打开授权页结果=" + code, "result=" + result);
            PhoneInfoBean phoneInfoBean = JSON.parseObject(result, PhoneInfoBean.class);
            if (code != 1000) {
                ArmsUtil.makeText(OneKeyLoginActivity.this, phoneInfoBean.getMessage());
            }
        }, (code, result) -> {
            L.d("按钮点击返回结果=" + code, "result=" + result);
            // Only code 1000 carries a result that is parsed into PhoneResultBean and sent to the
            // server.
            if (code == 1000) {
                PhoneResultBean phoneResultBean = JSON.parseObject(result, PhoneResultBean.class);
                oneKeyLogin(phoneResultBean);
            } else {
                ArmsUtil.makeText(OneKeyLoginActivity.this, "登录失败，请重试");
            }
        });
    }

    //手机号一键登录
    private void oneKeyLogin(PhoneResultBean phoneResultBean) {
        //设置随机头像
        Random r = new Random();
        // nextInt(10) yields 0 to 9, so the avatar number runs from 1 to 10.
        int i = r.nextInt(10) + 1;
        phoneResultBean.setAvatar("https://img.service.example/wechat/avatar" + i + ".png");
        HttpClient.post(MRequest.post(UrlUtil.ONE_KEY_LOGIN, phoneResultBean), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object data) {
                L.d(TAG, "号码一键登录成功" + data.toString());
                LoginBean loginBean = JSON.parseObject(data.toString(), LoginBean.class);
                if (loginBean.getCode() == 0) {
                    MMKVUtil.saveInt("userId", loginBean.getData().getUserId());
                    MMKVUtil.saveString("token", loginBean.getData().getAccessToken());
                    MMKVUtil.saveString("REFRESH_TOKEN", loginBean.getData().getRefreshToken());
                    // Unlike wxLogin, no openid is stored here and the profile is always loaded
                    // after code 0.
                    getUserInfo();
                } else {
                    ArmsUtil.makeText(OneKeyLoginActivity.this, loginBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object data) {
                // A failed request shows nothing to the user.
                L.d(TAG, "号码一键登录失败" + data.toString());
            }
        }));
    }


    private void getUserInfo() {
        HttpClient.get(MRequest.get(UrlUtil.USERINFO), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object data) {
                L.d(TAG, "获取用户信息成功" + data.toString());
                // The wait dialog closes on both outcomes, and a non-zero code leaves the user on
                // this screen with no message.
                UserinfoBean bean = JSON.parseObject(data.toString(), UserinfoBean.class);
                WaitDialog.dismiss();
                if (bean.getCode() == 0) {
                    // The raw profile JSON is cached under USERINFO, and userId is overwritten
                    // with the recycle user id from the profile.
                    MMKVUtil.saveString("USERINFO", data.toString());
                    MMKVUtil.saveInt("userId", bean.getData().getRecycleUserId());
                    // The sequence number is a random value from 1 to 99, and the alias is the
                    // userId just saved, read back as a string.
                    JPushInterface.setAlias(OneKeyLoginActivity.this, (int) (Math.random() * 99 + 1), String.valueOf(MMKVUtil.getInt("userId")));//给jpush推送设置别名
                    //获取在线客服userSign
                    ImUtil.getImSign();
                    // Both a work address and a main category are needed to reach the home page;
                    // missing either leads to setting up the worker profile.
                    if (bean.getData().isHasWorkAddr() && bean.getData().isHasMainCategory()) { //若有主营类型和工作地址，直接跳转到首页
                        jumpPage(HomeActivity.class);
                    } else {    //跳转到设置回收师傅信息界面
                        jumpPage(SetRecyclerActivity.class);
                    }
                }
            }

            @Override
            public void onFailure(Object data) {
                L.d(TAG, "获取用户信息失败" + data.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    /**
     * Finishes this screen after starting the next one, so back does not return to login.
     */
    private void jumpPage(Class<?> clazz) {
        startActivity(new Intent(OneKeyLoginActivity.this, clazz));
        ArmsUtil.jump(this);
        finish();
    }

    /**
     * 设置隐私协议
     */
    private void setServicePolicy() {
        // The offsets below match this exact text: 《用户协议》 is 7 to 12 and 《隐私政策》 is 14 to 19.
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户协议》和《隐私政策》");
        MyClickSpan userServiceClick = new MyClickSpan(ContextCompat.getColor(this, R.color.c_111111)) {
            @Override
            public void onClick(@NonNull View widget) {
                super.onClick(widget);
                jumpPolicy(1);

            }
        };
        spannableString.setSpan(userServiceClick, 7, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        MyClickSpan policyClick = new MyClickSpan(ContextCompat.getColor(this, R.color.c_111111)) {
            @Override
            public void onClick(@NonNull View widget) {
                super.onClick(widget);
                jumpPolicy(2);

            }
        };
        spannableString.setSpan(policyClick, 14, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the click spans would not respond, and the transparent
        // highlight hides the press colour.
        binding.tvService.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvService.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));
        binding.tvService.setText(spannableString);
    }

    /**
     * This screen stays open, so back from the policy page returns here.
     */
    private void jumpPolicy(int type) {
        Intent intent = new Intent(this, PolicyActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
        ArmsUtil.jump(this);
    }
}
