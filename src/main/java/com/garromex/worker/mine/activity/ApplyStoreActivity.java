/*
 * Collects a shop name, intro, address and an optional avatar image, then sends a shop-creation
 * request. Tapping apply runs checkParams, which checks the text fields and the address picked
 * through SelectAddressActivity. With no picked image it creates the shop with the account avatar;
 * otherwise it fetches a temporary storage signature, uploads the compressed image to COS and
 * creates the shop with the returned URL. The address picker callback and the camera or gallery
 * callbacks fill areaId, address, longitude, latitude and localImg, and submission reads them
 * later.
 */
package com.garromex.worker.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityApplyStoreBinding;
import com.garromex.worker.login.activity.SelectAddressActivity;
import com.garromex.worker.mine.bean.CosSignBean;
import com.garromex.worker.mine.bean.CreateShopDio;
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
 * 申请小店页面
 */
public class ApplyStoreActivity extends BaseActivity {

    /**
     * Set in initView from the base class's inflated binding; initEvent and every handler read
     * views through it, so initView has to run first.
     */
    private ActivityApplyStoreBinding binding;
    private final String TAG = "ApplyStoreActivity";
    /**
     * Created by selectAddressIntent during initView; jumpPage launches the address picker through
     * it.
     */
    private ActivityResultLauncher<Intent> launcher;//跳转页面回调监听
    /**
     * Filled only by the address picker result with result code 1; while address is empty,
     * checkParams refuses to submit.
     */
    private String areaId, address;
    /**
     * Kept as the strings the picker returned and passed through String.valueOf into the create
     * request.
     */
    private String longitude, latitude;
    /**
     * Path of the compressed picked image; when empty, checkParams skips the upload and uses the
     * account avatar.
     */
    private String localImg;//小店头像

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_store;
    }

    @Override
    protected void initView() {
        // parents is the binding held by BaseActivity, cast to this screen's binding type.
        binding = (ActivityApplyStoreBinding) parents;

        // Shows the account avatar as the default header until the user picks an image.
        GlideUtil.setHeader(this, ArmsUtil.getAvatar(), binding.ivHeader);

        // Registers the address result callback here so that launcher exists before the address
        // field can be tapped.
        selectAddressIntent();
    }

    @Override
    protected void initEvent() {

        binding.ibBack.setOnClickListener(v -> finish());

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 10, e.g. four typed characters show 4/10; this
                // only updates the counter text.
                binding.tvNameCount.setText(s.length() + "/10");
            }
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
                // Same counter for the intro against 50, e.g. 12 characters show 12/50.
                binding.tvIntroCount.setText(s.length() + "/50");
            }
        });

        binding.tvAddress.setOnClickListener(v -> jumpPage());

        binding.rlHeader.setOnClickListener(v -> showSelectSheet());

        // Submission chain: checkParams, then optionally getCosSign and uploadPic, then
        // createShop.
        binding.tvApply.setOnClickListener(v -> checkParams());
    }

    /**
     * 检查创建小店数据
     */
    private void checkParams() {

        // Checks run in the order name, intro, address, and the first empty one shows a toast and
        // stops. For example, a blank name and a blank intro report only the name. Trimming makes
        // whitespace-only input count as empty.
        String name = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ArmsUtil.makeText(this, "请输入小店名称");
            return;
        }

        String intro = binding.etIntro.getText().toString().trim();
        if (TextUtils.isEmpty(intro)) {
            ArmsUtil.makeText(this, "请输入小店简介");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            ArmsUtil.makeText(this, "请选择小店开通地址");
            return;
        }

        // The wait dialog stays up across the chained requests, and every failure or final
        // callback below dismisses it.
        WaitDialog.show("");

        // With no picked image nothing is uploaded, and the current account avatar URL is sent as
        // the shop avatar.
        if (TextUtils.isEmpty(localImg)) {
            //使用头像创建小店
            createShop(name, intro, ArmsUtil.getAvatar());

        } else {
            // A picked image first needs a storage signature; name and intro are carried along for
            // use after the upload.
            getCosSign(name, intro);
        }
    }

    /**
     * 获取对象存储签名
     */
    private void getCosSign(String name, String intro) {
        // Requests the temporary credentials, bucket, region and domain with a GET request sent
        // through HttpClient.post.
        String uploadSign = UrlUtil.CON_SIGN;
        MRequest request = MRequest.get(uploadSign);
        HttpClient.post(request, new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "获取对象存储签名成功" + object.toString());

                // Code 0 means the signature can be used and the upload starts; any other code
                // ends the flow with the server message.
                CosSignBean bean = JSON.parseObject(object.toString(), CosSignBean.class);
                if (bean.getCode() == 0) {
                    uploadPic(bean.getData(), name, intro);

                } else {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(ApplyStoreActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object object) {
                L.d(TAG, "获取对象存储签名失败" + object.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(ApplyStoreActivity.this, "上传失败，请重试");
            }
        }));
    }

    //上传图片获取线上地址
    private void uploadPic(CosSignBean.Data data, String name, String intro) {
        String path = ArmsUtil.generateCosKey(4);

        // A new service and transfer manager are built for each upload, from the region in the
        // signature response, over HTTPS.
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(data.getRegion())
                .isHttps(true)//使用HTTPS请求
                .builder();

        CosXmlService cosXmlService = new CosXmlService(this, serviceConfig);

        // Forces a single simple PUT instead of a multipart upload.
        TransferConfig transferConfig = new TransferConfig.Builder().setForceSimpleUpload(true).build();

        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        // Uploads the compressed file at localImg into the returned bucket under the generated
        // key.
        PutObjectRequest putObjectRequest = new PutObjectRequest(data.getBucket(), path, localImg);

        // Session credentials built from the signature response: temporary id, key and token,
        // valid between the given start and expiry times.
        SessionQCloudCredentials credentials = new SessionQCloudCredentials(
                data.getCredentials().getTmpSecretId(),
                data.getCredentials().getTmpSecretKey(),
                data.getCredentials().getSessionToken(),
                data.getStartTime(),
                data.getExpiredTime());

        putObjectRequest.setCredential(credentials);
        COSXMLUploadTask task = transferManager.upload(putObjectRequest, null);
        task.setCosXmlResultListener(new CosXmlResultListener() {

            @Override
            public void onSuccess(CosXmlRequest cosRequest, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult cResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                // The host in the COS access URL is replaced with the domain from the signature
                // response, and the result becomes the shop avatar.
                String url = ArmsUtil.replaceDomain(cResult.accessUrl, data.getDomain());
                createShop(name, intro, url);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                L.d("上传失败");

                // The dialog and the toast are posted to the UI thread from the upload failure
                // callback.
                runOnUiThread(() -> {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(ApplyStoreActivity.this, "上传失败，请重试");
                });
            }
        });
    }

    // 创建二手小店
    private void createShop(String name, String intro, String avatar) {
        // The body combines the inputs, the account phone, the avatar URL and the address fields
        // stored from the picker.
        CreateShopDio shopDio = new CreateShopDio(name, ArmsUtil.getPhone(), avatar,
                areaId, address, String.valueOf(longitude), String.valueOf(latitude), intro);

        MRequest request = MRequest.post(UrlUtil.CREATE_SHOP, shopDio);
        HttpClient.post(request, new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "创建二手小店成功" + object.toString());

                BaseResponseBean bean = JSON.parseObject(object.toString(), BaseResponseBean.class);

                // Dismissed before the code check so the dialog closes on both outcomes.
                WaitDialog.dismiss();

                // On code 0 it opens MyShopActivity, sets result 1 for the caller and closes this
                // page. Any other code shows the server message and keeps the form open for
                // another try.
                if (bean.getCode() == 0) {
                    Intent intent = new Intent(ApplyStoreActivity.this, MyShopActivity.class);
                    startActivity(intent);
                    ArmsUtil.jump(ApplyStoreActivity.this);
                    setResult(1);
                    finish();

                } else {
                    ArmsUtil.makeText(ApplyStoreActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object object) {
                L.d(TAG, "创建二手小店失败" + object.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(ApplyStoreActivity.this, "创建二手小店失败，请重试");
            }
        }));
    }

    //展示选择头像底部弹窗
    private void showSelectSheet() {
        // Index 0 is the camera item and index 1 the gallery item; the cancel button is separate
        // from these indexes.
        BottomMenu.show(new String[]{"拍照", "相册"})
                .setCancelButton("取消")
                .setOnMenuItemClickListener((dialog, text, index) -> {
                    dialog.dismiss();//关闭弹出框
                    if (index == 0) {
                        // If permission is already granted it goes straight to capture; otherwise
                        // an explanation dialog asks before any request.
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

    //显示相册权限申请
    private void showGalleryIntro() {
        // Only the OK button goes on to the permission request; the other button just closes the
        // dialog.
        MessageDialog.show("相册权限", "上传废品图片需申请手机相册权限，是否前往申请?", "前往申请", "暂不申请")
                .setOkButton((baseDialog, v) ->
                {
                    requestGallery();
                    return false;
                });
    }

    //显示相机权限申请
    private void showCameraIntro() {
        MessageDialog.show("相机权限", "拍照上传废品图片需申请手机相机权限，是否前往申请?", "前往申请", "暂不申请")
                .setOkButton((baseDialog, v) ->
                {
                    requestCamera();
                    return false;
                });
    }

    //申请相机权限
    private void requestCamera() {
        // Takes a photo only when the denied list comes back empty after the request.
        XXPermissions.with(this).permission(PermissionLists.getCameraPermission()).request((grantedList, deniedList) -> {
            if (deniedList.isEmpty()) {
                takePhoto();

            } else {
                ArmsUtil.makeText(this, "请授予相机权限");
            }
        });
    }

    //打开相机
    private void takePhoto() {

        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        Log.d("拍照图片地址", result.get(0).getRealPath());
                        // The first result's real path is compressed into localImg for upload,
                        // while the header preview shows the uncompressed original.
                        localImg = ArmsUtil.compressImage(result.get(0).getRealPath());
                        GlideUtil.setLocal(ApplyStoreActivity.this, result.get(0).getRealPath(), binding.ivHeader);
                    }

                    // Cancelling leaves any earlier picked image and preview in place.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    //申请相册权限
    private void requestGallery() {
        XXPermissions.with(this).permission(PermissionLists.getReadMediaImagesPermission()).request((grantedList, deniedList) -> {
            if (deniedList.isEmpty()) {
                openGallery();

            } else {
                ArmsUtil.makeText(this, "请授予相册权限");
            }
        });
    }

    //打开相册
    private void openGallery() {
        // The gallery is limited to one image with the camera tile hidden; the result is handled
        // the same way as in takePhoto.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)//最大图片选择数量
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        Log.d("选择的图片地址", JSON.toJSONString(result));
                        localImg = ArmsUtil.compressImage(result.get(0).getRealPath());
                        GlideUtil.setLocal(ApplyStoreActivity.this, result.get(0).getRealPath(), binding.ivHeader);
                    }

                    // Cancelling keeps the previous selection.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    //注册选择二手小店地址页面的回调
    private void selectAddressIntent() {
        // Only result code 1 with data updates the address fields. Any other result, such as
        // backing out of the picker, leaves the earlier values unchanged.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 1) {
                Intent intent = result.getData();
                if (intent != null) {
                    areaId = intent.getStringExtra("areaId");
                    address = intent.getStringExtra("address");
                    longitude = intent.getStringExtra("longitude");
                    latitude = intent.getStringExtra("latitude");

                    // Shows the chosen address text in the address field.
                    binding.tvAddress.setText(address);
                }
            }
        });
    }

    //跳转选择二手小店地址页面
    private void jumpPage() {
        Intent intent = new Intent(this, SelectAddressActivity.class);
        launcher.launch(intent);
        ArmsUtil.jump(this);
    }
}
