/*
 * Loads one goods item by the id passed in the intent and fills the form through data binding and
 * local fields. The user can then change the images, category, price, bargain discount and
 * specifications and send an update. Images live in GoodsImgAdapter's list as server URLs or
 * compressed local paths, plus an empty string that acts as a trailing add tile while fewer than
 * five images exist. Publishing runs checkParams, then startUploadPic, which keeps the server URLs
 * and sends each local file through getCosSign and uploadPic. These callbacks share count, picStr
 * and cover, and publishGoods fires once count reaches the image total. uploadRound tags each
 * publish attempt so that late callbacks from an earlier attempt are ignored.
 */
package com.garromex.worker.mine.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityEditGoodsBinding;
import com.garromex.worker.materiel.bean.PropertyBean;
import com.garromex.worker.mine.adapter.GoodsImgAdapter;
import com.garromex.worker.mine.bean.CosSignBean;
import com.garromex.worker.mine.bean.CreateGoodsDio;
import com.garromex.worker.mine.bean.GoodsDetailBean;
import com.garromex.worker.mine.dialog.GoodsCategoryDialog;
import com.garromex.worker.mine.dialog.GoodsNormDialog;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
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
 * Edits an existing goods item. It loads the details by goodsId and lets the user change images,
 * title, description, category, price, bargain discount and specifications. It then uploads new
 * local images to Tencent Cloud COS and sends the update.
 */
public class EditGoodsActivity extends BaseActivity {

    private final String TAG = "EditGoodsActivity";

    /**
     * Cast from the base class's parents view in initView; every view read and write in this
     * activity goes through it.
     */
    private ActivityEditGoodsBinding binding;
    /**
     * Its data list is the only record of the images: server URLs, compressed local paths, and one
     * empty string marking the add tile. checkParams and startUploadPic read that list directly.
     */
    private GoodsImgAdapter imgAdapter;
    /**
     * 商品分类id
     */
    private int categoryId;

    /**
     * Stays 0 when the intent carries no goodsId extra; it is sent as the id query when loading
     * and again in the update body.
     */
    private int goodsId;//商品id

    /**
     * 商品价格
     */
    private String goodsPrice;

    /**
     * 是否不开启小刀优惠
     */
    private boolean isNoBargain;

    /**
     * 小刀优惠价格
     */
    private String bargainPriceMax;

    /**
     * Replaced as a whole by the loaded details and by each confirm in the spec dialog.
     * checkParams rejects only null, so an empty list still passes.
     */
    private List<PropertyBean> propertyList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_goods;
    }

    @Override
    protected void initView() {
        binding = (ActivityEditGoodsBinding) parents;
        goodsId = getIntent().getIntExtra("goodsId",0);
        // getGoodsInfo only starts the request. Its success handler writes into imgAdapter, which
        // initImg creates on the next line.
        getGoodsInfo();
        initImg();
    }

    private void initImg() {
        imgAdapter = new GoodsImgAdapter();
        binding.rvImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvImg.setAdapter(imgAdapter);
        imgAdapter.addChildClickViewIds(R.id.iv_del, R.id.iv_img);
        // Both child views report here: iv_del removes an image, and iv_img opens the source
        // picker only when tapped on the add tile.
        imgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<String> data = imgAdapter.getData();
            // data is the same list object that getData returns, so the removal below is already
            // visible through data when the tile check runs.
            if (view.getId() == R.id.iv_del) {
                imgAdapter.getData().remove(position);
                imgAdapter.notifyItemRemoved(position);
                // A tile is added back only when the list held five images and no tile. Example:
                // five images, delete one, four images remain and the last is not empty, so "" is
                // appended. With three images plus the tile, a delete leaves two images with the
                // tile still last, so nothing is added.
                if (data.isEmpty() || !TextUtils.isEmpty(data.get(data.size() - 1))) {
                    imgAdapter.addData("");
                }
            } else {
                // Only the empty tile entry opens the picker; tapping an existing image does
                // nothing.
                if (TextUtils.isEmpty(data.get(position))) {
                    showSelectSheet();
                }
            }
        });
    }

    private void showSelectSheet() {
        // Index 0 is the camera and any other index is the gallery. Each path goes straight to the
        // picker when the permission is already granted. Otherwise it first shows an explanation
        // dialog.
        BottomMenu.show(new String[]{"拍照", "相册"})
                .setCancelButton("取消")
                .setOnMenuItemClickListener((bottomDialog, text, index) -> {
                    bottomDialog.dismiss();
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
        // Only the confirm button continues to the system permission request; the second button
        // just closes the dialog.
        MessageDialog.show("相册权限", "上传废品图片需申请手机相册权限，是否前往申请?", "前往申请", "暂不申请").setOkButton((baseDialog, v) -> {
            requestGallery();
            return false;
        });
    }

    private void showCameraIntro() {
        MessageDialog.show("相机权限", "拍照上传废品图片需申请手机相机权限，是否前往申请?", "前往申请", "暂不申请").setOkButton((baseDialog, v) -> {
            requestCamera();
            return false;
        });
    }

    private void requestCamera() {
        // Any denied entry counts as a refusal. The user gets a toast and the camera does not
        // open.
        XXPermissions.with(this)
                .permission(PermissionLists.getCameraPermission())
                .request((grantedList, deniedList) -> {
                    if (deniedList.isEmpty()) {
                        takePhoto();
                    } else {
                        ArmsUtil.makeText(EditGoodsActivity.this, "请授予相机权限");
                    }
                });
    }

    private void takePhoto() {
        // The camera returns one capture, so only the first result is read; its real path is
        // compressed before it enters the list.
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                Log.d("拍照图片地址",result.get(0).getRealPath());
                List<String> list = imgAdapter.getData();
                // Inserting at size() - 1 puts the new photo before the trailing add tile, which
                // stays last until five images exist. The tile is present here because the camera
                // is only reached from a tap on it.
                list.add(imgAdapter.getData().size()-1,ArmsUtil.compressImage(result.get(0).getRealPath()));
                // Example: four images plus the tile make five entries. Inserting the photo gives
                // six, so the last entry, which is the tile, is dropped, leaving five images and
                // no add tile.
                if (list.size() > 5) {
                    list.remove(list.size() - 1);
                }
                imgAdapter.setList(list);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void requestGallery() {
        XXPermissions.with(this)
                .permission(PermissionLists.getReadMediaImagesPermission())
                .request((grantedList, deniedList) -> {
                    if (deniedList.isEmpty()) {
                        openGallery();
                    } else {
                        ArmsUtil.makeText(EditGoodsActivity.this, "请授予相册权限");
                    }
                });
    }

    private void openGallery() {
        // The gallery, like the camera, is only reached from the add tile, so the tile is counted
        // in getData().size().
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(6 - imgAdapter.getData().size())
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        L.d("选择的图片地址",JSON.toJSONString(result));

                        ArrayList<String> imgList = new ArrayList<>();
                        for (LocalMedia item : result) {
                            imgList.add(ArmsUtil.compressImage(item.getRealPath()));
                        }
                        List<String> list = imgAdapter.getData();
                        // New paths go in before the tile, keeping their picker order.
                        list.addAll(imgAdapter.getData().size()-1,imgList);
                        // The selection limit keeps the total at five images plus the tile at
                        // most. One removal, which drops the tile, is therefore enough.
                        if (list.size() > 5) {
                            list.remove(list.size() - 1);
                        }
                        imgAdapter.setList(list);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());
        binding.tvCategory.setOnClickListener(v -> showCategoryDialog());
        binding.tvPrice.setOnClickListener(v -> showSetPriceDialog());
        binding.tvDiscount.setOnClickListener(v -> showSetBargainDialog());
        binding.tvNorm.setOnClickListener(v -> showNormDialog());
        // Publishing starts with validation; the upload only begins once every check in
        // checkParams passes.
        binding.tvPublish.setOnClickListener(v -> checkParams());
    }

    private void checkParams() {
        // An empty first entry means the list holds only the add tile, so there is no real image.
        if (imgAdapter.getData().isEmpty() || TextUtils.isEmpty(imgAdapter.getData().get(0))) {
            ArmsUtil.makeText(this, "最少需要上传一张照片哦");
            return;
        }
        String title = binding.etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ArmsUtil.makeText(this, "请输入商品标题");
            return;
        }
        String intro = binding.etIntro.getText().toString().trim();
        if (TextUtils.isEmpty(intro)) {
            ArmsUtil.makeText(this, "请输入商品描述");
            return;
        }
        // 0 means no category. The loaded details or the category dialog set it to a real id.
        if (categoryId == 0) {
            ArmsUtil.makeText(this, "请选择商品分类");
            return;
        }
        if (TextUtils.isEmpty(goodsPrice)) {
            ArmsUtil.makeText(this, "请设置商品价格");
            return;
        }
        // This check passes when the bargain discount is switched off or has a price. A price typed
        // earlier is kept, but it is not sent once the discount is off.
        if (TextUtils.isEmpty(bargainPriceMax) && !isNoBargain) {
            ArmsUtil.makeText(this, "请设置小刀优惠");
            return;
        }
        if (propertyList == null) {
            ArmsUtil.makeText(this, "请设置商品规格");
            return;
        }
        // The validated title and intro travel through the upload callbacks, because publishGoods
        // may run only after the last asynchronous upload finishes.
        startUploadPic(title,intro);
    }

    private int count = 0;//已上传图片数量

    /**
     * Each upload callback captures this value when it starts and drops its result if a later
     * publish tap has changed it. Without this, images from an earlier failed attempt could be
     * mixed into a new attempt's picStr and count.
     */
    private int uploadRound;//当前上传批次

    /**
     * Set from whichever address is added to picStr while count is still 0.
     */
    private String cover;//封面图片地址

    private final List<String> picStr = new ArrayList<>();//图片地址列表

    private void startUploadPic(String title,String intro) {
        WaitDialog.show("");
        // The loop works on a copy, so the size and entries used for this attempt stay fixed even
        // if the adapter list changes while uploads run.
        List<String> allPic = new ArrayList<>(imgAdapter.getData());
        count = 0;
        // Starting a new round, together with the resets, discards any state and pending results
        // from a previous tap.
        uploadRound++;
        picStr.clear();
        cover = null;
        // 只移除末尾的空白添加位，已满时没有该位
        if (!allPic.isEmpty() && TextUtils.isEmpty(allPic.get(allPic.size() - 1))) {
            allPic.remove(allPic.size() - 1);
        }
        for (String item : allPic) {
            // An entry containing "http" is taken as already stored on the server and kept without
            // uploading.
            if (item.contains("http")) {
                // The cover depends on the order in which entries reach picStr, not on screen
                // order. With [local, http1], the loop only requests a signature for the local
                // file. It then reaches http1 while count is still 0, so http1 becomes the cover.
                if (count == 0) {
                    cover = item;
                }
                picStr.add(item);
                count++;
                // When every image is a server URL, publishing happens here inside the loop once
                // the last one is counted.
                if (count == allPic.size()) {
                    publishGoods(title,intro);
                }
            } else {
                // Each local file requests its own signature. The total size is passed on so that
                // the upload callback can tell when server URLs and uploads together reach the
                // full count.
                getCosSign(item, allPic.size(),title,intro);
            }
        }
    }

    /**
     * 获取腾讯云cos服务的签名
     * @param filePath
     * @param size
     */
    private void getCosSign(String filePath,int size,String title,String intro) {
        MRequest request = MRequest.get(UrlUtil.CON_SIGN);
        // Captured so that the response can be checked against the round that was current when it
        // was requested.
        int round = uploadRound;
        HttpClient.post(request, new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG,"获取对象存储签名成功");
                // A response that belongs to an earlier publish tap is dropped without touching
                // the dialog or shared state.
                if (round != uploadRound) {
                    return;
                }
                CosSignBean bean = JSON.parseObject(o.toString(), CosSignBean.class);
                // A nonzero code ends the attempt with the server's message. count then never
                // reaches size, so publishGoods does not run for this round.
                if (bean.getCode() == 0) {
                    uploadPic(bean.getData(),filePath,size,title,intro);
                } else {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(EditGoodsActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object o) {
                // On failure count stays short of size, so this round never publishes. Tapping
                // publish again starts a fresh round.
                L.d(TAG,"获取对象存储签名失败"+o.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(EditGoodsActivity.this, "上传失败，请重试");
            }
        }, this));
    }

    private void uploadPic(CosSignBean.Data dataBean, String filePath,int size,String title,String intro) {
        String fileName = ArmsUtil.generateCosKey(3);
        int round = uploadRound;
        // A new service is built for every file, using the region given in this signature
        // response.
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder().setRegion(dataBean.getRegion()).isHttps(true).builder();
        CosXmlService cosXmlService = new CosXmlService(EditGoodsActivity.this, serviceConfig);
        TransferConfig transferConfig = new TransferConfig.Builder().setForceSimpleUpload(true).build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        PutObjectRequest request = new PutObjectRequest(dataBean.getBucket(), fileName, filePath);
        // The upload is signed with the temporary credentials and validity window from the
        // signature response, not with a fixed key.
        SessionQCloudCredentials cosCredentialProvider = new SessionQCloudCredentials(
                dataBean.getCredentials().getTmpSecretId(),
                dataBean.getCredentials().getTmpSecretKey(),
                dataBean.getCredentials().getSessionToken(),
                dataBean.getStartTime(),
                dataBean.getExpiredTime()
        );
        request.setCredential(cosCredentialProvider);
        COSXMLUploadTask uploadTask = transferManager.upload(request, null);
        uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult cosxmlUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                L.d("上传结果", "最终上传结果=" + JSON.toJSONString(cosxmlUploadTaskResult));
                // count, picStr and cover are also changed in startUploadPic's loop. Updating them
                // on the UI thread keeps all changes on one thread.
                EditGoodsActivity.this.runOnUiThread(()-> {
                    if (round != uploadRound) {
                        return;
                    }
                    // The first upload to land becomes the cover only if no server URL was counted
                    // before it.
                    if (count == 0) {
                        cover = ArmsUtil.replaceDomain(cosxmlUploadTaskResult.accessUrl, dataBean.getDomain());
                    }
                    // The stored address is the upload's access URL with its domain replaced by
                    // the domain from the signature response.
                    picStr.add(ArmsUtil.replaceDomain(cosxmlUploadTaskResult.accessUrl, dataBean.getDomain()));
                    count++;
                    // size counts server URLs as well as uploads, so this fires on whichever step
                    // completes the set.
                    if (count == size) {
                        //最后一张上传完成后发布商品
                        publishGoods(title,intro);
                    }
                });
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                L.d("上传失败");
                // A failed file is never counted, so this round does not publish. The wait dialog
                // is closed and the user is asked to retry.
                EditGoodsActivity.this.runOnUiThread(()-> {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(EditGoodsActivity.this, "上传失败，请重试");
                });
            }
        });
    }

    /**
     * 发布商品
     * @param title
     * @param intro
     */
    private void publishGoods(String title,String intro) {
        // The bargain flag is 1 when the discount is on and 0 when it is off. picStr holds the
        // image addresses in the order they were added.
        CreateGoodsDio createGoodsDio = new CreateGoodsDio(
                goodsId,title,intro,categoryId,cover,picStr,propertyList,goodsPrice,!isNoBargain ? 1 : 0
        );
        // The maximum discount is set only when the discount is on, so a price typed earlier is
        // left out when it is switched off.
        if (!isNoBargain) {
            createGoodsDio.setBargainPriceMax(bargainPriceMax);
        }
        L.d("入参", "入参=" + JSON.toJSONString(createGoodsDio));
        MRequest request = MRequest.put(UrlUtil.UPDATE_GOODS, createGoodsDio);
        HttpClient.get(request, new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG,"二手商品更新成功"+o.toString());
                // The wait dialog from startUploadPic is closed on every server response; a
                // nonzero code only shows the server's message.
                WaitDialog.dismiss();
                BaseResponseBean bean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                if (bean.getCode() == 0) {
                    ArmsUtil.makeText(EditGoodsActivity.this, "商品修改成功");
                    // Only a code of 0 closes the screen. Any other code leaves the form open for
                    // another try.
                    finish();
                } else {
                    ArmsUtil.makeText(EditGoodsActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG,"二手商品更新失败"+o.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(EditGoodsActivity.this, "商品修改失败");
            }
        }));
    }

    /**
     * 显示商品分类选择弹窗
     */
    private void showCategoryDialog() {
        GoodsCategoryDialog categoryDialog = new GoodsCategoryDialog();
        // The callback's categoryId parameter shadows the field, so the field has to be written
        // through this.
        categoryDialog.setOnConfirmClickListener((categoryId, categoryName) -> {
            binding.tvCategory.setText(categoryName);
            this.categoryId = categoryId;
        });
        if (!categoryDialog.isAdded()) {
            categoryDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * 显示设置价格弹窗
     */
    private void showSetPriceDialog() {
        new BottomDialog(new OnBindView<BottomDialog>(R.layout.layout_set_price) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                EditText etPrice = v.findViewById(R.id.et_price);
                Button btnConfirm = v.findViewById(R.id.btn_confirm);
                ImageButton ibClose = v.findViewById(R.id.ib_close);

                ibClose.setOnClickListener(view -> dialog.dismiss());
                btnConfirm.setOnClickListener(view -> {
                    // The price is stored as trimmed text and shown with a ￥ prefix. It is sent as
                    // a string in the update body.
                    goodsPrice = etPrice.getText().toString().trim();
                    if (!TextUtils.isEmpty(goodsPrice)) {
                        binding.tvPrice.setText("￥" + goodsPrice);
                        dialog.dismiss();
                    } else {
                        ArmsUtil.makeText(EditGoodsActivity.this, "请输入商品价格");
                    }
                });

                // Focus and the soft keyboard are requested 500 ms after binding, once the dialog
                // has had time to show. The null check covers getSystemService returning no
                // manager.
                v.postDelayed(() -> {
                    etPrice.requestFocus();
                    InputMethodManager imm = (InputMethodManager) EditGoodsActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(etPrice, InputMethodManager.SHOW_FORCED);
                    }
                }, 500);
            }
        }).setStyle(new MIUIStyle()).show();
    }

    private void showSetBargainDialog() {
        new BottomDialog(new OnBindView<BottomDialog>(R.layout.layout_set_knife) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                LinearLayout llPrice = v.findViewById(R.id.ll_price);
                TextView tvNoKnife = v.findViewById(R.id.tv_no_knife);
                EditText etPrice = v.findViewById(R.id.et_price);
                Button btnConfirm = v.findViewById(R.id.btn_confirm);
                ImageButton ibClose = v.findViewById(R.id.ib_close);

                ibClose.setOnClickListener(view -> dialog.dismiss());
                // Focusing the price field switches to discount mode and highlights the price row
                // instead of the off option.
                etPrice.setOnFocusChangeListener((view, hasFocus) -> {
                    if (hasFocus) {
                        // isNoBargain changes as soon as the user taps, not on confirm, so closing
                        // the dialog with the close button keeps the mode last chosen.
                        isNoBargain = false;
                        llPrice.setBackgroundResource(R.drawable.stroke_c5e861_eefcde_10);
                        tvNoKnife.setBackgroundResource(R.drawable.shape_f8f9f5_10);
                    }
                });
                // Tapping the off option sets the mode and swaps the highlight to that option.
                tvNoKnife.setOnClickListener(view -> {
                    isNoBargain = true;
                    llPrice.setBackgroundResource(R.drawable.shape_f8f9f5_10);
                    tvNoKnife.setBackgroundResource(R.drawable.stroke_c5e861_eefcde_10);
                });
                btnConfirm.setOnClickListener(view -> {
                    // In discount mode, confirming with an empty amount keeps the dialog open with
                    // a toast. In off mode the label shows 不开启 and the dialog closes.
                    bargainPriceMax = etPrice.getText().toString().trim();

                    if (!isNoBargain) {
                        if (!TextUtils.isEmpty(bargainPriceMax)) {
                            binding.tvDiscount.setText("￥" + bargainPriceMax);
                        } else {
                            ArmsUtil.makeText(EditGoodsActivity.this, "请输入最多可刀金额");
                            return;
                        }
                    } else {
                        binding.tvDiscount.setText("不开启");
                    }
                    dialog.dismiss();
                });
            }
        }).setStyle(new MIUIStyle()).show();
    }

    private void showNormDialog() {
        // The dialog receives the current list, which is either the loaded specifications or the
        // last confirmed ones.
        GoodsNormDialog normDialog = new GoodsNormDialog(propertyList);
        normDialog.setOnConfirmClickListener((normList, proCount) -> {
            binding.tvNorm.setText("已设置" + proCount + "个规格");
            // The list and the label count are updated together, then the dialog is closed from
            // here.
            propertyList = normList;
            normDialog.dismiss();
        });
        if (!normDialog.isAdded()) {
            normDialog.show(getSupportFragmentManager(), "");
        }
    }

    private void getGoodsInfo() {
        RequestParams params = new RequestParams();
        // The id comes from the intent; with no extra it is 0.
        params.put("id",goodsId);
        MRequest request = MRequest.get(UrlUtil.MY_GOODS_INFO, params);
        HttpClient.get(request, new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG,"商品详情获取成功"+o.toString());
                GoodsDetailBean bean = JSON.parseObject(o.toString(), GoodsDetailBean.class);
                if (bean.getCode() == 0) {
                    // executePendingBindings applies the bound item to the views at once, before
                    // the fields below are read from the same data.
                    binding.setGoods(bean.getData());
                    binding.executePendingBindings();

                    // These fields seed checkParams, so publishing works with the loaded values
                    // until a dialog replaces them.
                    categoryId = bean.getData().getCategoryId();
                    // isBargain 0 means the bargain discount is off. These fields seed checkParams,
                    // so an unchanged item can be republished without reopening any dialog.
                    isNoBargain = bean.getData().getIsBargain() == 0;
                    goodsPrice = bean.getData().getPrice();
                    bargainPriceMax = bean.getData().getBargainPriceMax();
                    propertyList = bean.getData().getProperties();
                    // Images from the server go in first. When they contain http, startUploadPic
                    // keeps them as they are without uploading them again.
                    imgAdapter.addData(bean.getData().getSliderPicUrls());
                    // The add tile is added only when there is room. With five server images there
                    // is no tile, and a delete adds it back.
                    if (imgAdapter.getData().size()<5){
                        imgAdapter.addData("");
                    }
                    if (bean.getData().getIsBargain() == 1) {
                        binding.tvDiscount.setText("￥"+bean.getData().getBargainPriceMax());
                    } else {
                        binding.tvDiscount.setText("不开启");
                    }
                    // The label shows the number of loaded specifications; the spec dialog later
                    // replaces it with its own count.
                    binding.tvNorm.setText("已设置"+ bean.getData().getProperties().size() +"个规格");
                }
            }

            @Override
            public void onFailure(Object o) {
                // Failure is only logged. The image list then stays empty with no add tile, so
                // checkParams stops at the photo check.
                L.d(TAG,"商品详情获取失败"+o.toString());
            }
        }));
    }
}
