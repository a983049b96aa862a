/*
 * Collects a depot registration form and submits it to the server, optionally uploading a logo
 * image first. The address comes back from AddressActivity through an activity-result launcher,
 * the open and close times come from a bottom wheel dialog, and the logo comes from the gallery or
 * camera behind a permission prompt. On submit, checkParams validates the fields in order and
 * builds a CreateDepotDio. With a logo, it fetches temporary storage credentials, uploads the
 * cropped file and sets its URL before posting; without one, it posts directly. A successful post
 * opens DepotDownloadActivity and closes this screen, and each failure branch dismisses the wait
 * dialog and shows a toast.
 */
package com.garromex.worker.base.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.fastjson2.JSON;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.garromex.worker.R;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.base.bean.CreateDepotDio;
import com.garromex.worker.databinding.ActivityCreateDepotBinding;
import com.garromex.worker.mine.activity.AddressActivity;
import com.garromex.worker.mine.bean.CosSignBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideEngine;
import com.garromex.worker.util.GlideUtil;
import com.garromex.worker.util.ImageFileCropEngine;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.style.MaterialStyle;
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

public class CreateDepotActivity extends BaseActivity {
    private final String TAG = "CreateDepotActivity";
    private ActivityCreateDepotBinding binding;
    /**
     * Password visibility state; it starts false, so the first tap on ibSee reveals the password.
     */
    private boolean isSee;
    /**
     * The location fields (areaId, address, longitude, latitude) are written only by the
     * address-picker result callback and stay null until a pick succeeds.
     */
    private String areaId;
    /**
     * Holds the exact string picked from the ArmsUtil.getHourMin wheel; checkParams joins it with
     * endTime into one range string.
     */
    private String startTime;
    private String endTime;
    private String address;
    private String longitude;
    private String latitude;
    /**
     * Registered in initView and used by the address click handler, so initView must run before
     * any click can launch it.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Local path of the cropped logo image; a non-empty value makes checkParams route through the
     * upload before posting.
     */
    private String localAvatar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_depot;
    }

    @Override
    protected void initView() {
        // Casts the inherited binding to this layout's binding type; every later view access goes
        // through this field.
        binding = (ActivityCreateDepotBinding) parents;
        // registerForActivityResult must be called before the activity reaches STARTED, so the
        // launcher is created here rather than on click.
        selectAddressIntent();

    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());
        binding.ibSee.setOnClickListener(v -> {
            isSee = !isSee;
            if (isSee) {
                // Plain text class without the password variation shows the characters.
                binding.etPsd.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.ibSee.setImageResource(R.drawable.icon_see);
            } else {
                // Combining the text class with the password variation masks the input again.
                binding.etPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.ibSee.setImageResource(R.drawable.icon_eye_hide);
            }
        });
        binding.rlAvatar.setOnClickListener(v -> showSelectSheet());
        binding.btnCreate.setOnClickListener(v -> checkParams());
        binding.tvAddress.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddressActivity.class);
            launcher.launch(intent);
            ArmsUtil.jump(this);
        });
        // Type 1 selects the opening time; openDatePicker treats any other value, here 2, as the
        // closing time.
        binding.tvStartTime.setOnClickListener(v -> openDatePicker(1));
        binding.tvEndTime.setOnClickListener(v -> openDatePicker(2));
    }

    private void selectAddressIntent() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            int resultCode = result.getResultCode();
            // Only result code 1 is handled, so a cancel (0) or RESULT_OK (-1) leaves the previous
            // location fields unchanged.
            if (resultCode == 1) {
                Intent data = result.getData();
                if (data != null) {
                    areaId = data.getStringExtra("areaId");
                    address = data.getStringExtra("address");
                    longitude = data.getStringExtra("longitude");
                    latitude = data.getStringExtra("latitude");
                    // Only the readable address is shown; the other values stay hidden until they
                    // are sent in the request.
                    binding.tvAddress.setText(address);
                }
            }
        });
    }

    /**
     * 开门关门时间
     */
    private void openDatePicker(int type) {
        // Inflates layout_depot_time fresh each time, so the wheel always starts from the
        // adapter's first item rather than the last choice.
        BottomDialog bottomDialog = new BottomDialog(new OnBindView<BottomDialog>(R.layout.layout_depot_time) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                ImageButton ibClose = v.findViewById(R.id.ib_close);
                Button btnConfirm = v.findViewById(R.id.btn_confirm);
                WheelView wvTime = v.findViewById(R.id.wv_time);
                TextView tvTitle = v.findViewById(R.id.tv_title);
                if (type == 1) {
                    tvTitle.setText("请选择仓库开门时间");
                } else {
                    tvTitle.setText("请选择仓库关门时间");
                }
                // Non-cyclic, so scrolling stops at the first and last entries instead of
                // wrapping.
                wvTime.setCyclic(false);

                // The same list backs the adapter and the confirm lookup, so the wheel index maps
                // straight back to its string.
                List<String> hourMin = ArmsUtil.getHourMin();
                wvTime.setAdapter(new ArrayWheelAdapter<>(hourMin));

                ibClose.setOnClickListener(v1 -> dialog.dismiss());
                btnConfirm.setOnClickListener(v1 -> {
                    // The wheel index picks the string; for example, index 3 stores hourMin.get(3)
                    // into startTime or endTime, depending on type.
                    int currentItem = wvTime.getCurrentItem();
                    if (type == 1) {
                        startTime = hourMin.get(currentItem);
                        binding.tvStartTime.setText(startTime);
                    } else {
                        endTime = hourMin.get(currentItem);
                        binding.tvEndTime.setText(endTime);
                    }
                    dialog.dismiss();
                });
            }
        });
        // Touch interception is disabled and the Material style is applied before showing.
        bottomDialog.setAllowInterceptTouch(false).setStyle(new MaterialStyle()).show();
    }

    /**
     * 拍照还是相册
     */
    private void showSelectSheet() {
        // Item index 0 is the camera and 1 is the gallery, matching the order of the array.
        BottomMenu.show(new String[]{"拍照", "相册"})
                .setTitle("修改头像")
                .setCancelButton("取消")
                .setOnMenuItemClickListener((dialog, text, which) -> {
                    dialog.dismiss();
                    if (which == 0) {
                        // If the permission is already granted the picker opens at once; otherwise
                        // an explanation dialog runs before the system request.
                        if (XXPermissions.isGranted(this, "android.permission.CAMERA"))
                            takePhoto();
                        else showCameraIntro();
                    } else {
                        if (XXPermissions.isGranted(this, "android.permission.READ_MEDIA_IMAGES"))
                            openGallery();
                        else showGalleryIntro();
                    }
                    return false;
                });
    }

    private void showGalleryIntro() {
        MessageDialog.show("相册权限", "修改头像需申请手机相册权限，是否前往申请?", "前往申请", "暂不申请")
                .setOkButton((baseDialog, v1) -> {
                    // The system request is made only after the user accepts the explanation
                    // dialog.
                    requestImage();
                    return false;
                });
    }

    /**
     * onGranted opens the gallery and onDenied only shows a toast; the all and never flags are not
     * consulted.
     */
    private void requestImage() {
        XXPermissions.with(this).permission("android.permission.READ_MEDIA_IMAGES")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        openGallery();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ArmsUtil.makeText(CreateDepotActivity.this, "请授予相关权限");
                    }
                });
    }

    private void openGallery() {
        // Limited to one image with cropping and no camera tile, so the result list holds a single
        // item whose cropped path is used.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCropEngine(new ImageFileCropEngine())
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        Log.d("选择的图片地址", result.get(0).getCutPath());
                        GlideUtil.setLocal(CreateDepotActivity.this, result.get(0).getCutPath(), binding.ivAvatar);
                        // Stores the cropped path, not the original, since that is the file
                        // previewed and later uploaded.
                        localAvatar = result.get(0).getCutPath();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void showCameraIntro() {
        MessageDialog.show("相机权限", "拍照修改头像需申请手机相机权限，是否前往申请?", "前往申请", "暂不申请")
                .setOkButton((baseDialog, v1) -> {
                    requestCamera();
                    return false;
                });
    }

    /**
     * Mirrors requestImage for the camera permission, with takePhoto as the granted path.
     */
    private void requestCamera() {
        XXPermissions.with(this).permission("android.permission.CAMERA")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        takePhoto();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ArmsUtil.makeText(CreateDepotActivity.this, "请授予相关权限");
                    }
                });
    }

    private void takePhoto() {
        // The camera result also passes through the crop engine, so getCutPath gives the file to
        // preview and upload.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(new ImageFileCropEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Logs the original and cropped paths back to back.
                        Log.d("拍照图片地址", result.get(0).getRealPath() + result.get(0).getCutPath());
                        GlideUtil.setLocal(CreateDepotActivity.this, result.get(0).getCutPath(), binding.ivAvatar);
                        localAvatar = result.get(0).getCutPath();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Checks fields in the order shown and stops at the first empty one with its own toast;
     * TextUtils.isEmpty also treats null as empty, so an address or time never picked fails here.
     */
    private void checkParams() {
        String password = binding.etPsd.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ArmsUtil.makeText(this, "请设置密码");
            return;
        }
        String name = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ArmsUtil.makeText(this, "请设置回收站名称");
            return;
        }
        String contact = binding.etContact.getText().toString().trim();
        if (TextUtils.isEmpty(contact)) {
            ArmsUtil.makeText(this, "请输入仓库联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ArmsUtil.makeText(this, "请选择仓库地址");
            return;
        }
        String detail = binding.etDetail.getText().toString().trim();
        if (TextUtils.isEmpty(detail)) {
            ArmsUtil.makeText(this, "请输入仓库详细地址");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            ArmsUtil.makeText(this, "请选择每日开始营业时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            ArmsUtil.makeText(this, "请选择每日结束营业时间");
            return;
        }
        String intro = binding.etIntro.getText().toString().trim();
        if (TextUtils.isEmpty(intro)) {
            ArmsUtil.makeText(this, "请输入仓库简介");
            return;
        }
        // With startTime A and endTime B the hours value sent is "A~B".
        CreateDepotDio dio = new CreateDepotDio(password, contact, name, areaId, address, longitude, latitude, startTime + "~" + endTime, intro);
        // The wait dialog stays up across the signature, upload and post steps until one of their
        // callbacks dismisses it.
        WaitDialog.show("");
        if (!TextUtils.isEmpty(localAvatar)) {
            getCosSign(dio);
        } else {
            postCreate(dio);
        }
    }

    /**
     * Fetches temporary storage credentials and carries the same dio through to uploadPic and then
     * postCreate.
     */
    private void getCosSign(CreateDepotDio dio) {
        HttpClient.post(MRequest.get(UrlUtil.CON_SIGN), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object response) {
                L.d(TAG, "获取对象存储签名成功" + response.toString());
                CosSignBean bean = JSON.parseObject(response.toString(), CosSignBean.class);
                // Code 0 means success; any other code dismisses the wait dialog and shows the
                // server message, and nothing is uploaded.
                if (bean.getCode() == 0) {
                    uploadPic(bean.getData(), dio);
                } else {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(CreateDepotActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object error) {
                L.d(TAG, "获取对象存储签名失败" + error.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(CreateDepotActivity.this, "头像上传失败，请重试");
            }
        }, this));
    }

    /**
     * Builds a new storage client for each upload, using the bucket, region and credentials from
     * the signature response and the key from generateCosKey on the file name.
     */
    private void uploadPic(CosSignBean.Data data, CreateDepotDio dio) {
        String fileName = new File(localAvatar).getName();
        String cosKey = ArmsUtil.generateCosKey(fileName);
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(data.getRegion())
                .isHttps(true)
                .builder();
        CosXmlService cosXmlService = new CosXmlService(this, serviceConfig);
        TransferConfig transferConfig = new TransferConfig.Builder()
                .setForceSimpleUpload(true)
                .build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        PutObjectRequest putObjectRequest = new PutObjectRequest(data.getBucket(), cosKey, localAvatar);
        // Uses the temporary session credentials with the validity window sent by the server.
        putObjectRequest.setCredential(new SessionQCloudCredentials(
                data.getCredentials().getTmpSecretId(),
                data.getCredentials().getTmpSecretKey(),
                data.getCredentials().getSessionToken(),
                data.getStartTime(),
                data.getExpiredTime()));
        COSXMLUploadTask uploadTask = transferManager.upload(putObjectRequest, null);
        uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                COSXMLUploadTask.COSXMLUploadTaskResult result = (COSXMLUploadTask.COSXMLUploadTaskResult) cosXmlResult;
                L.d("上传结果", "最终上传结果=" + JSON.toJSONString(result));
                // The UI work and the create request are moved onto the main thread, since upload
                // callbacks may arrive on another thread.
                runOnUiThread(() -> {
                    // The upload's access URL and the domain from the signature response go
                    // through ArmsUtil.replaceDomain, and that result becomes the logo URL.
                    String imgUrl = ArmsUtil.replaceDomain(result.accessUrl, data.getDomain());
                    dio.setLogoImageUrl(imgUrl);
                    postCreate(dio);
                });
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException e, CosXmlServiceException e1) {
                L.d("上传失败");
                runOnUiThread(() -> {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(CreateDepotActivity.this, "上传失败，请重试");
                });
            }
        });
    }

    /**
     * Final step on both submit paths; the dio already holds the logo URL when an image was
     * uploaded.
     */
    private void postCreate(CreateDepotDio dio) {
        HttpClient.post(MRequest.post(UrlUtil.CREATE_DEPOT, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object response) {
                L.d(TAG, "仓库注册成功" + response.toString());
                BaseResponseBean bean = JSON.parseObject(response.toString(), BaseResponseBean.class);
                // Dismissed before the code check, so both the success and the error branch close
                // the wait dialog.
                WaitDialog.dismiss();
                if (bean.getCode() == 0) {
                    Intent intent = new Intent(CreateDepotActivity.this, DepotDownloadActivity.class);
                    startActivity(intent);
                    ArmsUtil.jump(CreateDepotActivity.this);
                    // Finishing here removes the form from the back stack once the depot is
                    // created.
                    finish();
                } else {
                    ArmsUtil.makeText(CreateDepotActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object error) {
                L.d(TAG, "仓库注册失败" + error.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(CreateDepotActivity.this, "仓库注册失败，请重试");
            }
        }));
    }
}
