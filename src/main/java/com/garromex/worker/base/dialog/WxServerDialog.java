/*
 * Dialog that loads a WeChat customer-service QR code from the server when its view is set up,
 * shows the image, and lets the user share that image to WeChat. initView stores the binding and
 * starts the request. The success callback parses the JSON and, when code is 0, stores the QR
 * address and loads it into the ImageView. The share button uses the stored address, so it is only
 * filled after that callback.
 */
package com.garromex.worker.base.dialog;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.bean.WxServiceBean;
import com.garromex.worker.base.fragment.BaseDialogFragment;
import com.garromex.worker.databinding.LayoutWxServeBinding;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

public class WxServerDialog  extends BaseDialogFragment {

    /**
     * Kept as a field because the asynchronous success callback needs it after initView returns.
     */
    private LayoutWxServeBinding binding;
    private final String TAG = "WxServerDialog";
    /**
     * Stays null until a response with code 0 arrives; a failed request or a nonzero code leaves
     * it unset.
     */
    private String qrCodeUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_wx_serve;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Theme;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置弹窗宽度
        params.height = WindowManager.LayoutParams.MATCH_PARENT; // 设置弹窗高度
        // 调整对话框位置
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected void initView() {
        binding = (LayoutWxServeBinding) parents;
        //获取微信客服
        getWxService();
        //分享图片到微信
        binding.tvService.setOnClickListener(view -> {
            ArmsUtil.sharePicToWx(context, qrCodeUrl);
        });
        binding.ibDismiss.setOnClickListener(view -> {
            dismiss();
        });


    }

    /**
     * 获取微信客服
     */
    private void getWxService() {
        MRequest request = MRequest.get(UrlUtil.WX_SERVICE);
        HttpClient.get(request, new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "获取微信客服成功" + object.toString());
                WxServiceBean dio = JSON.parseObject(object.toString(), WxServiceBean.class);
                // A nonzero code is ignored without a message, so the QR image stays empty and the
                // stored address is not changed.
                if (dio.getCode() == 0) {
                    qrCodeUrl = dio.getData().getQcrode();
                    GlideUtil.setImage(context, dio.getData().getQcrode(), binding.ivQr);
                }
            }

            @Override
            public void onFailure(Object object) {
                // On failure the error is only logged; the dialog stays open with no image.
                L.d(TAG, "获取微信客服失败" + object.toString());
            }
        }));
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
