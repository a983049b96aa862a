/*
 * Edits the user's intro text. A live counter shows the typed length against 500, and Save trims
 * the text, rejects empty input and posts it. When the server replies with code 0, the screen
 * returns result code 1 to its caller and closes; otherwise it shows the server's message and
 * stays open for another try.
 */
package com.garromex.worker.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityModifyIntroBinding;
import com.garromex.worker.mine.bean.ModifyIntroDio;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

/**
 * @funtion 修改简介
 */
public class ModifyIntroActivity extends BaseActivity {

    private ActivityModifyIntroBinding binding;

    private final String TAG = "ModifyIntroActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_intro;
    }

    @Override
    protected void initView() {
        binding = (ActivityModifyIntroBinding) parents;
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> {
            finish();
        });

        binding.btnSave.setOnClickListener(v -> {
            checkParams();
        });

        binding.etIntro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count uses the untrimmed length, so typing "abc " shows 4/500; the 500 is
                // only displayed here, not enforced.
                binding.tvCount.setText(s.length() + "/500");
            }
        });
    }

    // 校验参数
    private void checkParams() {
        // Trimming first means whitespace-only input counts as empty and is rejected before any
        // request.
        String str = binding.etIntro.getText().toString().trim();
        if (TextUtils.isEmpty(str)) {
            ArmsUtil.makeText(this, "请输入简介");
            return;
        }
        WaitDialog.show("");
        ModifyIntroDio dio = new ModifyIntroDio(str);
        HttpClient.post(MRequest.post(UrlUtil.MODIFY_INTRO, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object result) {
                L.d(TAG, "修改简介成功" + result.toString());
                BaseResponseBean bean = JSON.parseObject(result.toString(), BaseResponseBean.class);

                if (bean.getCode() == 0) {
                    // Result code 1 tells the launching screen the intro changed; the wait dialog
                    // is not dismissed here because the activity finishes.
                    setResult(1);
                    finish();
                } else {
                    // On an error code the dialog closes and the typed text stays in the field for
                    // a retry.
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(ModifyIntroActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object error) {
                L.d(TAG, "修改简介失败" + error.toString());
                WaitDialog.dismiss();
                // Transport failures get a fixed retry message instead of a server message.
                ArmsUtil.makeText(ModifyIntroActivity.this, "修改简介失败，请重试");
            }
        }));
    }
}
