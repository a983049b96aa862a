/*
 * Collects photos, a title, a description, a category, a price, a bargain setting and specs for a
 * goods listing, uploads each photo to Tencent COS, and then submits the listing. The dialogs
 * write the user's choices into this activity's fields: categoryId, goodsPrice, bargainPriceMax,
 * isNoBargain and propertyList. checkParams validates these fields in a fixed order before
 * startUploadPic runs. Each photo path goes through getCosSign for temporary credentials and then
 * through uploadPic, and the results are gathered in count, cover and picStr under the picStr
 * lock. The upload that completes the batch calls publishGoods, and the attempt number drops
 * callbacks from earlier presses of publish. Photos come from the camera or the gallery after a
 * permission check and are held by the sortable photo layout, whose delegate callbacks are
 * implemented here.
 */
package com.garromex.worker.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityPublishGoodsBinding;
import com.garromex.worker.materiel.bean.PropertyBean;
import com.garromex.worker.mine.bean.CosSignBean;
import com.garromex.worker.mine.bean.CreateGoodsDio;
import com.garromex.worker.mine.dialog.GoodsCategoryDialog;
import com.garromex.worker.mine.dialog.GoodsNormDialog;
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
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.style.MIUIStyle;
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

/**
 * Acts as the delegate of the photo layout rvPic, so its add, delete, tap and move events arrive
 * in the four overridden callbacks below.
 */
public class PublishGoodsActivity extends BaseActivity implements BGASortableNinePhotoLayout.Delegate {
    private ActivityPublishGoodsBinding binding;
    private final String TAG = "PublishGoodsActivity";
    /**
     * Stays 0 until the category dialog confirms, and checkParams treats 0 as no category chosen.
     */
    private int categoryId; // 商品分类ID
    /**
     * Trimmed text from the price dialog, sent as a string without parsing; it stays null until
     * the dialog is first confirmed.
     */
    private String goodsPrice; // 商品价格
    /**
     * Written on every confirm of the bargain dialog, even when bargaining is off, but sent only
     * while isNoBargain is false.
     */
    private String bargainPriceMax; // 商品可砍价格
    private boolean isNoBargain; // 是否不开启砍价功能
    /**
     * Null until the spec dialog confirms. Only null blocks publishing in checkParams, so a
     * non-null empty list would pass.
     */
    private List<PropertyBean> propertyList; // 规格集合
    /**
     * Also serves as the lock for count, cover, this list and the attempt reset, because upload
     * callbacks update them together.
     */
    private final List<String> picStr = new ArrayList<>(); // 图片集合
    /**
     * Taken from whichever upload of the current batch finishes first, which need not be the first
     * photo shown in the layout.
     */
    private String cover; // 封面图片地址
    /**
     * Counts the finished uploads of the current batch; when it reaches the batch size,
     * publishGoods is called.
     */
    private int count = 0; // 图片上传成功数量
    /**
     * Increased on each publish press. Callbacks compare the value they captured with this field
     * and drop results from older batches. It is volatile because getCosSign reads it outside the
     * lock.
     */
    private volatile int attempt = 0; // 当前上传批次

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_goods;
    }

    @Override
    protected void initView() {
        // The base class field parents is cast to this screen's generated binding, and the cast
        // matches only while getLayoutId returns activity_publish_goods.
        binding = (ActivityPublishGoodsBinding) parents;
        binding.rvPic.setDelegate(this);
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> {
            finish();
        });
        binding.tvCategory.setOnClickListener(view -> {
            showCategoryDialog();
        });
        binding.tvPrice.setOnClickListener(view -> {
            showSetPriceDialog();
        });
        binding.tvDiscount.setOnClickListener(view -> {
            showSetBargainDialog();
        });
        binding.tvNorm.setOnClickListener(view -> {
            showNormDialog();
        });
        binding.tvPublish.setOnClickListener(view -> {
            checkParams();
        });
    }

    /**
     * 校验参数
     */
    private void checkParams() {
        // The checks follow the order of the form and stop at the first missing value, showing one
        // toast. No upload starts until every check passes.
        if (binding.rvPic.getData().isEmpty()) {
            ArmsUtil.makeText(PublishGoodsActivity.this, "最少需要上传一张照片哦");
            return;
        }

        String goodsTitle = binding.etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(goodsTitle)) {
            ArmsUtil.makeText(PublishGoodsActivity.this, "请输入商品标题");
            return;
        }

        String goodsIntro = binding.etIntro.getText().toString().trim();
        if (TextUtils.isEmpty(goodsIntro)) {
            ArmsUtil.makeText(PublishGoodsActivity.this, "请输入商品描述");
            return;
        }

        if (categoryId == 0) {
            ArmsUtil.makeText(PublishGoodsActivity.this, "请选择商品分类");
            return;
        }

        if (TextUtils.isEmpty(goodsPrice)) {
            ArmsUtil.makeText(PublishGoodsActivity.this, "请设置商品价格");
            return;
        }

        // A maximum bargain amount is needed only while bargaining is on. isNoBargain starts false,
        // so the user must either enter an amount or choose the "不开启" option.
        if (TextUtils.isEmpty(bargainPriceMax) && !isNoBargain) {
            ArmsUtil.makeText(PublishGoodsActivity.this, "请设置小刀优惠");
            return;
        }

        // The specs count as set once the spec dialog has confirmed.
        if (propertyList == null) {
            ArmsUtil.makeText(PublishGoodsActivity.this, "请设置商品规格");
            return;
        }

        startUploadPic(goodsTitle, goodsIntro);
    }

    /**
     * 上传图片
     *
     * @param goodsTitle --- 商品标题
     * @param goodsIntro --- 商品简介
     */
    private void startUploadPic(String goodsTitle, String goodsIntro) {
        // The wait dialog stays up through all uploads and the publish request, and each error
        // path below dismisses it.
        WaitDialog.show("");
        // 重置上一次的上传状态
        synchronized (picStr) {
            // A new batch number invalidates callbacks still in flight. For example, if the first
            // press gave attempt 1 and the user presses publish again, attempt becomes 2, and any
            // upload result captured with 1 returns without touching the list.
            attempt++;
            count = 0;
            picStr.clear();
            cover = null;
        }
        // One signature request is sent per photo, all at once, each carrying the same total. For
        // example, three photos mean three getCosSign calls with size 3, and the publish fires on
        // the third successful upload.
        for (String url : binding.rvPic.getData()) {
            getCosSign(url, binding.rvPic.getData().size(), goodsTitle, goodsIntro);
        }
    }

    /**
     * 获取对象签名
     */
    private void getCosSign(String url, int size, String goodsTitle, String goodsIntro) {
        // Captures the batch number at send time, so a response that arrives after a newer publish
        // press is ignored.
        final int attemptId = attempt;
        HttpClient.post(MRequest.get(UrlUtil.CON_SIGN), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object result) {
                L.d(TAG, "获取对象存储签名成功" + result.toString());
                CosSignBean bean = JSON.parseObject(result.toString(), CosSignBean.class);
                // The stale check runs after parsing, so an outdated signature starts no upload
                // and shows no message.
                if (attemptId != attempt) {
                    return;
                }
                // Code 0 carries the credentials, bucket, region and domain that uploadPic needs;
                // any other code stops this photo and shows the server's message.
                if (bean.getCode() == 0) {
                    uploadPic(bean.getData(), url, size, goodsTitle, goodsIntro);
                } else {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(PublishGoodsActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object result) {
                // A network failure for any photo dismisses the wait dialog, and the user has to
                // press publish again, which restarts the whole batch.
                L.d(TAG, "获取对象存储签名失败" + result.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(PublishGoodsActivity.this, "上传失败，请重试");
            }
        }, this));
    }

    /**
     * 上传图片
     */
    private void uploadPic(CosSignBean.Data data, String url, int size, String goodsTitle, String goodsIntro) {
        // Each photo gets a fresh object key, plus its own COS service and transfer manager built
        // from this signature's region.
        String cosPath = ArmsUtil.generateCosKey(3); // 新建存储地址
        // Captured for the stale check in the upload success callback below.
        final int attemptId = attempt;
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(data.getRegion())
                .isHttps(true) // 使用 HTTPS 请求
                .builder();
        CosXmlService cosXmlService = new CosXmlService(this, serviceConfig);

        // Forces one simple PUT of the whole file rather than a multipart upload.
        TransferConfig transferConfig = new TransferConfig.Builder().setForceSimpleUpload(true).build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        // url is the local photo path stored in rvPic, uploaded to the signed bucket under
        // cosPath.
        PutObjectRequest putObjectRequest = new PutObjectRequest(data.getBucket(), cosPath, url);

        // The temporary session credentials from the signature response, with its start and expiry
        // times, are attached to this single request.
        SessionQCloudCredentials sessionQCloudCredentials = new SessionQCloudCredentials(data.getCredentials().getTmpSecretId(),
                data.getCredentials().getTmpSecretKey(), data.getCredentials().getSessionToken(),
                data.getStartTime(), data.getExpiredTime());
        putObjectRequest.setCredential(sessionQCloudCredentials);

        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(putObjectRequest, null);

        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // accessUrl of this result is the uploaded object's address, which is rewritten
                // below with the signature's domain before it is stored.
                COSXMLUploadTask.COSXMLUploadTaskResult uploadResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                L.d("上传结果", "最终上传结果=" + JSON.toJSONString(uploadResult));
                boolean ready;
                // The stale check, the cover choice, the list append and the increment share one
                // lock. Without it, two uploads finishing together could both see count 0, or both
                // miss the final count.
                synchronized (picStr) {
                    if (attemptId != attempt) {
                        return;
                    }
                    // Only the first upload of this batch to finish sets the cover, because the
                    // reset in startUploadPic puts count back to 0.
                    if (count == 0) {
                        cover = ArmsUtil.replaceDomain(uploadResult.accessUrl, data.getDomain()); // 封面图片地址
                    }
                    picStr.add(ArmsUtil.replaceDomain(uploadResult.accessUrl, data.getDomain())); // 图片地址集合
                    count++;
                    // For example, with 3 photos only the upload that raises count from 2 to 3
                    // sets ready, so publishGoods runs once per batch.
                    ready = count == size;
                }
                // publishGoods is called outside the lock, after the batch is complete.
                if (ready) {
                    publishGoods(goodsTitle, goodsIntro);
                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                L.d("上传失败");
                // UI work from this callback is posted through runOnUiThread; one failed photo
                // ends the attempt for the user.
                runOnUiThread(() -> {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(PublishGoodsActivity.this, "上传失败，请重试");
                });
            }
        });
    }

    /**
     * 发布商品
     */
    private void publishGoods(String goodsTitle, String goodsIntro) {
        // cover and picStr come from the finished batch, so picStr is in upload completion order.
        // The last argument is 0 when bargaining is off and 1 when it is on.
        CreateGoodsDio createData = new CreateGoodsDio(goodsTitle, goodsIntro, categoryId,
                cover, picStr, propertyList, goodsPrice, isNoBargain ? 0 : 1);
        // The maximum bargain amount is sent only with bargaining on, so text left in the field
        // after choosing the no-bargain option is not sent.
        if (!isNoBargain) {
            createData.setBargainPriceMax(bargainPriceMax);
        }
        L.d("入参", "入参=" + JSON.toJSONString(createData));
        HttpClient.get(MRequest.post(UrlUtil.CREATE_GOODS, createData), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object result) {
                L.d(TAG, "创建二手商品成功" + result.toString());
                WaitDialog.dismiss();
                BaseResponseBean bean = JSON.parseObject(result.toString(), BaseResponseBean.class);
                // Code 0 means the listing was created, and the screen closes. Any other code
                // shows the server's message and keeps the form, so pressing publish again
                // re-uploads every photo.
                if (bean.getCode() == 0) {
                    ArmsUtil.makeText(PublishGoodsActivity.this, "二手商品发布成功");
                    finish();
                } else {
                    ArmsUtil.makeText(PublishGoodsActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object result) {
                L.d(TAG, "创建二手商品失败" + result.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(PublishGoodsActivity.this, "二手商品发布失败");
            }
        }));
    }

    /**
     * 显示分类弹窗
     */
    private void showCategoryDialog() {
        GoodsCategoryDialog categoryDialog = new GoodsCategoryDialog();
        // The confirm callback updates both the visible label and categoryId, which checkParams
        // reads.
        categoryDialog.setOnConfirmClickListener((id, categoryName) -> {
            binding.tvCategory.setText(categoryName);
            categoryId = id;
        });
        if (!categoryDialog.isAdded()) {
            categoryDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * 显示设置价格弹窗
     */
    private void showSetPriceDialog() {
        new BottomDialog(new OnBindView<BottomDialog>(R.layout.layout_set_goods_price) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        EditText et_price = v.findViewById(R.id.et_price);
                        Button btn_confirm = v.findViewById(R.id.btn_confirm);
                        ImageButton ib_close = v.findViewById(R.id.ib_close);

                        ib_close.setOnClickListener(view -> dialog.dismiss());
                        btn_confirm.setOnClickListener(view -> {
                            // The field is assigned before the blank check, so confirming an empty
                            // box also clears a price set earlier, and checkParams will then ask
                            // for it again.
                            goodsPrice = et_price.getText().toString().trim();
                            if (TextUtils.isEmpty(goodsPrice)) {
                                ArmsUtil.makeText(PublishGoodsActivity.this, "请输入商品价格");
                                return;
                            }
                            binding.tvPrice.setText("￥" + goodsPrice); // 设置金额
                            dialog.dismiss();
                        });
                        // Focus and the keyboard request run 500 ms after binding rather than
                        // right away.
                        v.postDelayed(() -> {
                            //自动弹出软键盘
                            et_price.requestFocus();
                            //此处为得到焦点并不代表可见，所以获得焦点后必须让EditText可见。
                            InputMethodManager imm = (InputMethodManager) PublishGoodsActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.showSoftInput(et_price, InputMethodManager.SHOW_FORCED);
                            }
                        }, 500);
                    }
                }).setStyle(new MIUIStyle())
                .show();
    }

    /**
     * 显示设置砍价价格弹窗
     */
    private void showSetBargainDialog() {
        new BottomDialog(new OnBindView<BottomDialog>(R.layout.layout_set_knife) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        // The amount row and the no-bargain option act as two exclusive choices,
                        // and swapping their backgrounds marks which one is active.
                        LinearLayout ll_price = v.findViewById(R.id.ll_price);
                        TextView tv_no_knife = v.findViewById(R.id.tv_no_knife);
                        EditText et_price = v.findViewById(R.id.et_price);
                        Button btn_confirm = v.findViewById(R.id.btn_confirm);
                        ImageButton ib_close = v.findViewById(R.id.ib_close);

                        ib_close.setOnClickListener(view -> dialog.dismiss());
                        // isNoBargain changes as soon as focus moves or the option is tapped, even
                        // if the dialog is then closed with the close button instead of confirm.
                        et_price.setOnFocusChangeListener((view, hasFocus) -> {
                            if (hasFocus) {
                                // 输入框获取焦点，开启砍价
                                isNoBargain = false;
                                ll_price.setBackgroundResource(R.drawable.stroke_c5e861_eefcde_10);
                                tv_no_knife.setBackgroundResource(R.drawable.shape_f8f9f5_10);
                            }
                        });
                        tv_no_knife.setOnClickListener(view -> {
                            // 点击不可砍的状态
                            isNoBargain = true;
                            ll_price.setBackgroundResource(R.drawable.shape_f8f9f5_10);
                            tv_no_knife.setBackgroundResource(R.drawable.stroke_c5e861_eefcde_10);
                        });
                        btn_confirm.setOnClickListener(view -> {
                            // 点击完成
                            bargainPriceMax = et_price.getText().toString().trim();
                            // With bargaining on, an empty amount keeps the dialog open. With it
                            // off, the label shows "不开启" whatever the field holds.
                            if (!isNoBargain) {
                                if (TextUtils.isEmpty(bargainPriceMax)) {
                                    ArmsUtil.makeText(PublishGoodsActivity.this, "请输入最多可刀金额");
                                    return;
                                }
                                binding.tvDiscount.setText("￥" + bargainPriceMax); // 设置砍价
                            } else {
                                binding.tvDiscount.setText("不开启"); // 设置砍价
                            }
                            dialog.dismiss();
                        });
                    }
                }).setStyle(new MIUIStyle())
                .show();
    }

    /**
     * 显示设置商品规格弹窗
     */
    private void showNormDialog() {
        GoodsNormDialog normDialog = new GoodsNormDialog();
        // The callback parameter propertyList shadows the field, hence the this. prefix; number is
        // used only for the label.
        normDialog.setOnConfirmClickListener((propertyList, number) -> {
            binding.tvNorm.setText("已设置" + number + "个规格");
            this.propertyList = propertyList;
            normDialog.dismiss();
        });
        if (!normDialog.isAdded()) {
            normDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * 点击添加图片
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        showSelectSheet();
    }

    /**
     * 显示图片来源选择弹窗
     */
    private void showSelectSheet() {
        // Index 0 is the camera entry and any other index is the gallery. Each path opens the
        // picker directly when its permission is already granted, and otherwise first shows an
        // explanation dialog.
        BottomMenu.show(new String[]{"拍照", "相册"})
                .setCancelButton("取消")
                .setOnMenuItemClickListener((dialog, text, index) -> {
                    dialog.dismiss();
                    if (index == 0) {
                        /*打开相机*/
                        if (XXPermissions.isGrantedPermission(this, PermissionLists.getCameraPermission())) {
                            takePhoto();
                        } else {
                            showCameraIntro();
                        }
                    } else {
                        /*打开相册*/
                        if (XXPermissions.isGrantedPermission(this, PermissionLists.getReadMediaImagesPermission())) {
                            openGallery();
                        } else {
                            showGalleryIntro();
                        }
                    }
                    return false;
                });
    }

    /**
     * 显示相册权限
     */
    private void showGalleryIntro() {
        MessageDialog.show("相册权限", "上传废品图片需申请手机相册权限，是否前往申请?", "前往申请", "暂不申请")
                .setOkButton((dialog, v) -> {
                    requestGallery();
                    return false;
                });
    }

    /**
     * 显示相机权限
     */
    private void showCameraIntro() {
        MessageDialog.show("相机权限", "拍照上传废品图片需申请手机相机权限，是否前往申请?", "前往申请", "暂不申请")
                .setOkButton((dialog, v) -> {
                    requestCamera();
                    return false;
                });
    }

    /**
     * 申请相机权限
     */
    private void requestCamera() {
        XXPermissions.with(this)
                .permission(PermissionLists.getCameraPermission())
                .request((permissions, allGranted) -> {
                    if (allGranted.isEmpty()) {
                        takePhoto(); // 拍照
                    } else {
                        ArmsUtil.makeText(this, "请授予相机权限");
                    }
                });
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // The camera result follows the same route as the gallery: the path returned by
        // ArmsUtil.compressImage is what rvPic stores and what is later uploaded.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first entry of the camera result is read.
                        Log.d("拍照图片地址", result.get(0).getRealPath());
                        binding.rvPic.addLastItem(ArmsUtil.compressImage(result.get(0).getRealPath())); // 添加图片
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 申请相册权限
     */
    private void requestGallery() {
        XXPermissions.with(this)
                .permission(PermissionLists.getReadMediaImagesPermission())
                .request((permissions, allGranted) -> {
                    if (allGranted.isEmpty()) {
                        openGallery();
                    } else {
                        ArmsUtil.makeText(this, "请授予相册权限");
                    }
                });
    }

    /**
     * 从相册选择
     */
    private void openGallery() {
        PictureSelector.create(PublishGoodsActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setMaxSelectNum(5 - binding.rvPic.getItemCount())
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        Log.d("选择的图片地址", JSON.toJSONString(result));
                        for (LocalMedia media : result) {
                            binding.rvPic.addLastItem(ArmsUtil.compressImage(media.getRealPath())); // 添加图片
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removing a photo from rvPic is enough; the upload loop reads rvPic's data at publish
        // time.
        binding.rvPic.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the preview with request code 2, and onActivityResult replaces the layout's data
        // with the photos still selected when the preview returns.
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(binding.rvPic.getMaxItemCount())
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build(), 2);
    }

    /**
     * Nothing to do here, because startUploadPic reads rvPic's data in whatever order it holds at
     * publish time.
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the preview launched from onClickNinePhotoItem.
        if (requestCode == 2) {
            binding.rvPic.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }
}
