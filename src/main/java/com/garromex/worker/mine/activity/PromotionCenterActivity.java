/*
 * Invitation screen that loads a promotion QR code, the configured VIP reward days and today's
 * promotion statistics through three independent requests, and shows them on a shareable poster.
 * The poster view can be saved as an image or shared with two share types. A scroll listener fades
 * in a background view as the page scrolls, and a tip icon opens a popup anchored below it. Links
 * open the promotion detail list and the VIP page without waiting for a result.
 */
package com.garromex.worker.mine.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityPromotionCenterBinding;
import com.garromex.worker.mine.bean.PromotionInfoBean;
import com.garromex.worker.mine.bean.QrCodeBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

/**
 * @Describe :   邀请有礼
 */
public class PromotionCenterActivity extends BaseActivity {

    private final String TAG = "MyClientActivity";
    private ActivityPromotionCenterBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_center;
    }

    @Override
    protected void initView() {
        binding = (ActivityPromotionCenterBinding) parents;
        // The three requests run independently, and each reply updates only its own views, in
        // whatever order the replies arrive.
        getQrCode();
        getPromotionValue();
        getPromotionInfo();
    }

    private void getPromotionValue() {
        RequestParams params = new RequestParams();
        // The reward-days value is looked up by this configuration key through the CONFIG_VALUE
        // endpoint.
        params.put("key", "fpb.promotion.vip-rewards-days");
        HttpClient.get(MRequest.get(UrlUtil.CONFIG_VALUE, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object result) {
                L.d(TAG, "获取推广奖励成功" + result.toString());
                BaseResponseBean bean = JSON.parseObject(result.toString(), BaseResponseBean.class);
                if (bean.getCode() == 0) {
                    // The data value is inserted as text; a reply carrying 30 gives the hint
                    // "推广1人送30天VIP，上不封顶".
                    binding.tvIntro.setHint("推广1人送" + bean.getData().toString() + "天VIP，上不封顶");
                }
            }

            @Override
            public void onFailure(Object result) {
                L.d(TAG, "获取推广奖励失败" + result.toString());
            }
        }));
    }

    private void getPromotionInfo() {
        HttpClient.get(MRequest.get(UrlUtil.PROMOTION_INFO), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object result) {
                L.d(TAG, "推广统计信息获取成功" + result.toString());
                PromotionInfoBean bean = JSON.parseObject(result.toString(), PromotionInfoBean.class);
                if (bean.getCode() == 0) {
                    // Both numbers in the sentence come from getTodayCount, so the span offsets
                    // below are computed from that one value's digit count.
                    SpannableString string = new SpannableString("今日已推广"
                            + bean.getData().getTodayCount() + "人  已获得VIP"
                            + bean.getData().getTodayCount() + "天");
                    ForegroundColorSpan todayCountSpan = new ForegroundColorSpan(ContextCompat
                            .getColor(PromotionCenterActivity.this, R.color.c_FF7A00));
                    ForegroundColorSpan vipDaysSpan = new ForegroundColorSpan(ContextCompat
                            .getColor(PromotionCenterActivity.this, R.color.c_FF7A00));
                    // The prefix "今日已推广" is 5 characters long, so the first number spans [5,
                    // 5+len). With todayCount 12, len is 2 and the span is [5, 7).
                    string.setSpan(todayCountSpan, 5, String.valueOf(bean.getData().getTodayCount()).length() + 5,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // After the first number come 9 characters ("人", two spaces, "已获得" and "VIP"),
                    // so the second number starts at len+14. With todayCount 12, this span is [16,
                    // 18).
                    string.setSpan(vipDaysSpan, String.valueOf(bean.getData().getTodayCount()).length() + 14,
                            String.valueOf(bean.getData().getTodayCount()).length() * 2 + 14,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvCount.setText(string);
                }
            }

            @Override
            public void onFailure(Object result) {
                L.d(TAG, "推广统计信息获取失败" + result.toString());
            }
        }));
    }

    private void getQrCode() {
        HttpClient.get(MRequest.get(UrlUtil.QR_CODE), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object result) {
                L.d(TAG, "获取推广二维码成功" + result.toString());
                QrCodeBean bean = JSON.parseObject(result.toString(), QrCodeBean.class);
                if (bean.getCode() == 0) {
                    // The same QR image URL is loaded into all three image views.
                    GlideUtil.setImage(PromotionCenterActivity.this,
                            bean.getData().getQrcode(), binding.ivQrcodeShow);
                    GlideUtil.setImage(PromotionCenterActivity.this,
                            bean.getData().getQrcode(), binding.ivQr);
                    GlideUtil.setImage(PromotionCenterActivity.this,
                            bean.getData().getQrcode(), binding.ivQr1);
                }
            }

            @Override
            public void onFailure(Object result) {
                L.d(TAG, "获取推广二维码失败" + result.toString());
            }
        }));
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());
        binding.nsView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            float scale = 0;

            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                // Alpha rises linearly with scroll offset: 50 px gives 0.5, and the value reaches
                // 1 at 100 px.
                scale = scrollY / 100.0f;
                binding.viewBg.setAlpha(scale);
            }
        });
        // Saves the rendered rlPoster view as an image. tvShare and tvSession pass type 1 to
        // shareViewToWx, while tvMoment passes type 2.
        binding.tvSave.setOnClickListener(v -> ArmsUtil.saveBitmapFromView2(binding.rlPoster,
                this, true));
        binding.tvShare.setOnClickListener(v -> ArmsUtil.shareViewToWx(this,
                binding.rlPoster, 1)); // 分享
        binding.tvSession.setOnClickListener(v -> ArmsUtil.shareViewToWx(this,
                binding.rlPoster, 1));
        binding.tvMoment.setOnClickListener(v -> ArmsUtil.shareViewToWx(this,
                binding.rlPoster, 2));
        binding.tvPromotion.setOnClickListener(v -> jumpPage(PromotionActivity.class));
        binding.tvVip.setOnClickListener(v -> jumpPage(OpenVipActivity.class));
        binding.ivTip.setOnClickListener(this::showCouponIntroMenu);
    }

    /**
     * Builds a new popup on each tap, sized to the inflated intro layout, with a transparent
     * background and dismissed by touches outside it.
     */
    protected void showCouponIntroMenu(View view) {
        PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout content_view = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.layout_coupon_intro, null);
        // 设置整个popupwindow的布局
        popupWindow.setContentView(content_view);
        // 设置popupwindow的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置popupwindow点击外部可取消
        popupWindow.setOutsideTouchable(true);
        // popupwindow在view下方弹出，获取view的坐标
        int[] location = new int[2];
        // Window coordinates are used because showAtLocation positions the popup relative to the
        // window.
        view.getLocationInWindow(location);
        int dimen = ArmsUtil.dp2px(6);
        int y = location[1] + view.getHeight() + dimen;
        // The popup appears 6 dp below the anchor's bottom edge and 55 dp left of its left edge.
        // For an anchor at y 200 with height 40, where 6 dp is 18 px, y is 258.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - ArmsUtil.dp2px(55), y);
    }

    private void jumpPage(Class<?> cls) {
        // Uses plain startActivity: no result is awaited, and this screen does not reload when the
        // target closes.
        startActivity(new Intent(PromotionCenterActivity.this, cls));
        ArmsUtil.jump(PromotionCenterActivity.this);
    }
}
