/*
 * Takes appeal text and photos and submits them for the record id from the launching intent. On
 * submit, each selected local photo asks the server for temporary storage credentials, is uploaded
 * with them, and adds its returned URL to picList. When the URL count equals the photo count, the
 * text and URLs are posted together. A generation counter shared by every callback makes results
 * from an earlier submit ignored after the user submits again. On success the caller gets result
 * code 1 with the original list position.
 */
package com.garromex.worker.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityExplainBinding;
import com.garromex.worker.mine.bean.CosSignBean;
import com.garromex.worker.mine.bean.ExplainDio;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideEngine;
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
import java.util.List;

public class ExplainActivity extends BaseActivity implements BGASortableNinePhotoLayout.Delegate {
    private final String TAG = ExplainActivity.class.getSimpleName();
    private ActivityExplainBinding binding;
    /**
     * id is sent with the submission, while position is only echoed back in the result intent;
     * both default to 0 when the extra is absent.
     */
    private int id, position;
    /**
     * Remote URLs of photos uploaded in the current attempt, guarded by its own monitor because
     * upload callbacks can arrive off the main thread.
     */
    private final List<String> picList = new ArrayList<>();
    /**
     * Generation number raised on every submit; each request captures it and drops its result once
     * it no longer matches, and volatile lets reads outside the lock see the latest value.
     */
    private volatile int attempt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_explain;
    }

    @Override
    protected void initView() {
        // The inherited parents field is cast to this layout's binding, so no handler may touch
        // binding before initView has run.
        binding = (ActivityExplainBinding) parents;
        id = getIntent().getIntExtra("id", 0);
        position = getIntent().getIntExtra("position", 0);
        binding.rvPic.setDelegate(this);
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 300, so 42 typed characters display as 42/300.
                binding.tvCount.setText(s.length() + "/" + 300);
            }
        });
        binding.tvSubmit.setOnClickListener(v -> checkParams());
    }

    /**
     * Validates the form, then starts one credential request per photo; an empty text or an empty
     * photo grid stops here with a toast and no network call.
     */
    private void checkParams() {
        String content = binding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ArmsUtil.makeText(this, "请输入申诉内容");
            return;
        }
        // The grid's data is the list of local file paths of the chosen photos.
        List<String> picUrls = binding.rvPic.getData();
        if (picUrls.isEmpty()) {
            ArmsUtil.makeText(this, "请上传照片");
            return;
        }
        // The wait dialog stays up until submitExplain finishes or any failure callback dismisses
        // it.
        WaitDialog.show("");
        // uploaded URLs from an earlier attempt must not count toward this one
        synchronized (picList) {
            // Raising attempt in the same lock as the clear means no upload callback can add a URL
            // between the two steps.
            attempt++;
            picList.clear();
        }
        // All requests run in parallel, and each carries the total count so the last finished
        // upload can tell the set is complete.
        for (int i = 0; i < picUrls.size(); i++) {
            getCosSign(picUrls.get(i), picUrls.size(), content);
        }
    }

    private void getCosSign(String url, int size, String content) {
        // The generation is captured when the request is made, not when it answers.
        int gen = attempt;
        HttpClient.post(MRequest.get(UrlUtil.CON_SIGN), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object success) {
                L.d(TAG, "获取对象存储签名成功" + success.toString());
                // A response from a superseded submit is dropped without touching the dialog or
                // showing a message.
                if (gen != attempt) {
                    return;
                }
                CosSignBean bean = JSON.parseObject(success.toString(), CosSignBean.class);
                // Only code 0 goes on to upload; any other code closes the dialog and shows the
                // server's message.
                if (bean.getCode() == 0) {
                    uploadPic(bean.getData(), url, size, content);
                } else {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(ExplainActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object failure) {
                L.d(TAG, "获取对象存储签名失败" + failure.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(ExplainActivity.this, "上传失败，请重试");
            }
        }, this));
    }


    /**
     * Uploads one local file with a single PUT, because simple upload is forced, using a new
     * service built for the returned region. The request is signed with session credentials valid
     * between the returned start and expiry times.
     */
    private void uploadPic(CosSignBean.Data data, String picUrl, int size, String content) {
        int gen = attempt;
        // Each photo gets its own object key from a separate call.
        String cosPath = ArmsUtil.generateCosKey(2);
        CosXmlServiceConfig configs = new CosXmlServiceConfig.Builder().setRegion(data.getRegion()).isHttps(true).builder();
        CosXmlService cosXmlService = new CosXmlService(this, configs);
        TransferConfig transferConfig = new TransferConfig.Builder().setForceSimpleUpload(true).build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        PutObjectRequest putObjectRequest = new PutObjectRequest(data.getBucket(), cosPath, picUrl);
        putObjectRequest.setCredential(new SessionQCloudCredentials(data.getCredentials().getTmpSecretId(), data.getCredentials().getTmpSecretKey(), data.getCredentials().getSessionToken(), data.getStartTime(), data.getExpiredTime()));
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(putObjectRequest, null);
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The task result is cast to the upload result type to reach accessUrl.
                COSXMLUploadTask.COSXMLUploadTaskResult cosxmlResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                L.d("上传结果", "最终上传结果=" + JSON.toJSONString(cosxmlResult));
                synchronized (picList) {
                    // The generation check sits inside the lock, so a concurrent clear in
                    // checkParams cannot land between the check and the add.
                    if (gen != attempt) {
                        return;
                    }
                    // The stored URL is accessUrl with its host swapped for the domain from the
                    // signature response.
                    picList.add(ArmsUtil.replaceDomain(cosxmlResult.accessUrl, data.getDomain()));
                    // With three photos, size is 3 and whichever upload finishes third triggers
                    // the submit. URLs are therefore in completion order, not grid order.
                    if (picList.size() == size) {
                        submitExplain(content);
                    }
                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException exception1) {
                L.d("上传失败");
                // Upload callbacks may run off the main thread, so the dialog and toast are posted
                // to it.
                runOnUiThread(() -> {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(ExplainActivity.this, "上传失败，请重试");
                });
            }
        });
    }

    /**
     * Posts id, text and the collected URLs, and closes the wait dialog on both success and
     * failure.
     */
    private void submitExplain(String content) {
        ExplainDio explainDio = new ExplainDio(id, content, picList);
        HttpClient.post(MRequest.post(UrlUtil.POST_EXPLAIN, explainDio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object success) {
                L.d(TAG, "提交申诉成功" + success.toString());
                WaitDialog.dismiss();
                BaseResponseBean bean = JSON.parseObject(success.toString(), BaseResponseBean.class);
                if (bean.getCode() == 0) {
                    ArmsUtil.makeText(ExplainActivity.this, "提交申诉成功");
                    Intent intent = new Intent();
                    intent.putExtra("position", position);
                    // Result code 1 with the echoed position lets the caller update that row
                    // before this screen closes.
                    setResult(1, intent);
                    finish();
                } else {
                    ArmsUtil.makeText(ExplainActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object failure) {
                L.d(TAG, "提交申诉失败" + failure.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(ExplainActivity.this, "提交申诉失败，请重试");
            }
        }, this));
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        showSelectSheet();
    }

    private void showSelectSheet() {
        BottomMenu.show(new String[]{"拍照", "相册"}).setCancelButton("取消").setOnMenuItemClickListener((dialog, text, which) -> {
            dialog.dismiss();
            // Item 0 is the camera, and any other item opens the gallery.
            if (which == 0) {
                // A granted permission opens the picker at once; otherwise an explanation dialog
                // comes first.
                if (XXPermissions.isGrantedPermission(this, PermissionLists.getCameraPermission())) {
                    takePhoto();
                } else {
                    showCameraIntro();
                }
            } else {
                if (XXPermissions.isGrantedPermission(this, PermissionLists.getReadMediaImagesPermission())) {
                    openGallery();
                } else {
                    showGalleryIntro();
                }
            }
            return false;
        });
    }


    private void showGalleryIntro() {
        // Only the confirm button requests the permission; the other button just closes the
        // dialog.
        MessageDialog.show("相册权限", "上传废品图片需申请手机相册权限，是否前往申请?", "前往申请", "暂不申请").setOkButton((dialog, v) -> {
            requestGallery();
            return false;
        });
    }

    private void showCameraIntro() {
        MessageDialog.show("相机权限", "拍照上传废品图片需申请手机相机权限，是否前往申请?", "前往申请", "暂不申请").setOkButton((dialog, v) -> {
            requestCamera();
            return false;
        });
    }

    private void requestCamera() {
        XXPermissions.with(this).permission(PermissionLists.getCameraPermission()).request((permissions, never) -> {
            // The picker opens only when the second list passed back is empty; otherwise a toast
            // asks for the permission.
            if (never.isEmpty()) {
                takePhoto();
            } else {
                ArmsUtil.makeText(this, "请授予相机权限");
            }
        });
    }

    private void takePhoto() {
        // Only the first captured image is used, and its compressed path is appended to the grid.
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                Log.d("拍照图片地址", result.get(0).getRealPath());
                binding.rvPic.addLastItem(ArmsUtil.compressImage(result.get(0).getRealPath()));
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void requestGallery() {
        XXPermissions.with(this).permission(PermissionLists.getReadMediaImagesPermission()).request((permissions, never) -> {
            if (never.isEmpty()) {
                openGallery();
            } else {
                ArmsUtil.makeText(this, "请授予相册权限");
            }
        });
    }

    private void openGallery() {
        // The selection cap fills the grid up to three, so with one photo already there at most
        // two more can be picked.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(3 - binding.rvPic.getItemCount()).isDisplayCamera(false).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                Log.d("选择的图片地址", JSON.toJSONString(result));
                for (LocalMedia localMedia : result) {
                    binding.rvPic.addLastItem(ArmsUtil.compressImage(localMedia.getRealPath()));
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // This removes the photo only from the grid; picList is rebuilt on the next submit.
        binding.rvPic.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Every photo is passed as both previewed and selected, so deselecting in the preview
        // removes it when the result comes back under request code 2.
        Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(this).previewPhotos(models).selectedPhotos(models).maxChooseCount(binding.rvPic.getMaxItemCount()).currentPosition(position).isFromTakePhoto(false).build();
        startActivityForResult(photoPickerPreviewIntent, 2);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The grid is replaced with the photos still selected in the preview.
        if (requestCode == 2) {
            binding.rvPic.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }
}
