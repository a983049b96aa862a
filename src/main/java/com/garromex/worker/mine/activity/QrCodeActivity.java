/*
 * Shows a promotion QR code fetched from the server, with buttons to save it or share it.
 * getQrCode runs from initView, and a reply with code 0 stores the image URL in qrCodeUrl and
 * loads it into the image view. Save writes the QR container view out as a picture once
 * storage-write permission is held, asking for the permission after an explanatory dialog if it is
 * missing. Share passes the stored URL to ArmsUtil.sharePicToWx.
 */
package com.garromex.worker.mine.activity;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityQrCodeBinding;
import com.garromex.worker.mine.bean.QrCodeBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.MessageDialog;

import java.util.List;

/**
 * description 推广二维码页面
 */
public class QrCodeActivity extends BaseActivity {
    private ActivityQrCodeBinding binding;
    private final String TAG = "QrCodeActivity";
    //二维码
    private String qrCodeUrl;
    @Override
    protected void initView() {
        binding = (ActivityQrCodeBinding) parents;
        getQrCode();
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> finish());
        // With write permission already granted the rlQr container is saved at once; otherwise the
        // explanation dialog comes first.
        binding.btnSave.setOnClickListener(view -> {
            //先看有没有相册权限
            boolean isGalleryGranted = XXPermissions.isGranted(this, Permission.WRITE_EXTERNAL_STORAGE);
            if (isGalleryGranted){
                ArmsUtil.saveBitmapFromView(binding.rlQr,this,true);
            }else {
                showGalleryIntro();
            }

        });
        binding.btnShare.setOnClickListener(view -> {
            // Shares the URL from the last successful fetch rather than the on-screen bitmap.
            ArmsUtil.sharePicToWx(this,qrCodeUrl);
        });
    }

    /**
     * 弹出获取相册权限的说明
     */
    private void showGalleryIntro() {
        MessageDialog.show("相册权限", "保存您的二维码需申请手机相册权限，是否前往申请?","前往申请","暂不申请")
                .setOkButton((baseDialog, v)->{
                    requestGallery();
                    // Returning false lets the dialog close once the permission request has
                    // started.
                    return false;
                });
    }

    private void requestGallery() {
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Saves the same view as the direct path, so a freshly granted permission
                        // gives the same result as one already held.
                        ArmsUtil.saveBitmapFromView(binding.rlQr,QrCodeActivity.this,true);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ArmsUtil.makeText(QrCodeActivity.this, "请授予相册访问权限");
                    }
                });
    }

    /**
     * 获取小程序推广二维码等相关信息
     */
    private void getQrCode() {
        HttpClient.get(MRequest.get(UrlUtil.QR_CODE),
                new CallBack(new CallBackListener() {
                    @Override
                    public void onSuccess(Object o) {
                        L.d(TAG, "获取小程序推广二维码成功" + o.toString());
                        QrCodeBean qrCodeBean = JSON.parseObject(o.toString(), QrCodeBean.class);
                        // A non-zero code leaves the image empty and qrCodeUrl unchanged, and
                        // nothing is shown to the user.
                        if (qrCodeBean.getCode() == 0) {
                            qrCodeUrl = qrCodeBean.getData().getQrcode();
                            GlideUtil.setHeader(QrCodeActivity.this,qrCodeBean.getData().getQrcode(),binding.ivQr);
                        }
                    }

                    @Override
                    public void onFailure(Object o) {
                        L.d(TAG, "获取小程序推广二维码失败" + o.toString());

                    }
                },this)
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_code;
    }
}
