/*
 * Has the user pick front and back ID card photos, from camera or gallery with a permission step
 * first, then uploads both to object storage and gives their URLs to OnNextClickListener. Picking
 * stores a compressed local path in frontLocal or backLocal and previews the original file.
 * checkParams requires both paths, shows a wait dialog and starts a strict chain: getCosSign(1)
 * fetches temporary credentials, uploadPic sends the front, its success stores frontImg and calls
 * getCosSign(2), and the back upload's success dismisses the dialog and calls the listener. Any
 * failure along the chain dismisses the dialog and shows a retry prompt.
 */
package com.garromex.worker.home.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseFragment;
import com.garromex.worker.databinding.FragmentUploadCardBinding;
import com.garromex.worker.mine.bean.CosSignBean;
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

public class UploadCardFragment extends BaseFragment {
    private final String TAG = "UploadCardFragment";
    private FragmentUploadCardBinding binding;
    /**
     * frontLocal and backLocal hold the compressed local files to upload; frontImg holds the front
     * photo's URL between the two uploads.
     */
    private String frontLocal, frontImg, backLocal;
    private OnNextClickListener listener;

    public interface OnNextClickListener {
        /**
         * Receives the front and back URLs only after both uploads succeeded, front first.
         */
        void onClick(String front, String back);
    }

    public void setOnNextClickListener(OnNextClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_upload_card;
    }

    @Override
    protected void initView() {
        binding = (FragmentUploadCardBinding) parents;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        //正面
        binding.rlFront.setOnClickListener(view -> {
            // 1 marks the front side and 2 the back; this id is carried through picking into the
            // result handlers.
            showSelectSheet(1);
        });
        //反面
        binding.rlBack.setOnClickListener(view -> {
            showSelectSheet(2);
        });

        binding.tvNext.setOnClickListener(view -> {
            checkParams();
        });
    }

    private void checkParams() {
        if (TextUtils.isEmpty(frontLocal)) {
            ArmsUtil.makeText(getContext(), "请上传本人身份证正面照片");
            return;
        }

        if (TextUtils.isEmpty(backLocal)) {
            ArmsUtil.makeText(getContext(), "请上传本人身份证反面照片");
            return;
        }
        // The dialog stays up across both credential requests and both uploads; only the final
        // success or a failure dismisses it.
        WaitDialog.show("");
        getCosSign(1);
    }

    /**
     * code selects the side: 1 uploads frontLocal, anything else uploads backLocal. Credentials
     * are fetched again for each side, so the back upload gets its own temporary key.
     */
    private void getCosSign(int code) {
        HttpClient.post(MRequest.get(UrlUtil.CON_SIGN), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object response) {
                // 响应含临时密钥，不写入日志
                L.d(TAG, "获取对象存储签名成功");
                CosSignBean bean = JSON.parseObject(response.toString(), CosSignBean.class);
                // A non-zero code ends the chain here, closing the dialog and showing the server's
                // message.
                if (bean.getCode() == 0) {
                    if (code == 1) {
                        //上传正面照
                        uploadPic(bean.getData(), code, frontLocal);
                    } else {
                        //上传反面照
                        uploadPic(bean.getData(), code, backLocal);
                    }
                } else {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(getContext(), bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object response) {
                L.d(TAG, "获取对象存储签名失败" + response.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(getContext(), "上传失败，请重试");
            }
        }, getContext()));
    }

    private void uploadPic(CosSignBean.Data data, int code, String path) {
        String key = ArmsUtil.generateCosKey(1);
        // 1.创建 CosXmlServiceConfig 对象
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(data.getRegion())
                .isHttps(true) // 使用 HTTPS 请求
                .builder();

        // 2.获取服务
        CosXmlService cosXmlService = new CosXmlService(getContext(), serviceConfig);

        // 3.创建 TransferConfig，强制使用简单上传
        TransferConfig transferConfig = new TransferConfig.Builder().setForceSimpleUpload(true)
                .build();

        // 4.初始化 TransferManager
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        // Uploads the local file at path into the bucket under the generated key; the request
        // carries the temporary secret id, key and session token with the start and expiry times
        // from the signature response, so it is accepted only inside that window.
        PutObjectRequest putObjectRequest = new PutObjectRequest(data.getBucket(), key, path);
        putObjectRequest.setCredential(
                new SessionQCloudCredentials(data.getCredentials().getTmpSecretId(), data.getCredentials().getTmpSecretKey(), data.getCredentials().getSessionToken(), data.getStartTime(), data.getExpiredTime()));


        COSXMLUploadTask uploadTask = transferManager.upload(putObjectRequest, null);

        uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The cast exposes accessUrl, the address of the stored object.
                COSXMLUploadTask.COSXMLUploadTaskResult taskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                L.d("上传结果", "最终上传结果=" + JSON.toJSONString(taskResult));
                if (code == 1) {
                    //正面上传成功
                    frontImg = ArmsUtil.replaceDomain(taskResult.accessUrl, data.getDomain());
                    // Starting the back upload only from here keeps the order front then back.
                    getCosSign(2);
                } else {
                    //反面上传完成
                    WaitDialog.dismiss();
                    // If no listener is set the dialog still closes, but the URLs are dropped.
                    if (listener != null) {
                        listener.onClick(frontImg, ArmsUtil.replaceDomain(taskResult.accessUrl, data.getDomain()));
                    }
                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                L.d("上传失败");
                // A failure on either side stops the chain; tapping next again restarts from the
                // front, since checkParams always begins with getCosSign(1).
                WaitDialog.dismiss();
                ArmsUtil.makeText(getContext(), "上传失败，请重试");
            }
        });
    }

    private void showSelectSheet(int id) {
        String[] list = {"拍照", "相册"};
        BottomMenu.show(list).setCancelButton("取消").setOnMenuItemClickListener((dialog, text, index) -> {
            dialog.dismiss();
            // Index 0 is the first menu entry and goes to the camera; any other index goes to the
            // gallery.
            if (index == 0) {
                // When the permission is already granted the picker opens at once; otherwise an
                // explanation dialog is shown first and the system request happens only if the
                // user confirms.
                if (XXPermissions.isGrantedPermission(getContext(), PermissionLists.getCameraPermission())) {
                    takePhoto(id);
                } else {
                    showCameraIntro(id);
                }
            } else {
                if (XXPermissions.isGrantedPermission(getContext(), PermissionLists.getReadMediaImagesPermission())) {
                    openGallery(id);
                } else {
                    showGalleryIntro(id);
                }
            }
            return false;
        });
    }

    /**
     * 显示申请相册权限弹窗
     */
    private void showGalleryIntro(int id) {
        MessageDialog.show("相册权限", "修改头像需申请手机相册权限，是否前往申请?", "前往申请", "暂不申请").setOkButton((baseDialog, v) -> {
            requestImage(id);
            return false;
        });
    }

    private void requestImage(int id) {
        XXPermissions.with(this).permission(PermissionLists.getReadMediaImagesPermission()).request((granted, denied) -> {
            // If any requested permission is denied, a toast is shown and the gallery does not
            // open.
            if (!denied.isEmpty()) {
                ArmsUtil.makeText(getContext(), "请授予相关权限");
                return;
            }
            openGallery(id);
        });
    }

    private void openGallery(int id) {
        // Opens the gallery for images only, limited to one selection and without the camera tile,
        // so the result holds the chosen image at index 0.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(1).isDisplayCamera(false).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                L.d("选择的图片地址", result.get(0).getRealPath());
                if (id == 1) {
                    //正面
                    frontLocal = ArmsUtil.compressImage(result.get(0).getRealPath());
                    GlideUtil.setLocal(getContext(), result.get(0).getRealPath(), binding.ivFront);
                } else {
                    //反面
                    backLocal = ArmsUtil.compressImage(result.get(0).getRealPath());
                    GlideUtil.setLocal(getContext(), result.get(0).getRealPath(), binding.ivBack);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 显示申请相机权限弹窗
     */
    private void showCameraIntro(int id) {
        MessageDialog.show("相机权限", "拍照修改头像需申请手机相机权限，是否前往申请?", "前往申请", "暂不申请").setOkButton((baseDialog, v) -> {
            requestCamera(id);
            return false;
        });
    }

    /**
     * 申请相机权限
     */
    private void requestCamera(int id) {
        // Same pattern as requestImage, but for the camera permission and takePhoto.
        XXPermissions.with(this).permission(PermissionLists.getCameraPermission()).request((granted, denied) -> {
            if (!denied.isEmpty()) {
                ArmsUtil.makeText(getContext(), "请授予相关权限");
                return;
            }
            takePhoto(id);
        });
    }

    private void takePhoto(int id) {
        // Captures one image; the handler mirrors openGallery's, storing a compressed path for
        // upload and previewing the original.
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                L.d("拍照图片地址", result.get(0).getRealPath());
                if (id == 1) {
                    //正面
                    frontLocal = ArmsUtil.compressImage(result.get(0).getRealPath());
                    GlideUtil.setLocal(getContext(), result.get(0).getRealPath(), binding.ivFront);
                } else {
                    //反面
                    backLocal = ArmsUtil.compressImage(result.get(0).getRealPath());
                    GlideUtil.setLocal(getContext(), result.get(0).getRealPath(), binding.ivBack);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
