/*
 * Collects real-name verification data (name, ID number, photos of both ID card sides and, for
 * users with no recycle bin id, a recycling area) and posts it to the VERIFY endpoint. Each photo
 * follows one path: the chooser sheet, then a permission check, then the camera or gallery, then a
 * storage signature request, then a COS upload whose resulting URL lands in front or badge. The
 * address fields are filled by the launcher callback registered in initView. checkParams reads all
 * this shared state before submitting. initView must run before the address row is tapped, because
 * it is the only place the launcher is assigned.
 */
package com.garromex.worker.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.activity.MainActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityVerifyBinding;
import com.garromex.worker.mine.bean.CosSignBean;
import com.garromex.worker.mine.bean.UserinfoBean;
import com.garromex.worker.mine.bean.VerifyDio;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideEngine;
import com.garromex.worker.util.GlideUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MMKVUtil;
import com.garromex.worker.util.UrlUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The int type passed between the photo methods is 1 for the portrait side and 2 for the emblem
 * side; uploadPic uses it to choose which field and ImageView to fill.
 */
public class VerifyActivity extends BaseActivity {
    private final String TAG = "VerifyActivity";
    private ActivityVerifyBinding binding;

    private ActivityResultLauncher<Intent> launcher;

    /**
     * Zero means the user has no bin yet, so the area row is shown and the address is required on
     * submit.
     */
    private int recycleBinId;
    /**
     * Holds the uploaded image URL after the domain swap in uploadPic; it stays null until an
     * upload succeeds, which blocks checkParams.
     */
    private String front;//头像面
    private String badge;//国徽面
    private String areaId;//地区id
    private String address;//地址
    private String longitude;//经度
    private String latitude;//纬度

    @Override
    protected void initView() {
        binding = (ActivityVerifyBinding) parents;

        // Reads the cached user info JSON from MMKV to decide whether the area picker is needed.
        UserinfoBean userinfoBean = JSON.parseObject(MMKVUtil.getString("USERINFO"), UserinfoBean.class);
        recycleBinId = userinfoBean.getData().getRecycleBinId();
        // This visibility rule must match the recycleBinId == 0 check in checkParams, or users
        // could be asked for an address they cannot pick.
        if (userinfoBean.getData().getRecycleBinId() != 0) {
            binding.llArea.setVisibility(View.GONE);
            binding.tvTip.setVisibility(View.GONE);
        } else {
            binding.llArea.setVisibility(View.VISIBLE);
            binding.tvTip.setVisibility(View.VISIBLE);
        }

        // Registers the launcher here so it exists before the address row can be tapped.
        selectAddress();
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener((view) -> {
            finish();
        });

        binding.rlFront.setOnClickListener((view) -> {
            // Type 1 targets the portrait side and is carried unchanged through permission, picker
            // and upload callbacks.
            showSelectSheet(1);
        });
        binding.rlBadge.setOnClickListener((view) -> {
            showSelectSheet(2);
        });

        binding.tvAddress.setOnClickListener((view) -> {
            Intent intent = new Intent(this, AddressActivity.class);
            // Starts AddressActivity; its reply is handled by the callback registered in
            // selectAddress.
            launcher.launch(intent);
            ArmsUtil.jump(this);
        });

        binding.btnConfirm.setOnClickListener((view) -> {
            checkParams();
        });
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast, so only one message
     * shows per tap.
     */
    private void checkParams() {
        String name = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ArmsUtil.makeText(this, "请输入真实姓名");
            return;
        }


        String cardNo = binding.etCard.getText().toString().trim();
        if (TextUtils.isEmpty(cardNo)) {
            ArmsUtil.makeText(this, "请输入身份证号码");
            return;
        }

        if (TextUtils.isEmpty(front)) {
            ArmsUtil.makeText(this, "请选择身份证头像面");
            return;
        }

        if (TextUtils.isEmpty(badge)) {
            ArmsUtil.makeText(this, "请选择身份证国徽面");
            return;
        }

        // The address is checked only when recycleBinId is 0; otherwise areaId, longitude and
        // latitude may still be null when passed to VerifyDio.
        if (recycleBinId == 0) {
            if (TextUtils.isEmpty(address)) {
                ArmsUtil.makeText(this, "请选择回收区域地址");
                return;
            }
        }


        // This dialog is dismissed in both onSuccess and onFailure of postVerify, so every outcome
        // closes it.
        WaitDialog.show("");
        VerifyDio body = new VerifyDio(areaId, longitude, latitude, name, cardNo, front, badge);
        postVerify(body);

    }

    /**
     * 提交认证资料
     */
    private void postVerify(VerifyDio body) {
        HttpClient.post(MRequest.post(UrlUtil.VERIFY, body), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object responseBody) {
                L.d(TAG, "提交认证成功" + responseBody.toString());
                WaitDialog.dismiss();
                BaseResponseBean responseBean = JSON.parseObject(responseBody.toString(), BaseResponseBean.class);
                // The server signals success with code 0; any other code shows the server's msg
                // and keeps the form open for another try.
                if (responseBean.getCode() == 0) {
                    ArmsUtil.makeText(VerifyActivity.this, "提交认证成功");
                    jumpHome();
                } else {
                    ArmsUtil.makeText(VerifyActivity.this, responseBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object responseBody) {
                L.d(TAG, "上传头像失败" + responseBody.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(VerifyActivity.this, "提交认证失败，请重试");
            }
        }, this));
    }

    private void jumpHome() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        ArmsUtil.jump(this);
        // Finishing after starting MainActivity removes this screen, so Back does not return to
        // the submitted form.
        finish();
    }

    /**
     * 选择方式
     */
    private void showSelectSheet(int type) {
        // Index 0 is the camera and index 1 the gallery; each branch opens its picker directly
        // when permission is already held, otherwise it shows an explanation first.
        BottomMenu.show(new String[]{"拍照", "相册"}).setCancelButton("取消")
                .setOnMenuItemClickListener((dialog, text, index) -> {
                    dialog.dismiss();
                    if (index == 0) {//拍照
                        if (XXPermissions.isGranted(this, "android.permission.CAMERA")) {
                            takePhoto(type);
                        } else {
                            showCameraIntro(type);
                        }
                    } else {
                        if (XXPermissions.isGranted(this, "android.permission.READ_MEDIA_IMAGES")) {
                            openGallery(type);
                        } else {
                            showGalleryIntro(type);
                        }
                    }
                    return false;
                });
    }


    /**
     * 提示去申请相册读取
     */
    private void showGalleryIntro(int type) {
        // Only the OK button acts; choosing not to apply just closes the dialog and nothing is
        // picked.
        MessageDialog.show("相册权限", "上传资料需申请手机相册权限，是否前往申请?", "前往申请", "暂不申请")
                .setOkButton((baseDialog, v) -> {
                    requestImage(type);
                    return false;
                });
    }


    private void showCameraIntro(int type) {
        MessageDialog.show("相机权限", "拍照上传资料需申请手机相机权限，是否前往申请?", "前往申请", "暂不申请")
                .setOkButton((baseDialog, v) -> {
                    requestCamera(type);
                    return false;
                });
    }


    /**
     * 请求相册读取权限
     */
    private void requestImage(int type) {
        // On grant the gallery opens at once; on denial only a toast shows, and the user must tap
        // the photo row again.
        XXPermissions.with(this)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        openGallery(type);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ArmsUtil.makeText(VerifyActivity.this, "请授予相关权限");
                    }
                });

    }

    private void openGallery(int type) {
        // Limits the pick to one image and hides the in-gallery camera, so photos taken from the
        // camera always go through the CAMERA permission path instead.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // 结果回调
                        Log.d("选择的图片地址", result.get(0).getRealPath());
                        // Only the first result is used, which matches the single-selection limit.
                        getCosSign(type, result.get(0).getRealPath());
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }


    /**
     * 获取对象存储签名
     */
    private void getCosSign(int type, String path) {
        // A fresh signature is requested for every upload, so each photo is uploaded with the
        // temporary credentials returned for that request.
        HttpClient.post(MRequest.get(UrlUtil.CON_SIGN), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object responseBody) {
                L.d(TAG, "获取对象存储签名成功");
                CosSignBean responseBean = JSON.parseObject(responseBody.toString(), CosSignBean.class);
                if (responseBean.getCode() == 0) {
                    // The upload dialog appears only once signing succeeds and is closed by either
                    // uploadPic listener; a failed signature shows just a toast.
                    WaitDialog.show("上传中");
                    uploadPic(responseBean.getData(), type, path);
                } else {
                    ArmsUtil.makeText(VerifyActivity.this, responseBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object responseBody) {
                L.d(TAG, "获取对象存储签名失败" + responseBody.toString());
                ArmsUtil.makeText(VerifyActivity.this, "上传失败，请重试");
            }
        }, this));
    }


    /**
     * Builds a new COS service and transfer manager for each upload from the signed region, bucket
     * and temporary credentials in data.
     */
    private void uploadPic(CosSignBean.Data data, int type, String path) {
        // 对象在存储桶中的位置标识符，即称对象键
        String cosPath = ArmsUtil.generateCosKey(new File(path).getName());
        //1 创建CosXmlServiceConfig对象，根据需要修改默认的配置参数
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder().setRegion(data.getRegion())
                .isHttps(true) // 使用 HTTPS 请求, 默认为 HTTP 请求
                .builder();

//2 创建 CosXmlService 和 TransferConfig
        CosXmlService cosXmlService = new CosXmlService(this, serviceConfig);
        // Forcing simple upload sends the file as a single PUT rather than a multipart transfer.
        TransferConfig transferConfig = new TransferConfig.Builder().setForceSimpleUpload(true).build();
//3 初始化 TransferManager
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        // Uploads the local file at path to the signed bucket under cosPath.
        PutObjectRequest putObjectRequest = new PutObjectRequest(data.getBucket(), cosPath, path);

// 也可直接传入临时密钥
        putObjectRequest.setCredential(new SessionQCloudCredentials(data.getCredentials().getTmpSecretId(),
                data.getCredentials().getTmpSecretKey(),
                data.getCredentials().getSessionToken(),
                data.getStartTime(),
                data.getExpiredTime()));
        // No progress listener is given; the result listener set next is the only place the
        // outcome is handled.
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(putObjectRequest, null);
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The cast lets accessUrl be read; it is the address that replaceDomain rewrites
                // to data's domain.
                COSXMLUploadTask.COSXMLUploadTaskResult uploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                L.d("上传结果", "最终上传结果=" + JSON.toJSONString(uploadTaskResult));
                // UI work is posted with runOnUiThread so dialogs, fields and images are touched
                // on the main thread whatever thread the SDK calls back on.
                runOnUiThread(() -> {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(VerifyActivity.this, "上传成功");
                    if (type == 1) {
                        // Re-uploading the same side overwrites front, so only the latest photo is
                        // submitted, and the preview is loaded from the local path rather than the
                        // remote URL.
                        front = ArmsUtil.replaceDomain(uploadTaskResult.accessUrl, data.getDomain());
                        GlideUtil.setLocal(VerifyActivity.this,path,binding.ivFront);
                    } else if (type == 2) {
                        badge = ArmsUtil.replaceDomain(uploadTaskResult.accessUrl, data.getDomain());
                        GlideUtil.setLocal(VerifyActivity.this,path,binding.ivBadge);
                    }
                });


            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                L.d("上传失败");
                // On failure front or badge keep any earlier value, so a previous successful
                // upload of that side still counts for submission.
                runOnUiThread(() -> {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(VerifyActivity.this, "上传失败，请重试");
                });

            }
        });
    }

    /**
     * 请求拍照权限
     */
    private void requestCamera(int type) {
        // Mirrors requestImage for the CAMERA permission; denial leaves the choice to be made
        // again from the sheet.
        XXPermissions.with(this)
                .permission("android.permission.CAMERA")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        takePhoto(type);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ArmsUtil.makeText(VerifyActivity.this, "请授予相关权限");
                    }
                });
    }

    /**
     * Opens the camera directly and passes the captured file's real path into the same signature
     * and upload chain as the gallery.
     */
    private void takePhoto(int type) {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        Log.d("拍照图片地址", result.get(0).getRealPath());
                        getCosSign(type, result.get(0).getRealPath());
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    /**
     * 选择回收区域地址
     */
    private void selectAddress() {
        // registerForActivityResult must be called before the activity is started, so this call
        // has to stay on the initView path and not move into a click handler.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only result code 1 is accepted; Activity.RESULT_OK is -1, so a reply sent with
            // RESULT_OK would be ignored.
            if (result.getResultCode() == 1) {
                Intent intent = result.getData();
                if (intent != null) {
                    areaId = intent.getStringExtra("areaId");
                    address = intent.getStringExtra("address");
                    longitude = intent.getStringExtra("longitude");
                    latitude = intent.getStringExtra("latitude");
                    // All four extras are taken together, so checkParams can rely on address alone
                    // to show that an area was picked.
                    binding.tvAddress.setText(address);
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        // Supplies the layout that BaseActivity inflates; initView casts parents to
        // ActivityVerifyBinding, so the layout and binding class must match.
        return R.layout.activity_verify;
    }
}
