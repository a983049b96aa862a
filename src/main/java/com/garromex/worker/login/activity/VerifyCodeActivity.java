/*
 * Verifies a phone number with an SMS code and binds it to the account, then sets up the logged-in
 * session. A 60-second countdown starts when the screen opens and locks the resend button; a
 * successful resend restarts it. When every code box is filled, bindPhone posts the code, stores
 * the returned tokens and calls getUserInfo. getUserInfo saves the profile, registers the push
 * alias and sends the user to the home screen or to address and category setup. jumpPage closes
 * the earlier login screens and this one.
 */
package com.garromex.worker.login.activity;

import android.content.Intent;
import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityVerifyCodeBinding;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.login.bean.BindPhoneDio;
import com.garromex.worker.login.bean.LoginBean;
import com.garromex.worker.login.bean.PhoneCodeDio;
import com.garromex.worker.mine.bean.UserinfoBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.ImUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MMKVUtil;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.Random;

public class VerifyCodeActivity extends BaseActivity {
    private ActivityVerifyCodeBinding binding;
    private String phone;
    private final String TAG = "VerifyCodeActivity";
    /**
     * Counts down 60 seconds, ticking once per second. It is nulled in onDestroy, so later callers
     * must check for null.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {

        //第一个参数是这个计时的总时间，第二个参数是计时的间隔时间，比如设置好总计时时间为1000ms，间隔时间为1ms，当计时器开始后，每一毫秒会重新回调TICK函数用来提示用户，直到FINISH函数被调用。
        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining milliseconds are cut down to whole seconds, so 59999 ms shows as 59s.
            String content = (millisUntilFinished / 1000) + "";
            binding.tvSend.setClickable(false);
            binding.tvSend.setText("验证码已发送" + content + "s");
            binding.tvSend.setTextColor(ContextCompat.getColor(VerifyCodeActivity.this,R.color.c_8C8C8C));
        }

        @Override
        public void onFinish() {
            binding.tvSend.setClickable(true);
            binding.tvSend.setText("重新发送");
            binding.tvSend.setTextColor(ContextCompat.getColor(VerifyCodeActivity.this,R.color.c_111111));
            countDownTimer.cancel();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_code;
    }

    @Override
    protected void initView() {
        binding = (ActivityVerifyCodeBinding) parents;
        phone = getIntent().getStringExtra("phone");
        binding.tvTitle.setText("+86 " + phone);
        // The countdown starts as soon as the screen opens, without a send request from this
        // screen.
        countDownTimer.start();
    }


    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());
        binding.tvSend.setOnClickListener(v -> getPhoneCode());
        // The verification view calls bindPhone with the full code once every box is filled.
        binding.vcCode.setOnAllFilledListener(this::bindPhone);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling and nulling the timer stops ticks from touching views after destruction. The
        // null checks elsewhere rely on this.
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void getPhoneCode() {
        PhoneCodeDio bean = new PhoneCodeDio(phone, 5, 32);
        WaitDialog.show("");
        HttpClient.post(MRequest.post(UrlUtil.SMS_CODE, bean), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object model) {
                L.d(TAG, "获取验证码成功" + model.toString());
                BaseResponseBean bean = JSON.parseObject(model.toString(), BaseResponseBean.class);
                WaitDialog.dismiss();
                if (bean.getCode() == 0) {
                    // A network reply can arrive after onDestroy has nulled the timer, so a
                    // restart happens only while it still exists.
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    }
                    ArmsUtil.makeText(VerifyCodeActivity.this, "验证码发送成功");
                } else {
                    ArmsUtil.makeText(VerifyCodeActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object model) {
                L.d(TAG, "获取验证码失败" + model.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    private void bindPhone(String code) {
        WaitDialog.show("");
        // nextInt(10) + 1 picks one of ten avatar images, numbered 1 to 10.
        String avatar = "https://app.example/wechat/avatar" + (new Random().nextInt(10)+1) + ".png";
        BindPhoneDio bean = new BindPhoneDio(phone, code, avatar);
        HttpClient.post(MRequest.post(UrlUtil.BIND_PHONE, bean), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object model) {
                // 响应中含有令牌，不写入日志
                L.d(TAG, "绑定手机号成功");
                LoginBean bean = JSON.parseObject(model.toString(), LoginBean.class);
                WaitDialog.dismiss();
                if (bean.getCode() == 0) {
                    // The userId saved here is replaced in getUserInfo by the recycle user id.
                    MMKVUtil.saveInt("userId",bean.getData().getUserId());
                    MMKVUtil.saveString("token", bean.getData().getAccessToken());
                    MMKVUtil.saveString("REFRESH_TOKEN", bean.getData().getRefreshToken());
                    ArmsUtil.makeText(VerifyCodeActivity.this, "绑定成功");
                    // The wait dialog is already dismissed, so the profile request runs without
                    // one.
                    getUserInfo();
                } else {
                    ArmsUtil.makeText(VerifyCodeActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object model) {
                L.d(TAG, "绑定手机号失败" + model.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    private void getUserInfo() {
        HttpClient.get(MRequest.get(UrlUtil.USERINFO), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object model) {
                L.d(TAG, "获取用户信息成功" + model.toString());
                UserinfoBean bean = JSON.parseObject(model.toString(), UserinfoBean.class);
                WaitDialog.dismiss();
                if (bean.getCode() == 0) {
                    // The raw profile JSON is stored whole under USERINFO for later reads.
                    MMKVUtil.saveString("USERINFO",model.toString());
                    MMKVUtil.saveInt("userId", bean.getData().getRecycleUserId());
                    ImUtil.getImSign();
                    // Math.random() * 99 + 1 lies in [1, 100), so the int cast passes a sequence
                    // number from 1 to 99 to setAlias.
                    double random = Math.random() * 99.0 +1;
                    JPushInterface.setAlias(VerifyCodeActivity.this,(int) random, String.valueOf(MMKVUtil.getInt("userId")));
                    // The home screen needs both a work address and a main category; missing
                    // either opens SetRecyclerActivity. That screen is opened without fromHome, so
                    // its success opens HomeActivity itself. A non-zero code leaves the user here.
                    if (bean.getData().isHasWorkAddr() && bean.getData().isHasMainCategory()) {
                        jumpPage(HomeActivity.class);
                    } else {
                        jumpPage(SetRecyclerActivity.class);
                    }
                }
            }

            @Override
            public void onFailure(Object model) {
                L.d(TAG, "获取用户信息失败" + model.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    private void jumpPage(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        // Both earlier login screens are closed through their static close() before the target
        // starts. This screen then finishes, so pressing back from the target does not return to
        // code entry.
        BindPhoneActivity.close();
        OneKeyLoginActivity.close();
        startActivity(intent);
        ArmsUtil.jump(this);
        finish();
    }
}
