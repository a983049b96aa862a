/*
 * Full-screen dialog that shows the worker's promotion QR code and, when there is one, a numeric
 * promotion code. initView starts getQrCode. Its success callback loads the image URL into ivQr
 * and shows or hides tvCode. binding is a field so that callback can reach the views after
 * initView has returned. The save button hands ivQr, as it looks at that moment, to
 * ArmsUtil.saveBitmapFromView.
 */
package com.garromex.worker.home.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseDialogFragment;
import com.garromex.worker.databinding.LayoutQrCodeBinding;
import com.garromex.worker.mine.bean.QrCodeBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

/**
 * 推广二维码
 */
public class QrCodeDialog extends BaseDialogFragment {

    private final String TAG = "WxServerDialog";

    public QrCodeDialog() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_qr_code;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Theme;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private LayoutQrCodeBinding binding;

    @Override
    protected void initView() {
        binding = (LayoutQrCodeBinding) parents;

        getQrCode();

        binding.tvSave.setOnClickListener(view -> {
            // Whatever ivQr shows when tapped is saved, so tapping before the image has loaded
            // saves it as inflated.
            ArmsUtil.saveBitmapFromView(binding.ivQr, context, true);
        });

        binding.ibDismiss.setOnClickListener(view -> {
            dismiss();
        });

    }

    //获取推广的二维码
    private void getQrCode() {
        HttpClient.get(MRequest.get(UrlUtil.QR_CODE), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取推广二维码成功" + o.toString());
                QrCodeBean bean = JSON.parseObject(o.toString(), QrCodeBean.class);
                // A non-zero code leaves both the image and the code line as inflated.
                if (bean.getCode() == 0) {
                    GlideUtil.setImage(getContext(), bean.getData().getQrcode(), binding.ivQr);
                    // TextUtils.isEmpty treats null and "" alike and hides the line. Otherwise the
                    // label is followed by the code, so a code of 12345 reads 数字码：12345.
                    if (TextUtils.isEmpty(bean.getData().getPromotionCode())) {
                        binding.tvCode.setVisibility(View.GONE);
                    } else {
                        binding.tvCode.setVisibility(View.VISIBLE);
                        binding.tvCode.setText("数字码：" + bean.getData().getPromotionCode());
                    }
                }
            }

            @Override
            public void onFailure(Object o) {
                // Failure only logs; the dialog stays open with no QR image loaded.
                L.d(TAG, "获取推广二维码失败" + o.toString());
            }
        }));
    }


    @Override
    protected boolean canCancel() {
        return true;
    }

}
