/*
 * Lets the user pick a new avatar with the camera or from the gallery, uploads it to COS object
 * storage, and then submits the resulting URL to the server. Picking stores a compressed local
 * path in localPic and shows a preview; Save does nothing until localPic is set. Saving runs three
 * steps in strict order: getCosSign fetches temporary credentials, uploadPic puts the file with
 * them, and modifyAvatar posts the public URL. One wait dialog covers all three steps, and each
 * step's failure branch dismisses it and shows a retry message. The camera and gallery entries
 * first check the permission; if it is missing, they show an explanation dialog whose confirm
 * button starts the runtime request.
 */
package com.garromex.worker.mine.activity;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityModifyAvatarBinding;
import com.garromex.worker.mine.bean.CosSignBean;
import com.garromex.worker.mine.bean.ModifyAvatarDio;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideEngine;
import com.garromex.worker.util.GlideUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.util.ArrayList;

/**
 * @funtion 修改头像
 */
public class ModifyAvatarActivity extends BaseActivity {

    /**
     * Set in initView from the base class's parents field; every view access in the listeners and
     * callbacks below goes through it.
     */
    private ActivityModifyAvatarBinding binding;

    /**
     * Null until a picture is picked; it then holds the path returned by compressImage, which is
     * the file that gets uploaded. Each new pick overwrites it, so only the latest pick is saved.
     */
    private String localPic; // 本地上传的图片

    private final String TAG = "ModifyAvatarActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_avatar;
    }

    @Override
    protected void initView() {
        binding = (ActivityModifyAvatarBinding) parents;
        // Until a new picture is picked, the header shows the current avatar passed in by the
        // caller under the "avatar" extra.
        GlideUtil.setHeader(this, getIntent().getStringExtra("avatar"), binding.ivHeader);
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> {
            finish();
        });

        binding.rlHeader.setOnClickListener(v -> {
            showSelectSheet();
        });

        binding.btnSave.setOnClickListener(v -> {
            // A null or empty path means nothing has been picked yet, so no signature request is
            // sent.
            if (localPic == null || localPic.isEmpty()) {
                ArmsUtil.makeText(ModifyAvatarActivity.this, "请先选择头像");
                return;
            }
            getCosSign();
        });
    }

    /**
     * 获取对象存储签名
     */
    private void getCosSign() {
        // This dialog stays open through signing, uploading and submitting, and is closed on
        // whichever branch ends the chain.
        WaitDialog.show("");
        HttpClient.post(MRequest.get(UrlUtil.CON_SIGN), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object result) {
                L.d(TAG, "获取对象存储签名成功" + result.toString());
                // A code of 0 means the signature data is usable; any other code shows the
                // server's message and stops the chain.
                CosSignBean bean = JSON.parseObject(result.toString(), CosSignBean.class);
                if (bean.getCode() == 0) {
                    // The wait dialog is left open here so the upload continues under it.
                    uploadPic(bean.getData());
                } else {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(ModifyAvatarActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object error) {
                L.d(TAG, "获取对象存储签名失败" + error.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(ModifyAvatarActivity.this, "上传失败，请重试");
            }
        }, this));
    }

    // 上传头像
    private void uploadPic(CosSignBean.Data data) {
        // The object key comes from ArmsUtil.generateCosKey, while the bucket, region and
        // credentials all come from the signature response.
        String cosPath = ArmsUtil.generateCosKey(4);
        // The client is built per upload with the region from the signature data and HTTPS
        // enabled.
        CosXmlServiceConfig customConfig = new CosXmlServiceConfig.Builder()
                .setRegion(data.getRegion())
                .isHttps(true) // 使用 https 请求
                .builder();
        CosXmlService cosXmlService = new CosXmlService(this, customConfig);
        // Forcing simple upload sends the file as a single put instead of letting the transfer
        // manager split it into parts.
        TransferConfig transferConfig = new TransferConfig.Builder().setForceSimpleUpload(true).build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        PutObjectRequest putObjectRequest = new PutObjectRequest(data.getBucket(), cosPath, localPic);
        // The upload is signed with the temporary session credentials from the server, valid from
        // the response's start time to its expired time, rather than with any key stored in the
        // app.
        putObjectRequest.setCredential(
                new SessionQCloudCredentials(
                        data.getCredentials().getTmpSecretId(),
                        data.getCredentials().getTmpSecretKey(),
                        data.getCredentials().getSessionToken(),
                        data.getStartTime(),
                        data.getExpiredTime()
                )
        );

        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(putObjectRequest, null);
        // Both branches hand their work to runOnUiThread, because they touch dialogs and start the
        // next request from the listener.
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult uploadResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                L.d("上传结果", "最终上传结果=" + JSON.toJSONString(uploadResult));
                // 提交上传后的头像地址
                runOnUiThread(() -> {
                    // The upload result's access URL goes through replaceDomain with the domain
                    // from the signature data, and the wait dialog is still showing until
                    // modifyAvatar gets a reply.
                    modifyAvatar(ArmsUtil.replaceDomain(uploadResult.accessUrl, data.getDomain()));
                });
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                L.d("上传失败");
                runOnUiThread(() -> {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(ModifyAvatarActivity.this, "上传失败，请重试");
                });
            }
        });
    }

    // 修改头像
    private void modifyAvatar(String urlPath) {
        // Wraps the final avatar URL as the request body for the modify call.
        ModifyAvatarDio dio = new ModifyAvatarDio(urlPath);

        HttpClient.post(MRequest.post(UrlUtil.MODIFY_AVATAR, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object result) {
                L.d(TAG, "修改头像成功" + result.toString());
                BaseResponseBean bean = JSON.parseObject(result.toString(), BaseResponseBean.class);

                // Dismissed before checking the code, so the dialog closes on both outcomes of the
                // server reply.
                WaitDialog.dismiss();
                if (bean.getCode() == 0) {
                    // On success the screen closes without setting a result code; the message
                    // tells the user the new avatar is under review.
                    ArmsUtil.makeText(ModifyAvatarActivity.this, "头像上传成功，平台审核中");
                    finish();
                } else {
                    // The screen stays open and localPic is kept, so pressing Save again reruns
                    // the whole chain, including a new signature and upload.
                    ArmsUtil.makeText(ModifyAvatarActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object error) {
                L.d(TAG, "修改头像失败" + error.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(ModifyAvatarActivity.this, "上传失败，请重试");
            }
        }, this));
    }


    // 底部弹框
    private void showSelectSheet() {
        // Menu index 0 is the camera and index 1 is the gallery; the listener below relies on this
        // order.
        String[] strArr = {"拍照", "相册"};
        BottomMenu.show(strArr)
                .setCancelButton("取消")
                .setOnMenuItemClickListener((dialog, text, index) -> {
                    // The menu is closed first, so a permission dialog or picker opens on a clean
                    // screen.
                    dialog.dismiss();
                    if (index == 0) {
                        // 拍照
                        if (XXPermissions.isGrantedPermission(this, PermissionLists.getCameraPermission())) {
                            // 已授予权限
                            takePhoto();
                        } else {
                            // 未授予相机权限，提示文案介绍
                            showCameraIntro();
                        }
                    } else {
                        if (XXPermissions.isGrantedPermission(this, PermissionLists.getReadMediaImagesPermission())) {
                            // 已授予权限
                            openGallery();
                        } else {
                            // 并未授予相册权限，提示文案介绍
                            showGalleryIntro();
                        }
                    }
                    return false;
                });
    }

    private void showGalleryIntro() {
        // Only the confirm button has a handler; declining just closes the dialog and no
        // permission is requested.
        MessageDialog.show("相册权限", "上传废品图片需申请手机相册权限，是否前往申请?", "前往申请", "暂不申请")
                .setOkButton((baseDialog, v) -> {
                    requestGallery();
                    return false;
                });
    }

    private void showCameraIntro() {
        MessageDialog.show("相机权限", "拍照上传废品图片需申请手机相机权限，是否前往申请?", "前往申请", "暂不申请")
                .setOkButton((baseDialog, v) -> {
                    requestCamera();
                    return false;
                });
    }

    // 申请相机权限
    private void requestCamera() {
        // The camera opens only if no requested permission was denied; otherwise a toast asks for
        // it and the user must tap the header again.
        XXPermissions.with(this)
                .permission(PermissionLists.getCameraPermission())
                .request((grantedList, deniedList) -> {
                    if (deniedList.isEmpty()) {
                        takePhoto();
                    } else {
                        ArmsUtil.makeText(this, "请授予相机权限");
                    }
                });
    }

    // 拍照
    private void takePhoto() {
        // Opens the camera directly, limited to images.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        L.d("拍照图片地址", result.get(0).getRealPath());

                        // The raw capture path is replaced right away by the compressed copy, and
                        // the preview shows that compressed file.
                        localPic = result.get(0).getRealPath();
                        localPic = ArmsUtil.compressImage(localPic);
                        GlideUtil.setLocal(ModifyAvatarActivity.this, localPic, binding.ivHeader);
                    }

                    // Cancelling leaves the previous localPic and preview unchanged.
                    @Override
                    public void onCancel() {

                    }
                });
    }


    // 申请相册权限
    private void requestGallery() {
        XXPermissions.with(this)
                .permission(PermissionLists.getReadMediaImagesPermission())
                .request((grantedList, deniedList) -> {
                    if (deniedList.isEmpty()) {
                        openGallery();
                    } else {
                        ArmsUtil.makeText(this, "请授予相册权限");
                    }
                });
    }

    private void openGallery() {
        // Single selection with the camera tile hidden, because capture has its own menu entry.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        L.d("选择的图片地址", JSON.toJSONString(result));
                        // 结果回调
                        localPic = result.get(0).getRealPath();
                        // localPic holds the compressed copy for upload, while the preview below
                        // loads the uncompressed original path.
                        localPic = ArmsUtil.compressImage(localPic);
                        GlideUtil.setLocal(ModifyAvatarActivity.this,
                                result.get(0).getRealPath(), binding.ivHeader);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


}
