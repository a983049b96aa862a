/*
 * Starts password recovery by taking the phone number typed in and asking the server to send an
 * SMS code for scene 4. On a zero response code it opens VerifyCodeActivity with the phone and
 * that same scene, then closes itself. The back and code buttons are wired in initEvent and read
 * their views through binding. A wait dialog covers the request and is dismissed on both the
 * success and the failure path before any toast or navigation.
 */
package com.garromex.worker.login.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityForgetPsdBinding;
import com.garromex.worker.login.bean.SmsCodeDio;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

public class ForgetPsdActivity extends BaseActivity {

    private final String TAG = ForgetPsdActivity.class.getSimpleName();

    private ActivityForgetPsdBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_psd;
    }

    @Override
    protected void initView() {
        // parents is cast to the binding generated for this screen; every listener below reads its
        // views through binding, so this must be set before any of them fires.
        binding = (ActivityForgetPsdBinding) parents;

    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> finish());

        binding.btnCode.setOnClickListener(view -> {
            checkParams();
        });
    }


    /**
     * Only an empty value after trimming is rejected, so input of spaces alone counts as empty; no
     * format or length check is made on the number here.
     */
    private void checkParams()   {
        String phone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone))    {
            ArmsUtil.makeText(this,"请输入注册手机号");
            return;
        }

        getSmsCode(phone);
    }

    private void getSmsCode(String phone)   {
        WaitDialog.show("");
        // The scene value 4 is sent with the code request and passed on again as the "scene" extra
        // below, so keep the two in step.
        SmsCodeDio dio = new SmsCodeDio(phone, 4);
        HttpClient.get(MRequest.post(UrlUtil.SMS_CODE, dio),new CallBack(new CallBackListener(){
            @Override
            public void onSuccess(Object result) {
                L.d(TAG,"短信验证码发送成功"+result.toString());
                BaseResponseBean bean = JSON.parseObject(result.toString(),BaseResponseBean.class);
                WaitDialog.dismiss();
                // Any non-zero code keeps the user on this screen and shows the server's own
                // message.
                if (bean.getCode()==0)  {
                    Intent intent = new Intent(ForgetPsdActivity.this, VerifyCodeActivity.class);
                    intent.putExtra("phone",phone);
                    intent.putExtra("scene",4);
                    startActivity(intent);
                    ArmsUtil.jump(ForgetPsdActivity.this);
                    // Finishing removes this screen from the back stack, so Back from the
                    // verification screen does not return here.
                    finish();
                } else  {
                    ArmsUtil.makeText(ForgetPsdActivity.this,bean.getMsg());
                }

            }

            @Override
            public void onFailure(Object error) {
                L.d(TAG,"获取我的订单失败"+error.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(ForgetPsdActivity.this,"验证码发送失败");
            }
        }));
    }

}
