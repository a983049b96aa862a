/*
 * Starts registration by taking a phone number and asking the server to send an SMS code for scene
 * 41. On a zero response code it moves to VerifyCodeActivity with the phone and the same scene,
 * then finishes itself. A wait dialog is shown for the request and is dismissed on every reply
 * path before any message or navigation.
 */
package com.garromex.worker.login.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityInputPhoneBinding;
import com.garromex.worker.login.bean.SmsCodeDio;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

public class InputPhoneActivity extends BaseActivity {

    private final String TAG = InputPhoneActivity.class.getSimpleName();

    private ActivityInputPhoneBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_phone;
    }

    @Override
    protected void initView() {
        // parents is cast to this screen's generated binding; the click listeners in initEvent use
        // binding, so it has to be assigned first.
        binding = (ActivityInputPhoneBinding) parents;
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> finish());

        binding.btnCode.setOnClickListener(view -> {
            checkParams();
        });
    }


    /**
     * Trimming first means spaces-only input is treated as empty and stopped here; a non-empty
     * value goes to the server unchecked.
     */
    private void checkParams()   {
        String phone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone))    {
            ArmsUtil.makeText(this,"请输入手机号码");
            return;
        }

        getSmsCode(phone);
    }

    private void getSmsCode(String phone)   {
        WaitDialog.show("");
        // 41 is both the scene sent with the request and the "scene" extra handed to the next
        // screen; changing one needs the other changed too.
        SmsCodeDio dio = new SmsCodeDio(phone, 41);
        HttpClient.get(MRequest.post(UrlUtil.SMS_CODE, dio),new CallBack(new CallBackListener(){
            @Override
            public void onSuccess(Object result) {
                L.d(TAG,"短信验证码发送成功"+result.toString());
                BaseResponseBean bean = JSON.parseObject(result.toString(),BaseResponseBean.class);
                WaitDialog.dismiss();
                // A non-zero code leaves this screen open and toasts the message returned by the
                // server.
                if (bean.getCode()==0)  {
                    Intent intent = new Intent(InputPhoneActivity.this, VerifyCodeActivity.class);
                    intent.putExtra("phone",phone);
                    intent.putExtra("scene",41);
                    startActivity(intent);
                    ArmsUtil.jump(InputPhoneActivity.this);
                    // The screen is closed once the verification screen starts, so it is skipped
                    // when going back.
                    finish();
                } else  {
                    ArmsUtil.makeText(InputPhoneActivity.this,bean.getMsg());
                }

            }

            @Override
            public void onFailure(Object error) {
                L.d(TAG,"获取我的订单失败"+error.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(InputPhoneActivity.this,"验证码发送失败");
            }
        }));
    }

}
