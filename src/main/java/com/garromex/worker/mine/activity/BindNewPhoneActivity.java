/*
 * Binds a new phone number: it sends an SMS code to the new number, then submits that code
 * together with the code passed in from the previous screen. sendSmsCode requests the code, and on
 * success starts a 60-second countdown that disables the send button. checkParams submits the new
 * code, the phone and oldCode, and returns result 1 on success. The timer is shared by these
 * callbacks and onDestroy, which cancels it and sets it to null. A success that arrives after that
 * therefore skips starting it.
 */
package com.garromex.worker.mine.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityBindNewPhoneBinding;
import com.garromex.worker.login.bean.PhoneCodeDio;
import com.garromex.worker.mine.bean.ModifyPhoneDio;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

//绑定新手机页面
public class BindNewPhoneActivity extends BaseActivity {

    private ActivityBindNewPhoneBinding binding;
    private final String TAG = "ModifyPhoneActivity";
    /**
     * Read once in initView from the oldCode extra and sent unchanged as the third request field.
     */
    private String oldCode;//上个页面传入的验证码

    //验证码倒计时
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        // Ticks once a second for 60 s, showing whole seconds left with the button disabled and
        // greyed. For example, 59400 ms left gives 59 by integer division, shown as 59s.
        @Override
        public void onTick(long millisUntilFinished) {
            String time = String.valueOf((int) (millisUntilFinished / 1000));
            binding.tvSend.setClickable(false);
            binding.tvSend.setText(time + "s");
            binding.tvSend.setTextColor(ContextCompat.getColor(BindNewPhoneActivity.this, R.color.c_8C8C8C));
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button becomes clickable again and reads as resend in
            // the normal colour.
            binding.tvSend.setClickable(true);
            binding.tvSend.setText("重新发送");
            binding.tvSend.setTextColor(ContextCompat.getColor(BindNewPhoneActivity.this, R.color.c_111111));//重新发送字体颜色恢复
            countDownTimer.cancel();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_new_phone;
    }

    @Override
    protected void initView() {
        binding = (ActivityBindNewPhoneBinding) parents;

        // Taken from the launching intent; if the extra is absent it stays null.
        oldCode = getIntent().getStringExtra("oldCode");
    }

    @Override
    protected void initEvent() {

        binding.ibBack.setOnClickListener(v -> finish());

        binding.tvSend.setOnClickListener(v -> sendSmsCode());

        binding.tvBind.setOnClickListener(v -> checkParams());
    }

    /**
     * 检查修改手机号数据
     */
    private void checkParams() {

        // Only emptiness is checked for the phone and the code; no format check happens here.
        String phone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ArmsUtil.makeText(this, "请输入新手机号");
            return;
        }

        String code = binding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ArmsUtil.makeText(this, "请输入验证码");
            return;
        }

        WaitDialog.show("");
        // The argument order is the new code, the new phone, then the old code.
        ModifyPhoneDio phoneDio = new ModifyPhoneDio(code, phone, oldCode);

        MRequest request = MRequest.post(UrlUtil.MODIFY_PHONE, phoneDio);
        HttpClient.post(request, new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "修改手机号成功" + object.toString());

                BaseResponseBean responseBean = JSON.parseObject(object.toString(), BaseResponseBean.class);
                WaitDialog.dismiss();
                // Code 0 shows a toast, sets result 1 for the caller and closes the page; other
                // codes show the server message.
                if (responseBean.getCode() == 0) {
                    ArmsUtil.makeText(BindNewPhoneActivity.this, "修改成功");
                    setResult(1);
                    finish();

                } else {
                    ArmsUtil.makeText(BindNewPhoneActivity.this, responseBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object object) {
                L.d(TAG, "修改手机号失败" + object.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(BindNewPhoneActivity.this, "修改手机号失败，请重试");
            }
        }));
    }

    private void sendSmsCode() {
        // A non-empty phone is required before a code can be requested.
        String phone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ArmsUtil.makeText(this, "请输入新手机号");
            return;
        }

        //发送验证码
        PhoneCodeDio phoneCodeDio = new PhoneCodeDio(phone, 2);
        // The wait dialog shows while the request runs and is dismissed in both callbacks.
        WaitDialog.show("");
        MRequest request = MRequest.post(UrlUtil.SMS_CODE, phoneCodeDio);
        HttpClient.post(request, new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "获取验证码成功" + object.toString());

                BaseResponseBean responseBean = JSON.parseObject(object.toString(), BaseResponseBean.class);
                WaitDialog.dismiss();
                if (responseBean.getCode() == 0) {
                    // The null check covers a response that arrives after onDestroy has cleared
                    // the timer.
                    if (countDownTimer != null) {
                        countDownTimer.start();//开始倒计时
                    }
                    ArmsUtil.makeText(BindNewPhoneActivity.this, "验证码发送成功");

                } else {
                    ArmsUtil.makeText(BindNewPhoneActivity.this, responseBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object object) {
                L.d(TAG, "获取验证码失败" + object.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(BindNewPhoneActivity.this, "获取验证码失败，请重试");
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching the views once the page is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
