/*
 * Signs a worker in with account and password, gated on agreement to the user agreement and
 * privacy policy. A login tap validates both fields, then posts the login directly when the
 * agreement toggle is on, or first shows a policy dialog whose confirm button turns the toggle on
 * and carries on. A successful login stores the access token, refresh token and user id, then
 * fetches the user profile; only when that second request succeeds is the profile cached and
 * MainActivity opened. One wait dialog spans both requests. Links in the agreement text open
 * PolicyActivity with type 1 or 2.
 */
package com.garromex.worker.login.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.activity.MainActivity;
import com.garromex.worker.databinding.ActivityLoginBinding;
import com.garromex.worker.login.bean.LoginBean;
import com.garromex.worker.login.bean.LoginDio;
import com.garromex.worker.mine.bean.UserinfoBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MMKVUtil;
import com.garromex.worker.util.MyClickSpan;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class LoginActivity extends BaseActivity {

    private final String TAG = LoginActivity.class.getSimpleName();

    private ActivityLoginBinding binding;

    /**
     * isSee tracks whether the password is shown as plain text, and selected mirrors the agreement
     * icon and gates login; both start false as Java field defaults.
     */
    private boolean isSee;
    private boolean selected;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // binding must be set before setServicePolicy, which writes the agreement text into
        // binding.tvService.
        binding = (ActivityLoginBinding) parents;
        setServicePolicy();
    }

    @Override
    protected void initEvent() {
        binding.ibSelect.setOnClickListener(view -> {
            // The icon is the only visible sign of this flag, so the flag and the image must
            // always be switched together, as the dialog's confirm button also does.
            selected = !selected;
            if (selected)   {
                binding.ibSelect.setImageResource(R.drawable.icon_selected);
            } else  {
                binding.ibSelect.setImageResource(R.drawable.icon_unselect);
            }
        });

        binding.ibSee.setOnClickListener(view -> {
            isSee = !isSee;
            // Dropping TYPE_TEXT_VARIATION_PASSWORD shows the characters; putting it back masks
            // them again. The first tap reveals, since isSee starts false.
            if (isSee)  {
                binding.etPsd.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.ibSee.setImageResource(R.drawable.icon_see);
            } else  {
                binding.etPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.ibSee.setImageResource(R.drawable.icon_eye_hide);
            }
        });

        binding.tvForget.setOnClickListener(view -> {
            startActivity(new Intent(LoginActivity.this,ForgetPsdActivity.class));
            ArmsUtil.jump(this);
        });


        binding.btnLogin.setOnClickListener(view -> {
            checkParams();
        });


        binding.btnRegister.setOnClickListener(view -> {
            startActivity(new Intent(LoginActivity.this,InputPhoneActivity.class));
            ArmsUtil.jump(this);
        });
    }

    //校验参数
    private void checkParams()   {
        String account = binding.etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ArmsUtil.makeText(this,"请输入账号");
            return;
        }

        String password = binding.etPsd.getText().toString().trim();
        if (TextUtils.isEmpty(password))    {
            ArmsUtil.makeText(this,"请输入密码");
            return;
        }

        // An unticked agreement does not end the attempt: the dialog shown instead can log in with
        // the same account and password.
        if (selected)   {
            postLogin(account,password);
        } else  {
            showPolicy(account,password);
        }
    }

    //显示隐私政策
    private void showPolicy(String account,String psd) {
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.layout_policy) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tv_service = v.findViewById(R.id.tv_service);
                Button btn_cancel = v.findViewById(R.id.btn_cancel);
                Button btn_login = v.findViewById(R.id.btn_login);

                SpannableString close = getSpannableString();
                tv_service.setMovementMethod(LinkMovementMethod.getInstance());
                // A transparent highlight stops the tapped link from being drawn with a colored
                // background.
                tv_service.setHighlightColor(ContextCompat.getColor(LoginActivity.this, R.color.transparent));
                tv_service.setText(close);


                btn_cancel.setOnClickListener(view -> dialog.dismiss());

                btn_login.setOnClickListener(view -> {
                    dialog.dismiss();
                    // Setting selected here means the next login tap goes straight to postLogin
                    // without the dialog.
                    selected = true;
                    binding.ibSelect.setImageResource(R.drawable.icon_selected);
                    postLogin(account,psd);
                });
            }
        }).setMaskColor(ContextCompat.getColor(this,R.color.black40));
    }

    /**
     * Span offsets count chars in the literal: 《用户协议》 fills 0 to 5, so its end is 6 exclusive, 和
     * sits at 6, and 《隐私政策》 fills 7 to 12 with end 13. Editing the text means recomputing these
     * offsets.
     */
    private SpannableString getSpannableString() {
        SpannableString policyText = new SpannableString("《用户协议》和《隐私政策》");

        policyText.setSpan(new MyClickSpan(ContextCompat.getColor(LoginActivity.this, R.color.c_111111)) {
            @Override
            public void onClick(@NonNull View widget) {
                super.onClick(widget);
                jumpPolicy(1);
            }
        }, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        policyText.setSpan(new MyClickSpan(ContextCompat.getColor(LoginActivity.this, R.color.c_111111)) {
            @Override
            public void onClick(@NonNull View widget) {
                super.onClick(widget);
                jumpPolicy(2);
            }
        }, 7, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return policyText;
    }


    /**
     * 登录
     */
    private void postLogin(String account,String password)    {
        LoginDio dio = new LoginDio(account,password);
        // The wait dialog stays up on success because getUserInfo dismisses it; only the failure
        // branches here close it themselves.
        WaitDialog.show("");
        HttpClient.post(MRequest.post(UrlUtil.LOGIN,dio),new CallBack(new CallBackListener(){
            @Override
            public void onSuccess(Object result) {
                L.d(TAG,"登录成功");
                LoginBean bean = JSON.parseObject(result.toString(),LoginBean.class);
                if (bean.getCode()==0)  {
                    // Tokens and the user id are saved before getUserInfo runs, and stay saved
                    // even if that request then fails.
                    MMKVUtil.saveString("token",bean.getData().getAccessToken());
                    MMKVUtil.saveString("REFRESH_TOKEN",bean.getData().getRefreshToken());
                    MMKVUtil.saveInt("userId",bean.getData().getUserId());
                    getUserInfo();
                } else  {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(LoginActivity.this,bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object error) {
                L.d(TAG,"登录失败"+error.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(LoginActivity.this,"登录失败，请重试");
            }
        }));
    }


    /**
     * 获取用户信息
     */
    private void getUserInfo()    {
        HttpClient.get(MRequest.get(UrlUtil.USERINFO),new CallBack(new CallBackListener(){
            @Override
            public void onSuccess(Object result) {
                L.d(TAG,"获取用户信息成功"+result.toString());
                UserinfoBean bean = JSON.parseObject(result.toString(),UserinfoBean.class);
                // Dismissed before the code check, so both outcomes of the profile request end the
                // wait shown by postLogin.
                WaitDialog.dismiss();
                if (bean.getCode()==0)  {
                    // The whole raw response is cached under USERINFO, and two of its fields are
                    // also saved as separate ints.
                    MMKVUtil.saveString("USERINFO",result.toString());
                    MMKVUtil.saveInt("ACCEPT_ORDER",bean.getData().getIsAcceptOrder());
                    MMKVUtil.saveInt("VERIFY_STATUS",bean.getData().getAuthStatus());
                    ArmsUtil.makeText(LoginActivity.this,"登录成功");
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    ArmsUtil.jump(LoginActivity.this);
                    finish();
                } else  {
                    // A non-zero profile code is reported to the user as a failed login, and the
                    // screen stays open.
                    ArmsUtil.makeText(LoginActivity.this,"登录失败，请重试");
                }
            }

            @Override
            public void onFailure(Object error) {
                L.d(TAG,"获取用户信息失败"+error.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(LoginActivity.this,"登录失败，请重试");
            }
        }));
    }

    /**
     * 显示协议
     */
    private void setServicePolicy() {
        // The prefix 我已阅读并同意 is 7 chars long, so the two links sit 7 further along than in
        // getSpannableString: 7 to 13 and 14 to 20.
        SpannableString policyText = new SpannableString("我已阅读并同意《用户协议》和《隐私政策》");
        
        policyText.setSpan(new MyClickSpan(ContextCompat.getColor(this, R.color.c_111111)) {
            @Override
            public void onClick(@NonNull View widget) {
                super.onClick(widget);
                jumpPolicy(1);
            }
        }, 7, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        policyText.setSpan(new MyClickSpan(ContextCompat.getColor(this, R.color.c_111111)) {
            @Override
            public void onClick(@NonNull View widget) {
                super.onClick(widget);
                jumpPolicy(2);
            }
        }, 14, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        binding.tvService.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvService.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));
        binding.tvService.setText(policyText);
    }


    /**
     * Type 1 comes from the user agreement links and 2 from the privacy policy links; the value
     * travels as the "type" extra.
     */
    private void jumpPolicy(int type)   {
        Intent intent = new Intent(LoginActivity.this, PolicyActivity.class);
        intent.putExtra("type",type);
        startActivity(intent);
        ArmsUtil.jump(this);
    }
}
