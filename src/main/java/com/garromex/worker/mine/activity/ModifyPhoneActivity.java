/*
 * First step of changing the phone number: it verifies the current number, taken from the "phone"
 * extra, with an SMS code of type 2. Send requests a code and, on success, starts a 60-second
 * countdown that blocks resending. Next checks the entered code and then opens
 * BindNewPhoneActivity, passing that code as "oldCode". When the bind screen returns, this screen
 * sets result 2 and finishes whatever the bind screen reported, so the caller sees one outcome for
 * the whole flow. The countdown is cancelled and cleared in onDestroy.
 */
package com.garromex.worker.mine.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityModifyPhoneBinding;
import com.garromex.worker.login.bean.CheckCodeDio;
import com.garromex.worker.login.bean.PhoneCodeDio;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

/**
 * @funtion 验证原始手机号
 */
public class ModifyPhoneActivity extends BaseActivity {

    private ActivityModifyPhoneBinding binding;

    private String phone; // 原始手机号
    /**
     * Must be registered while the activity is being created, as the activity result API requires
     * registration before the activity is started.
     */
    private ActivityResultLauncher<Intent> launcher;

    private final String TAG = "ModifyPhoneActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_phone;
    }

    @Override
    protected void initView() {
        binding = (ActivityModifyPhoneBinding) parents;
        phone = getIntent().getStringExtra("phone");
        // Called from initView so that registration happens during creation, before any click can
        // launch the bind screen.
        setResultIntent();
        // The prompt shows the number masked by hidePhone rather than in full.
        binding.tvPhone.setText("请输入手机号" + ArmsUtil.hidePhone(phone) + "的验证码");
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> {
            finish();
        });

        binding.tvSend.setOnClickListener(v -> {
            sendSmsCode();
        });

        binding.tvNext.setOnClickListener(v -> {
            checkCode();
        });
    }

    private void setResultIntent() {
        // 绑定新手机号页面返回后，回传结果并关闭当前页面
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Result code 2 is set for any return from the bind screen, including a back press
            // there, and this screen closes with it.
            setResult(2);
            finish();
        });
    }

    // 校验验证码
    private void checkCode() {
        String code = binding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ArmsUtil.makeText(this, "请输入验证码");
            return;
        }

        // Type 2 matches the type used in sendSmsCode, so the server checks the code that was sent
        // for this flow.
        CheckCodeDio dio = new CheckCodeDio(phone, 2, code);
        HttpClient.post(MRequest.post(UrlUtil.CHECK_CODE, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object result) {
                L.d(TAG, "校验验证码成功" + result.toString());
                BaseResponseBean bean = JSON.parseObject(result.toString(), BaseResponseBean.class);
                WaitDialog.dismiss();
                if (bean.getCode() == 0) {
                    // 绑定新的手机号
                    Intent intent = new Intent(ModifyPhoneActivity.this, BindNewPhoneActivity.class);
                    // The verified code is forwarded as the "oldCode" extra to the screen that
                    // binds the new number.
                    intent.putExtra("oldCode", code);
                    launcher.launch(intent);

                    ArmsUtil.jump(ModifyPhoneActivity.this);
                } else {
                    ArmsUtil.makeText(ModifyPhoneActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object error) {
                L.d(TAG, "校验验证码失败" + error.toString());

                WaitDialog.dismiss();
                // Any transport failure is reported as a wrong code, the same as a rejected one.
                ArmsUtil.makeText(ModifyPhoneActivity.this, "验证码错误，请检查");
            }
        }));
    }

    // 发送验证码
    private void sendSmsCode() {
        WaitDialog.show("");
        PhoneCodeDio dio = new PhoneCodeDio(phone, 2);
        HttpClient.post(MRequest.post(UrlUtil.SMS_CODE, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object result) {
                L.d(TAG, "获取验证码成功" + result.toString());
                BaseResponseBean bean = JSON.parseObject(result.toString(), BaseResponseBean.class);

                WaitDialog.dismiss();
                if (bean.getCode() == 0) {
                    // The timer is null only after onDestroy, so a reply that arrives after the
                    // screen closes does not start it.
                    if (countDownTimer != null) {
                        countDownTimer.start(); // 开启定时器
                    }
                    ArmsUtil.makeText(ModifyPhoneActivity.this, "验证码发送成功");
                } else {
                    ArmsUtil.makeText(ModifyPhoneActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object error) {
                L.d(TAG, "获取验证码失败" + error.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(ModifyPhoneActivity.this, "获取验证码失败，请重试");
            }
        }));
    }

    // 定时器
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        // Runs for 60000 ms with 1000 ms ticks; the remaining time is floored to whole seconds, so
        // 59400 ms left shows "59s".
        @Override
        public void onTick(long millisUntilFinished) {
            String txt = String.valueOf((int) (millisUntilFinished / 1000));
            // 设置到按钮上
            binding.tvSend.setClickable(false);
            binding.tvSend.setText(txt + "s");
            // Grey text and the disabled click mark the button as waiting while the countdown
            // runs.
            binding.tvSend.setTextColor(ContextCompat.getColor(ModifyPhoneActivity.this, R.color.c_8C8C8C));
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button becomes clickable again and offers to resend.
            binding.tvSend.setClickable(true);
            binding.tvSend.setText("重新发送");
            binding.tvSend.setTextColor(ContextCompat.getColor(ModifyPhoneActivity.this, R.color.c_111111));
            countDownTimer.cancel();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from touching views after destroy, and setting the field to null
        // makes a late send reply skip restarting the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
