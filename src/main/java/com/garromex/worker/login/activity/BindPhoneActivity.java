/*
 * Screen where the user enters a phone number to request an SMS code, gated by the user-agreement
 * and privacy-policy checkbox. The code request only runs once the box is ticked, either directly
 * or by confirming in PolicyDialog, which ticks it. If the server answers with code 0,
 * VerifyCodeActivity opens with the phone number. A static reference to the live instance lets
 * other screens close it through close().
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

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.base.dialog.WxServerDialog;
import com.garromex.worker.databinding.ActivityBindPhoneBinding;
import com.garromex.worker.login.bean.PhoneCodeDio;
import com.garromex.worker.login.dialog.PolicyDialog;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MyClickSpan;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

/**
 * @Description: 绑定手机号码
 */
public class BindPhoneActivity extends BaseActivity {
    private final String TAG = "LoginActivity";
    /**
     * Taken in initView from the inherited parents field; initEvent dereferences it, so it relies
     * on initView having run first.
     */
    private ActivityBindPhoneBinding binding;
    //协议与隐私政策是否被选中
    private boolean selected;
    /**
     * Holds the instance most recently shown, so the static close() can finish it from elsewhere.
     */
    private static BindPhoneActivity activity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {
        binding = (ActivityBindPhoneBinding) parents;
        activity = this;
        setServicePolicy();
    }

    public static void close(){
        if (activity != null){
            activity.finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared only when it still points to this instance, so a newer instance that has already
        // replaced it is not lost.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> finish());
        // Each tap flips the flag and swaps the icon to match, so icon and flag stay in step.
        binding.ibSelect.setOnClickListener(view -> {
            selected = !selected;
            if (selected) {
                binding.ibSelect.setImageResource(R.drawable.icon_selected);
            } else {
                binding.ibSelect.setImageResource(R.drawable.icon_unselect);
            }
        });
        // An unticked box shows the policy dialog instead of sending the request.
        binding.btnCode.setOnClickListener(view -> {
            if (selected) {
                getPhoneCode();
            } else {
                showPolicy();
            }
        });
        binding.tvProblem.setOnClickListener(view -> showWxServeDialog());
    }

    /**
     * 弹出客服微信弹窗
     */
    private void showWxServeDialog() {
        WxServerDialog dialog = new WxServerDialog();
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    private void showPolicy() {
        PolicyDialog dialog = new PolicyDialog();
        // Confirming in the dialog ticks the box and continues with the code request, saving a
        // second tap.
        dialog.setOnLoginClickListener(view -> {
            selected = true;
            binding.ibSelect.setImageResource(R.drawable.icon_selected);
            getPhoneCode();
        });
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * An empty or all-space number stops here before any request is sent.
     */
    private void getPhoneCode() {
        String phone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ArmsUtil.makeText(this, "请输入手机号码");
            return;
        }
        PhoneCodeDio phoneCodeDio = new PhoneCodeDio(phone, 5, 32);
        // The wait dialog is dismissed in both callbacks, so it never stays up after a reply.
        WaitDialog.show("");
        HttpClient.post(MRequest.post(UrlUtil.SMS_CODE, phoneCodeDio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object data) {
                L.d(TAG, "获取验证码成功" + data.toString());
                BaseResponseBean response = JSON.parseObject(data.toString(), BaseResponseBean.class);
                WaitDialog.dismiss();
                // Only code 0 moves on to VerifyCodeActivity; any other code passes the server
                // message to ArmsUtil.makeText and the user stays on this screen.
                if (response.getCode() == 0) { //获取验证码成功
                    Intent intent = new Intent(BindPhoneActivity.this, VerifyCodeActivity.class);
                    intent.putExtra("phone", phone);
                    startActivity(intent);
                    ArmsUtil.jump(BindPhoneActivity.this);
                } else {
                    ArmsUtil.makeText(BindPhoneActivity.this, response.getMsg());
                }
            }

            @Override
            public void onFailure(Object data) {
                L.d(TAG, "获取验证码失败" + data.toString());
                WaitDialog.dismiss();
                // A failed request shows a fixed retry message, and the typed number is kept for
                // another try.
                ArmsUtil.makeText(BindPhoneActivity.this, "获取验证码失败，请重试");
            }
        }));
    }

    /**
     * 设置隐私协议
     */
    private void setServicePolicy() {
        // Character offsets below index this exact text: 《用户协议》 spans 7 to 12 and 《隐私政策》 spans 14
        // to 19, so changing the wording means changing both setSpan ranges.
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户协议》和《隐私政策》");
        MyClickSpan userServiceClick = new MyClickSpan(ContextCompat.getColor(this, R.color.c_111111)) {
            @Override
            public void onClick(@NonNull View widget) {
                super.onClick(widget);
                jumpPolicy(1);

            }
        };
        // End 13 is exclusive, so the link covers 《用户协议》 but not the following 和.
        spannableString.setSpan(userServiceClick, 7, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        MyClickSpan policyClick = new MyClickSpan(ContextCompat.getColor(this, R.color.c_111111)) {
            @Override
            public void onClick(@NonNull View widget) {
                super.onClick(widget);
                jumpPolicy(2);

            }
        };
        spannableString.setSpan(policyClick, 14, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for the spans to receive taps, and the transparent
        // highlight hides the press colour.
        binding.tvService.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvService.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));
        binding.tvService.setText(spannableString);
    }

    /**
     * Type 1 opens the user agreement and 2 the privacy policy; this screen is not finished, so
     * back returns here.
     */
    private void jumpPolicy(int type) {
        Intent intent = new Intent(this, PolicyActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
        ArmsUtil.jump(this);
    }
}
