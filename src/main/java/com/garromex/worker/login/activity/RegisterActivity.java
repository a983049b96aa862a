/*
 * Drives the salesperson registration screen: it takes the phone number and code from the
 * launching intent and collects a password, a real name, an optional avatar and agreement to the
 * user policies. The avatar comes from the camera or gallery through PictureSelector with
 * cropping, after a permission prompt and request when needed. On submit, the form is checked, and
 * the agreement is confirmed in a policy dialog if the box is unticked. If an avatar was picked,
 * the code fetches temporary Tencent COS credentials from the server, uploads the cropped file and
 * puts the resulting URL on the request. It then posts the registration, stores the returned
 * tokens and user info in MMKV, and opens MainActivity.
 */
package com.garromex.worker.login.activity;

import android.Manifest;
import android.content.Intent;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.activity.MainActivity;
import com.garromex.worker.databinding.ActivityRegisterBinding;
import com.garromex.worker.login.bean.LoginBean;
import com.garromex.worker.login.bean.RegisterDio;
import com.garromex.worker.mine.bean.CosSignBean;
import com.garromex.worker.mine.bean.UserinfoBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideEngine;
import com.garromex.worker.util.GlideUtil;
import com.garromex.worker.util.ImageFileCropEngine;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MMKVUtil;
import com.garromex.worker.util.MyClickSpan;
import com.garromex.worker.util.UrlUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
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
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 业务员注册界面
 */
public class RegisterActivity extends BaseActivity {

    private final String TAG = "RegisterActivity";

    /**
     * Assigned in initView by casting the base class's parents field; every click handler and
     * callback below reaches its views through it.
     */
    private ActivityRegisterBinding binding;

    /**
     * Taken from the intent extra "phone" and passed unchanged into RegisterDio; it is not
     * validated here and is null if the extra is missing.
     */
    private String phone;
    /**
     * Taken from the intent extra "code" and passed, like phone, straight into RegisterDio.
     */
    private String code;
    /**
     * Path of the cropped avatar file from either picker; null or empty means no avatar, and
     * checkAvatar then skips the signature and upload steps.
     */
    private String localAvatar;
    /**
     * Agreement checkbox state, toggled by ibSelect; the policy dialog's confirm button also sets
     * it to true, so a later submit skips that dialog.
     */
    private boolean selected;
    /**
     * Whether the password is shown in plain text, toggled by ibSee.
     */
    private boolean isSee;

    @Override
    protected void initView() {
        binding = (ActivityRegisterBinding) parents;
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        setServicePolicy();
    }

    private void setServicePolicy() {
        // Span offsets are character indices into this string: 《 sits at 7 and 》 at 12, so [7,13)
        // covers 《用户协议》; [14,20) covers 《隐私政策》, ending at the string length of 20.
        String policyText = "我已阅读并同意《用户协议》和《隐私政策》";
        SpannableString spannableString = new SpannableString(policyText);
        //开始点击处理用户协议超链接
        MyClickSpan userAgreementSpan = new MyClickSpan(ContextCompat.getColor(this, R.color.c_111111)) {
            @Override
            public void onClick(@NonNull View widget) {
                super.onClick(widget);
                jumpPolicy(1);
            }
        };
        spannableString.setSpan(userAgreementSpan, 7, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        MyClickSpan privacyPolicySpan = new MyClickSpan(ContextCompat.getColor(this, R.color.c_111111)) {
            @Override
            public void onClick(@NonNull View widget) {
                super.onClick(widget);
                jumpPolicy(2);
            }
        };
        spannableString.setSpan(privacyPolicySpan, 14, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the spans, so neither
        // policy link would open.
        binding.tvService.setMovementMethod(LinkMovementMethod.getInstance());//自定义点击事件
        // A transparent highlight stops the tapped link from being shaded while pressed.
        binding.tvService.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));//设置颜色
        binding.tvService.setText(spannableString);

    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> {
            finish();
        });

        binding.ibSelect.setOnClickListener(view -> {
            selected = !selected;
            if (selected) {
                binding.ibSelect.setImageResource(R.drawable.icon_selected);
            } else {
                binding.ibSelect.setImageResource(R.drawable.icon_unselect);
            }
        });

        binding.ibSee.setOnClickListener(view -> {
            isSee = !isSee;
            if (isSee) {
                // Class TEXT alone shows the password as plain text; adding the PASSWORD variation
                // in the else branch masks it again.
                binding.etPsd.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.ibSee.setImageResource(R.drawable.icon_see);
            } else {
                binding.etPsd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                binding.ibSee.setImageResource(R.drawable.icon_eye_hide);
            }
        });

        binding.rlAvatar.setOnClickListener(view -> {
            showSelectSheet();
        });

        binding.btnCreate.setOnClickListener(view -> {
            checkParams();
        });

    }

    /**
     * 选择头像弹框
     */
    private void showSelectSheet() {
        // Index 0 is "拍照" (camera); any other index, which here can only be 1, is treated as the
        // gallery.
        BottomMenu.show(new String[]{"拍照", "相册"})
                .setTitle("修改头像")
                .setCancelButton("取消")
                .setOnMenuItemClickListener((dialog, text, index) -> {
                    dialog.dismiss();
                    if (index == 0) {
                        // With the permission already granted, the camera opens directly;
                        // otherwise an explanation dialog is shown first.
                        if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                            takePhoto();
                        } else {
                            showCameraIntro();
                        }

                    } else {
                        // The gallery path checks READ_MEDIA_IMAGES and, if it is missing, goes
                        // through the explanation dialog in the same way.
                        if (XXPermissions.isGranted(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                            openGallery();
                        } else {
                            showGalleryIntro();
                        }
                    }
                    return false;
                });
    }

    /**
     * 相机权限说明
     */
    private void showCameraIntro() {
        // The system permission request starts only from the OK button; the "暂不申请" button just
        // closes the dialog.
        MessageDialog.show("相机权限", "拍照修改头像需申请手机相机权限，是否前往申请?", "前往申请", "暂不申请")
                .setOkButton((baseDialog, v) -> {
                    requestCamera();
                    return false;
                });
    }

    /**
     * 相册权限说明
     */
    private void showGalleryIntro() {
        MessageDialog.show("相册权限", "修改头像需申请手机相册权限，是否前往申请?", "前往申请", "暂不申请")
                .setOkButton((baseDialog, v) -> {
                    requestImage();
                    return false;
                });
    }

    /**
     * 请求相册权限
     */
    private void requestImage() {
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        openGallery();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // On denial the user gets only a toast, and the gallery is not opened.
                        ArmsUtil.makeText(RegisterActivity.this, "请授予相关权限");
                    }
                });
    }

    /**
     * 打开相册
     */
    private void openGallery() {
        // Allows one image, with no camera tile in the grid, and crops it through
        // ImageFileCropEngine, so the result holds exactly one item whose cut path is the cropped
        // file.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .setCropEngine(new ImageFileCropEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        //onResult Callback
                        Log.d("选择的图片地址", result.get(0).getCutPath());
                        GlideUtil.setLocal(RegisterActivity.this, result.get(0).getCutPath(), binding.ivAvatar);
                        // The cropped path, not the original, is what uploadPic later sends to
                        // COS.
                        localAvatar = result.get(0).getCutPath();
                    }

                    @Override
                    public void onCancel() {
                        //Cancel
                    }
                });
    }

    /**
     * 请求相机权限
     */
    private void requestCamera() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        takePhoto();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // On denial the user gets only a toast, and the camera is not opened.
                        ArmsUtil.makeText(RegisterActivity.this, "请授予相关权限");
                    }
                });
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // Crops the camera photo with the same engine as the gallery, so both paths leave
        // localAvatar pointing at a cropped file.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(new ImageFileCropEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // onResult Callback
                        Log.d("拍照图片地址", result.get(0).getRealPath() + result.get(0).getCutPath());
                        GlideUtil.setLocal(RegisterActivity.this, result.get(0).getCutPath(), binding.ivAvatar);
                        localAvatar = result.get(0).getCutPath();
                    }

                    @Override
                    public void onCancel() {
                        //Cancel
                    }
                });
    }

    /**
     * 检测参数
     */
    private void checkParams() {
        // Inputs are trimmed, so whitespace-only input counts as empty; the password is checked
        // before the name, so only the first missing field is reported.
        String psd = binding.etPsd.getText().toString().trim();
        if (TextUtils.isEmpty(psd)) {
            ArmsUtil.makeText(this, "请设置密码");
            return;
        }
        String realName = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            ArmsUtil.makeText(this, "请输入姓名");
            return;
        }

        RegisterDio dio = new RegisterDio(phone, code, psd, realName);
        // An unticked agreement routes through showPolicy, which carries the same dio on to
        // checkAvatar once the user agrees.
        if (selected) {
            checkAvatar(dio);
        } else {
            showPolicy(dio);
        }
    }

    /**
     * 检测头像
     *
     * @param dio
     */
    private void checkAvatar(RegisterDio dio) {
        // Opens the wait dialog for the whole chain; each failure branch below and the register
        // response dismiss it.
        WaitDialog.show("");
        // The avatar is optional: with none picked, registration is posted without one.
        if (!TextUtils.isEmpty(localAvatar)) {
            getCosSign(dio);
        } else {
            postCreate(dio);
        }
    }

    private void getCosSign(RegisterDio dio) {
        // Requests a temporary COS signature; a response code of 0 moves on to the upload, and any
        // other code shows the server's msg and stops.
        HttpClient.post(MRequest.get(UrlUtil.CON_SIGN), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "获取对象存储签名成功");
                CosSignBean sign = JSON.parseObject(object.toString(), CosSignBean.class);
                if (sign.getCode() == 0) {
                    uploadPic(sign.getData(), dio);
                } else {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(RegisterActivity.this, sign.getMsg());
                }
            }

            @Override
            public void onFailure(Object object) {
                L.d(TAG, "获取对象存储签名失败" + object.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(RegisterActivity.this, "头像上传失败，请重试");
            }
        }, this));
    }

    /**
     * 上传图片至腾讯云cos
     */
    private void uploadPic(CosSignBean.Data data, RegisterDio dio) {
        // The object key is built by ArmsUtil.generateCosKey from the local file's name alone.
        String cosKey = ArmsUtil.generateCosKey(new File(localAvatar).getName());

        // The region comes from the signature response, and requests go over HTTPS.
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(data.getRegion())
                .isHttps(true)
                .builder();

        CosXmlService cosXmlService = new CosXmlService(this, serviceConfig);
        // Forces a single simple upload request instead of the transfer manager choosing
        // multipart.
        TransferConfig transferConfig = new TransferConfig.Builder()
                .setForceSimpleUpload(true)
                .build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        PutObjectRequest putObjectRequest = new PutObjectRequest(data.getBucket(), cosKey, localAvatar);

        // Builds session credentials from the temporary id, key and token, limited to the start
        // and expiry times that the server returned.
        QCloudCredentials cloudCredentials = new SessionQCloudCredentials(data.getCredentials().getTmpSecretId(),
                data.getCredentials().getTmpSecretKey(),
                data.getCredentials().getSessionToken(),
                data.getStartTime(),
                data.getExpiredTime());

        putObjectRequest.setCredential(cloudCredentials);

        // The result callbacks switch to the UI thread through runOnUiThread before they touch the
        // dialog, toasts or the next request.
        COSXMLUploadTask uploadTask = transferManager.upload(putObjectRequest, null);
        uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                L.d("上传结果", "最终上传结果=" + JSON.toJSONString(cOSXMLUploadTaskResult));
                runOnUiThread(() -> {
                    // The stored avatar URL comes from ArmsUtil.replaceDomain, applied to the
                    // upload's accessUrl with the domain from the signature response; registration
                    // is then posted with it.
                    dio.setAvatar(ArmsUtil.replaceDomain(cOSXMLUploadTaskResult.accessUrl, data.getDomain()));
                    postCreate(dio);
                });
            }

            @Override
            public void onFail(CosXmlRequest request, @Nullable CosXmlClientException clientException, @Nullable CosXmlServiceException serviceException) {
                L.d("上传失败");
                runOnUiThread(() -> {
                    // An upload failure ends the chain here, and registration is not posted
                    // without the chosen avatar.
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(RegisterActivity.this, "上传失败，请重试");
                });
            }
        });
    }

    /**
     * Agreement dialog shown when the user submits without ticking the checkbox; cancel only
     * closes it.
     */
    private void showPolicy(RegisterDio dio) {
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.layout_policy) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tvService = v.findViewById(R.id.tv_service);
                Button btnCancel = v.findViewById(R.id.btn_cancel);
                Button btnLogin = v.findViewById(R.id.btn_login);

                // Uses the shorter text built by getSpannableString, so the spans use offsets
                // different from setServicePolicy's.
                SpannableString spannableString = getSpannableString();

                tvService.setMovementMethod(LinkMovementMethod.getInstance());//自定义点击事件
                tvService.setHighlightColor(ContextCompat.getColor(RegisterActivity.this, R.color.transparent));//设置颜色
                tvService.setText(spannableString);
                btnCancel.setOnClickListener(view -> {
                    dialog.dismiss();
                });
                btnLogin.setOnClickListener(view -> {
                    dialog.dismiss();
                    // Ticks the on-screen checkbox as well, so the form state matches the
                    // agreement the user just gave before continuing.
                    selected = true;
                    binding.ibSelect.setImageResource(R.drawable.icon_selected);
                    checkAvatar(dio);
                });

            }
        }).setMaskColor(ContextCompat.getColor(this, R.color.black40));
    }

    @NonNull
    private SpannableString getSpannableString() {
        // Offsets in this string: 《用户协议》 spans [0,6) and 《隐私政策》 spans [7,13), with 和 at index 6
        // and a total length of 13.
        String policyText = "《用户协议》和《隐私政策》";
        SpannableString spannableString = new SpannableString(policyText);
        //开始点击处理用户协议超链接
        MyClickSpan userAgreementSpan = new MyClickSpan(ContextCompat.getColor(this, R.color.c_111111)) {
            @Override
            public void onClick(@NonNull View widget) {
                super.onClick(widget);
                jumpPolicy(1);
            }
        };
        spannableString.setSpan(userAgreementSpan, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        MyClickSpan privacyPolicySpan = new MyClickSpan(ContextCompat.getColor(this, R.color.c_111111)) {
            @Override
            public void onClick(@NonNull View widget) {
                super.onClick(widget);
                jumpPolicy(2);
            }
        };
        spannableString.setSpan(privacyPolicySpan, 7, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * type 1 opens the user agreement and type 2 the privacy policy; the value reaches
     * PolicyActivity as the "type" extra.
     */
    private void jumpPolicy(int type) {
        Intent intent = new Intent(this, PolicyActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
        ArmsUtil.jump(this);
    }

    /**
     * 提交注册
     */
    private void postCreate(RegisterDio dio) {
        // Posts the RegisterDio, with the avatar URL if one was uploaded; a code of 0 stores the
        // access token, refresh token and user id in MMKV before getUserInfo is called.
        HttpClient.post(MRequest.post(UrlUtil.REGISTER, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "业务员注册成功");
                WaitDialog.dismiss();
                LoginBean bean = JSON.parseObject(object.toString(), LoginBean.class);
                if (bean.getCode() == 0) {
                    MMKVUtil.saveString("token", bean.getData().getAccessToken());
                    MMKVUtil.saveString("REFRESH_TOKEN", bean.getData().getRefreshToken());
                    MMKVUtil.saveInt("userId", bean.getData().getUserId());
                    getUserInfo();
                } else {
                    // A non-zero code shows the server's msg, and the user stays on the form to
                    // retry.
                    ArmsUtil.makeText(RegisterActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object object) {
                L.d(TAG, "业务员注册失败" + object.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(RegisterActivity.this, "业务员注册失败，请重试");
            }
        }));
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Fetches the profile after registration; only a code of 0 stores it and moves on to the
        // home screen.
        HttpClient.get(MRequest.get(UrlUtil.USERINFO), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "获取用户信息成功" + object.toString());
                UserinfoBean bean = JSON.parseObject(object.toString(), UserinfoBean.class);
                WaitDialog.dismiss();
                if (bean.getCode() == 0) {
                    // Keeps the raw response JSON under USERINFO, along with the order-acceptance
                    // and verification status flags read from its data.
                    MMKVUtil.saveString("USERINFO", object.toString());
                    MMKVUtil.saveInt("ACCEPT_ORDER", bean.getData().getIsAcceptOrder());
                    MMKVUtil.saveInt("VERIFY_STATUS", bean.getData().getAuthStatus());
                    ArmsUtil.makeText(RegisterActivity.this, "注册成功");
                    jumpHome();
                } else {
                    // On this failure the tokens saved by postCreate stay in MMKV, but the screen
                    // does not move on.
                    ArmsUtil.makeText(RegisterActivity.this, "注册失败，请重试");
                }
            }

            @Override
            public void onFailure(Object object) {
                L.d(TAG, "获取用户信息失败" + object.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(RegisterActivity.this, "注册失败，请重试");
            }
        }));
    }

    /**
     * Finishing this activity after starting MainActivity removes registration from the back
     * stack, so Back does not return to the form.
     */
    private void jumpHome() {
        startActivity(new Intent(this, MainActivity.class));
        ArmsUtil.jump(this);
        finish();
    }

    @Override
    protected int getLayoutId() {
        // Layout that the base class inflates for this screen.
        return R.layout.activity_register;
    }

}
