/*
 * Shows one training course, fetched by id, either as HTML in a WebView or as a video. The
 * complete button is unlocked after a 5-second countdown for web content, or when the video
 * completes. Unlocking posts 100% progress to the server and restyles the button, and tapping the
 * button then closes the screen. Lifecycle callbacks pause and resume the player, and on destroy
 * the video, the web view and the timer are released.
 */
package com.garromex.worker.home.activity;

import android.os.CountDownTimer;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityTrainingStudyBinding;
import com.garromex.worker.home.bean.SaveProgressDio;
import com.garromex.worker.home.bean.TrainingBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.garromex.worker.util.WebViewUtil;

/**
 * @Description: 纯学习页面
 */
public class TrainingStudyActivity extends BaseActivity {
    private ActivityTrainingStudyBinding binding;
    private int id;
    private final String TAG = "TrainingStudyActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_training_study;
    }

    @Override
    protected void initView() {
        binding = (ActivityTrainingStudyBinding) parents;
        // Defaults to 0 when the extra is missing, and that value is still sent as the course id.
        id = getIntent().getIntExtra("id", 0);
        getTrainingInfo();
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> finish());
        binding.tvComplete.setOnClickListener(view -> finish());
        // This must follow setOnClickListener, because setting a click listener makes a view
        // clickable again; the button stays locked until setStartClickable runs.
        binding.tvComplete.setClickable(false);
    }

    private void getTrainingInfo() {
        RequestParams params = new RequestParams();
        params.put("id", id);
        HttpClient.get(MRequest.get(UrlUtil.TRAINING_INFO, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "培训课程详情获取成功" + o.toString());
                BaseResponseBean bean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                if (bean.getCode() == 0) {
                    TrainingBean trainingBean = JSON.parseObject(bean.getData().toString(), TrainingBean.class);
                    // Content type 1 shows web content; every other value takes the video branch.
                    if (trainingBean.getContentType() == 1) {
                        binding.wbContent.setVisibility(View.VISIBLE);
                        binding.videoView.setVisibility(View.GONE);
                        binding.viewBlank.setVisibility(View.GONE);
                        binding.tvTip.setVisibility(View.GONE);
                        WebViewUtil.LoadWebView(binding.wbContent, trainingBean.getContent());
                        // The timer is built with the activity, so it is null only after
                        // onDestroy. That check keeps a late response from starting a released
                        // timer.
                        if (countDownTimer != null) {
                            countDownTimer.start();
                        }
                    } else {
                        binding.wbContent.setVisibility(View.GONE);
                        binding.videoView.setVisibility(View.VISIBLE);
                        binding.viewBlank.setVisibility(View.VISIBLE);
                        binding.tvTip.setVisibility(View.VISIBLE);
                        initVideoPlay(trainingBean.getVideoUrl());
                    }
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "培训课程详情获取失败" + o.toString());
            }
        }));
    }

    private void initVideoPlay(String videoUrl) {
        binding.videoView.setUp(new JZDataSource(videoUrl), 0);
        binding.videoView.startVideoAfterPreloading();
        // Video completion goes to the same unlock path as the countdown's end.
        binding.videoView.setOnCompleteListener(this::setStartClickable);
    }

    private void setStartClickable() {
        // Each call sends a new progress request; failures are only logged and not retried.
        saveStudyProgress();
        binding.tvComplete.setClickable(true);
        binding.tvComplete.setText("完成");
        binding.tvComplete.setBackgroundResource(R.drawable.shape_c5e861_16);
        binding.tvComplete.setTextColor(ContextCompat.getColor(this, R.color.c_111111));
    }

    private void saveStudyProgress() {
        // Progress is always reported as 100, meaning fully studied, whichever path unlocked the
        // button.
        SaveProgressDio dio = new SaveProgressDio(id, 100);
        HttpClient.get(MRequest.post(UrlUtil.TRAINING_PROGRESS, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "保存培训课程学习进度成功" + o.toString());
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "保存培训课程学习进度失败" + o.toString());
            }
        }));
    }

    //倒计时 5秒
    private CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the remaining time. For example, 3999 ms shows 3s.
            String nSecond = String.valueOf((int) (millisUntilFinished / 1000));
            // Re-locked on every tick, so the button cannot be used until onFinish runs.
            binding.tvComplete.setClickable(false);
            binding.tvComplete.setText("完成" + "(" + nSecond + "s)");
        }

        @Override
        public void onFinish() {
            setStartClickable();
            countDownTimer.cancel();
        }
    };

    @Override
    public void onResume() {
        // The static Jzvd calls act on the player currently in use, resuming or pausing it with
        // the activity.
        Jzvd.goOnPlayOnResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        Jzvd.goOnPlayOnPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Video and web view are released before super.onDestroy, while the binding is still
        // reachable.
        Jzvd.releaseAllVideos();
        WebViewUtil.removeWebView(binding.wbContent);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // The field is nulled so the check in the detail callback skips the timer if a
            // response arrives after destroy.
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
