/*
 * Sets a new password for the phone number and SMS code handed in through the launching Intent.
 * initView reads the phone and code extras, the eye button toggles masking of the password field,
 * and the complete button checks that the field is non-empty before posting the password, code and
 * phone together. A wait dialog covers the request. A zero response code shows success and closes
 * the screen; any other code or a failed request keeps it open with a message.
 */
package com.garromex.worker.login.activity;

import android.text.InputType;
import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityModifyPsdBinding;
import com.garromex.worker.login.bean.ModifyPsdDio;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

public class ModifyPsdActivity extends BaseActivity {

    private final String TAG = ModifyPsdActivity.class.getSimpleName();

    private ActivityModifyPsdBinding binding;

    private boolean isSee;
    /**
     * Both are set once in initView from the "phone" and "code" extras; getStringExtra returns
     * null when an extra is absent, and that null is passed on to ModifyPsdDio as it is.
     */
    private String phone,code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_psd;
    }

    @Override
    protected void initView() {
        // The listeners set in initEvent read views through binding, so the cast must happen
        // before they can fire.
        binding = (ActivityModifyPsdBinding) parents;

        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> finish());

        binding.ibSee.setOnClickListener(view -> {
            // isSee starts false, so the first tap drops the password variation and shows the
            // typed text; the next tap masks it again.
            isSee = !isSee;
            if (isSee)  {
                binding.etPsd.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.ibSee.setImageResource(R.drawable.icon_see);
            } else  {
                binding.etPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.ibSee.setImageResource(R.drawable.icon_eye_hide);
            }
        });

        binding.btnComplete.setOnClickListener(view -> {
            checkParams();
        });
    }

    private void checkParams()  {
        // Trimming means " abc " is submitted as "abc" and spaces-only input is rejected as empty;
        // no length or strength rule is applied here.
        String psd = binding.etPsd.getText().toString().trim();
        if (TextUtils.isEmpty(psd)) {
            ArmsUtil.makeText(this,"请输入新密码");
            return;
        }

        submitNewPsd(psd);
    }

    private void submitNewPsd(String psd)   {
        WaitDialog.show("");
        // The code and phone come unchanged from the extras read in initView; only the password
        // comes from this screen.
        ModifyPsdDio dio = new ModifyPsdDio(psd, code, phone);
        HttpClient.get(MRequest.post(UrlUtil.MODIFY_PSD, dio),new CallBack(new CallBackListener(){
            @Override
            public void onSuccess(Object result) {
                L.d(TAG,"密码修改成功"+result.toString());
                BaseResponseBean bean = JSON.parseObject(result.toString(),BaseResponseBean.class);
                WaitDialog.dismiss();
                // Success only shows a toast and finishes; nothing is stored locally and no login
                // happens here.
                if (bean.getCode()==0)  {
                    ArmsUtil.makeText(ModifyPsdActivity.this,"密码修改成功");
                    finish();
                } else  {
                    ArmsUtil.makeText(ModifyPsdActivity.this,bean.getMsg());
                }

            }

            @Override
            public void onFailure(Object error) {
                L.d(TAG,"密码修改失败"+error.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(ModifyPsdActivity.this,"密码修改失败");
            }
        }));
    }
}
