/*
 * Shows the shop's avatar, name and summary, and lets the user replace the avatar with a photo
 * from the camera or gallery. Shop details are fetched again each time the screen resumes. Tapping
 * the name or summary opens a separate editor screen that receives the same shopId. An avatar
 * change runs as a chain: a permission check, picking or shooting an image, compressing it,
 * fetching a temporary storage signature, uploading the file directly to COS, and saving the
 * returned URL to the shop with a request built by MRequest.put. A failure at the signature,
 * upload or save step dismisses the wait dialog and shows a toast.
 */
package com.garromex.worker.mine.activity;

import android.content.Intent;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityEditShopBinding;
import com.garromex.worker.mine.bean.CosSignBean;
import com.garromex.worker.mine.bean.EditShopDio;
import com.garromex.worker.mine.bean.ShopInfoBean;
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

public class EditShopActivity extends BaseActivity {

    private final String TAG = "EditShopActivity";

    /**
     * Assigned in initView from the base class's parents field; event handlers and network
     * callbacks read the views through it.
     */
    private ActivityEditShopBinding binding;

    /**
     * Read from the launching intent, or 0 when the extra is absent; forwarded to both editor
     * screens and put into the avatar save request.
     */
    private int shopId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_shop;
    }

    @Override
    protected void initView() {

        // The cast assumes that parents holds the binding for the layout returned by getLayoutId.
        binding = (ActivityEditShopBinding) parents;

        // The key "shopId" is the same one that jumpPage writes for the editor screens.
        shopId = getIntent().getIntExtra("shopId", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading here rather than only at creation means that returning from the name or
        // summary editor shows the values just saved there.
        getShopInfo();
    }


    /**
     * Fills the avatar, name and summary views from the shop-info response; a non-zero code leaves
     * the views as they were, and a failed request only writes a log line.
     */
    private void getShopInfo() {

        HttpClient.get(MRequest.get(UrlUtil.SHOP_INFO), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取店铺信息成功" + o.toString());

                ShopInfoBean bean = JSON.parseObject(o.toString(), ShopInfoBean.class);
                // Only code 0 counts as success; any other code is ignored without a message.
                if (bean.getCode() == 0) {
                    GlideUtil.setHeader(EditShopActivity.this, bean.getData().getAvatar(), binding.ivHeader);
                    binding.tvName.setText(bean.getData().getName());
                    binding.tvIntro.setText(bean.getData().getSummary());
                }

            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取店铺信息失败" + o.toString());

            }
        }));

    }

    @Override
    protected void initEvent() {

        binding.ibBack.setOnClickListener(view -> {
            finish();
        });

        binding.ivHeader.setOnClickListener(view -> {
            showSelectSheet();
        });

        binding.tvName.setOnClickListener(view -> {
            // Both editors finish on a successful save, so control comes back here and onResume
            // refreshes the displayed values.
            jumpPage(EditShopNameActivity.class);
        });

        binding.tvIntro.setOnClickListener(view -> {
            jumpPage(EditShopIntroActivity.class);
        });

    }

    /**
     * Passes shopId under "shopId", which each editor reads back in its own initView;
     * ArmsUtil.jump runs after startActivity.
     */
    private void jumpPage(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra("shopId", shopId);
        startActivity(intent);
        ArmsUtil.jump(this);
    }

    // 相机权限
    private void requestCamera() {
        // Runtime camera request: the photo is taken only when the second list given to the
        // callback is empty; otherwise a toast asks the user to grant the permission.
        XXPermissions.with(this)
                .permission(PermissionLists.getCameraPermission())
                .request((list, b) -> {
                    if (b.isEmpty()) {
                        takePhoto();
                    } else {
                        ArmsUtil.makeText(this, "请授予相机权限");
                    }
                });
    }

    /**
     * Index 0 is the camera entry and any other index is the gallery entry. Each branch goes
     * straight to the picker when the permission is already held; otherwise it first shows an
     * explanatory dialog, and the confirm button on that dialog triggers the runtime request.
     */
    private void showSelectSheet() {
        BottomMenu.show(new String[]{"拍照", "相册"})
                .setTitle("修改头像")
                .setCancelButton("取消")
                .setOnMenuItemClickListener((dialog, text, index) -> {
                    // The sheet is closed before any picker or permission dialog opens on top of
                    // it.
                    dialog.dismiss();
                    if (index == 0) {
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
        // Only the confirm button has a handler, and it hands off to requestGallery.
        MessageDialog.show("相册权限", "修改头像需申请手机相册权限，是否前往申请?", "前往申请", "暂不申请")
                .setOkButton((baseDialog, v) -> {
                    requestGallery();
                    return false;
                });
    }

    private void showCameraIntro() {
        // Mirrors showGalleryIntro for the camera, handing off to requestCamera on confirm.
        MessageDialog.show("相机权限", "拍照修改头像需申请手机相机权限，是否前往申请?", "前往申请", "暂不申请")
                .setOkButton((baseDialog, v) -> {
                    requestCamera();
                    return false;
                });
    }

    // 相册权限
    private void requestGallery() {
        // Same pattern as requestCamera, for the media-images permission, opening the gallery when
        // the check passes.
        XXPermissions.with(this)
                .permission(PermissionLists.getReadMediaImagesPermission())
                .request((list, b) -> {
                    if (b.isEmpty()) {
                        openGallery();
                    } else {
                        ArmsUtil.makeText(this, "请授予相册权限");
                    }
                });
    }

    private void openGallery() {

        // Single-image picker with the in-grid camera tile hidden, so capturing a photo only goes
        // through takePhoto.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // 选择图片成功调用
                        getCosSign(ArmsUtil.compressImage(result.get(0).getRealPath()));
                    }

                    @Override
                    public void onCancel() {
                        // 取消选择图片调用
                    }
                });

    }

    private void takePhoto() {

        // A captured photo follows the same compress-then-sign path as a gallery pick.
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        getCosSign(ArmsUtil.compressImage(result.get(0).getRealPath()));
                    }

                    @Override
                    public void onCancel() {
                        // 取消拍照调用
                    }
                });
    }

    /**
     * 2.获取对象存储签名
     */
    private void getCosSign(String path) {

        // A code 0 response carries the bucket, region, domain and short-lived credentials into
        // uploadPic together with the local path. Any other code shows the server message, and a
        // failed request shows a retry toast; either one ends the avatar flow.
        HttpClient.post(MRequest.get(UrlUtil.CON_SIGN), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取对象存储签名成功" + o.toString());

                CosSignBean bean = JSON.parseObject(o.toString(), CosSignBean.class);
                if (bean.getCode() == 0) {
                    uploadPic(bean.getData(), path);
                } else {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(EditShopActivity.this, bean.getMsg());
                }

            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取对象存储签名失败" + o.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(EditShopActivity.this, "上传失败，请重试");

            }
        }, this));

    }

    /**
     * 3.cos直传
     */
    private void uploadPic(CosSignBean.Data data, String local) {

        // 1.生成对象键
        String cosKey = ArmsUtil.generateCosKey(3);

        // 2.初始化CosXmlService
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(data.getRegion())
                .isHttps(true)
                .builder();

        // 3.创建CosXmlService
        CosXmlService cosXmlService = new CosXmlService(this, serviceConfig);

        //4.初始化 transferConfig
        TransferConfig transferConfig = new TransferConfig.Builder()
                .setForceSimpleUpload(true) // 强制使用简单请求上传
                .build();

        //5.初始化TransferManager
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        // The object is written to the signed bucket under the generated cosKey, with its contents
        // read from the compressed local file.
        String bucket = data.getBucket();
        String cosPath = cosKey; //cos路径
        String srcPath = local;  //本地文件绝对路径

        // 6.创建上传请求
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, cosPath, srcPath);

        // 7、对 PutObjectRequest 请求进行临时密钥设置
        SessionQCloudCredentials credential = new SessionQCloudCredentials(
                data.getCredentials().getTmpSecretId(),
                data.getCredentials().getTmpSecretKey(),
                data.getCredentials().getSessionToken(),
                data.getStartTime(),
                data.getExpiredTime()
        );

        // The service is created with only a region config, so this upload relies on the temporary
        // id, key, session token and the start and expiry times returned with the signature.
        putObjectRequest.setCredential(credential);

        //8、进行上传
        COSXMLUploadTask task = transferManager.upload(putObjectRequest, null);

        //9、设置返回结果回调
        task.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                // The cast gives access to accessUrl, the uploaded object's URL.
                COSXMLUploadTask.COSXMLUploadTaskResult finalResult =
                        (COSXMLUploadTask.COSXMLUploadTaskResult) cosXmlResult;
                L.d("上传结果", "最终上传结果=" + JSON.toJSONString((finalResult)));

                // editInfo shows a dialog and later updates views, so the callback switches to the
                // UI thread first. The saved URL is accessUrl passed through
                // ArmsUtil.replaceDomain with the signature's domain.
                runOnUiThread(() -> {
                    editInfo(ArmsUtil.replaceDomain(finalResult.accessUrl, data.getDomain()));
                });
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest,
                                CosXmlClientException clientException, CosXmlServiceException serviceException) {
                L.d("上传失败");

                // Failure handling also runs on the UI thread because it touches the wait dialog
                // and shows a toast.
                runOnUiThread(() -> {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(EditShopActivity.this, "上传失败，请重试");
                });

            }
        });
    }


    /**
     * 编辑信息，修改头像
     */
    private void editInfo(String url) {

        // Every path below dismisses this dialog, whether the request succeeds or fails.
        WaitDialog.show("");

        // Only the avatar is set, so the request carries the shop id and the new URL; the name and
        // summary are changed only through their own editor screens.
        EditShopDio dio = new EditShopDio(shopId);
        dio.setAvatar(url);

        HttpClient.get(MRequest.put(UrlUtil.EDIT_SHOP, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "头像保存成功" + o.toString());

                BaseResponseBean bean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                // The dialog is dismissed before the code check so both branches clear it. On code
                // 0 the header is reloaded from the new URL; otherwise the server message is shown
                // and the old image stays.
                WaitDialog.dismiss();
                if (bean.getCode() == 0) {
                    GlideUtil.setHeader(EditShopActivity.this, url, binding.ivHeader);
                    ArmsUtil.makeText(EditShopActivity.this, "保存成功");
                } else {
                    ArmsUtil.makeText(EditShopActivity.this, bean.getMsg());
                }

            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "头像保存失败" + o.toString());

                WaitDialog.dismiss();
                ArmsUtil.makeText(EditShopActivity.this, "头像修改失败");

            }
        }));

    }


}
