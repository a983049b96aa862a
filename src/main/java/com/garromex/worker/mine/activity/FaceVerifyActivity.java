/*
 * Starts face verification by getting a URI from the server and opening it with a VIEW intent, and
 * the external flow reports back through onNewIntent with a verifyResult query parameter. If the
 * request fails, returns a non-zero code or no app can open the URI, the user is sent to manual
 * verification through a launcher registered in initView. Success on either path sets result 1 and
 * finishes this screen.
 */
package com.garromex.worker.mine.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityFaceVerifyBinding;
import com.garromex.worker.home.activity.AuthVerifyActivity;
import com.garromex.worker.mine.bean.FaceVerifyBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

public class FaceVerifyActivity extends BaseActivity {
    private final String TAG = FaceVerifyActivity.class.getSimpleName();
    private ActivityFaceVerifyBinding binding;
    /**
     * Registered in initView because the Activity Result API requires registration before the
     * activity is started.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_verify;
    }

    @Override
    protected void initView() {
        binding = (ActivityFaceVerifyBinding) parents;
        setUploadVerifyIntent();
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());
        binding.tvNext.setOnClickListener(v -> getFaceVerify());
    }

    private void getFaceVerify() {
        // Every branch below dismisses this dialog, the success branch just before opening the
        // URI.
        WaitDialog.show("");
        HttpClient.get(MRequest.get(UrlUtil.FACE_VERIFY), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object success) {
                L.d(TAG, "获取刷脸参数成功" + success.toString());
                FaceVerifyBean bean = JSON.parseObject(success.toString(), FaceVerifyBean.class);
                if (bean.getCode() == 0) {
                    jumpAliVerify(bean.getData().getPath());
                } else {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(FaceVerifyActivity.this, "刷脸认证失败，为您跳转手动认证");
                    jumpPage(AuthVerifyActivity.class);
                }
            }

            @Override
            public void onFailure(Object failure) {
                L.d(TAG, "获取刷脸参数失败" + failure.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(FaceVerifyActivity.this, "刷脸认证失败，为您跳转手动认证");
                jumpPage(AuthVerifyActivity.class);
            }
        }));
    }

    private void setUploadVerifyIntent() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only result code 1 from the launched page counts as done; any other code leaves the
            // user on this screen.
            if (result.getResultCode() == 1) {
                setResult(1);
                finish();
            }
        });
    }

    private void jumpPage(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        // Every page opened through this method gets the extra from with value 1.
        intent.putExtra("from", 1);
        launcher.launch(intent);
        ArmsUtil.jump(this);
    }

    private void jumpAliVerify(String path) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");//指定Action为view
        intent.setData(Uri.parse(path));//指定要跳转的地址
        WaitDialog.dismiss();
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ArmsUtil.makeText(FaceVerifyActivity.this, "刷脸认证失败，为您跳转手动认证");
            jumpPage(AuthVerifyActivity.class);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent.getData();
        if (data != null) {
            String verifyResult = data.getQueryParameter("verifyResult");
            L.d(TAG, "onNewIntent,支付宝回传,verifyResult=" + verifyResult);
            // Only the exact value SUCCESS proceeds; other values or a missing parameter leave the
            // screen open. The result page is started and this screen finishes at once, without
            // waiting for the launcher's result.
            if ("SUCCESS".equals(verifyResult)) {
                jumpPage(VerifyResultActivity.class);
                setResult(1);
                finish();
            }
        }
    }
}
