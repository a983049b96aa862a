/*
 * Shows one training course, either as HTML in a web view or as a video, and enables the
 * start-exam view after a five-second countdown or after the video finishes. getTrainingInfo, run
 * from initData, fetches the course by id and picks the branch from contentType. Both paths end in
 * setStartClickable, which enables and restyles the view and, unless learningStatus is 3, posts a
 * progress of 100. A tap then calls OnStartClickListener, leaving what follows to the host.
 */
package com.garromex.worker.home.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.base.fragment.BaseFragment;
import com.garromex.worker.databinding.FragmentTrainingBinding;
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
 * 培训课程
 */
public class TrainingFragment extends BaseFragment {
    private final String TAG = "TrainingFragment";
    private FragmentTrainingBinding binding;
    private OnStartClickListener listener;
    private int id;
    private int learningStatus;

    public TrainingFragment() {
    }

    /**
     * Both values are also written to the arguments Bundle, because initView rereads them from
     * there; this keeps them when the fragment is re-created through the empty constructor.
     */
    public TrainingFragment(int id, int learningStatus) {
        this.id = id;
        this.learningStatus = learningStatus;
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("learningStatus", learningStatus);
        setArguments(args);
    }

    /**
     * Counts down 5 seconds in 1-second ticks while HTML content is displayed; the view stays
     * unclickable until onFinish.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(5 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the remaining milliseconds, e.g. 3999 ms shows 3s.
            String second = String.valueOf(((int) (millisUntilFinished / 1000)));
            // Repeated on every tick so the view cannot be tapped during the countdown.
            binding.tvStart.setClickable(false);
            binding.tvStart.setText("开始考试(" + second + "s)");
        }

        @Override
        public void onFinish() {
            setStartClickable();
            countDownTimer.cancel();
        }
    };

    public interface OnStartClickListener {
        void onClick();
    }

    public void setOnStartClickListener(OnStartClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_training;
    }

    @Override
    protected void initView() {
        binding = (FragmentTrainingBinding) parents;
        if (getArguments() != null) {
            id = getArguments().getInt("id");
            learningStatus = getArguments().getInt("learningStatus");
        }
    }

    @Override
    public void initData() {
        getTrainingInfo();
    }

    @Override
    public void initEvent() {
        binding.tvStart.setOnClickListener(view -> {
            listener.onClick();
        });
        // Must come after setOnClickListener, since setting a click listener makes a view
        // clickable; the view stays locked until setStartClickable runs.
        binding.tvStart.setClickable(false);
    }

    private void getTrainingInfo() {
        RequestParams params = new RequestParams();
        params.put("id", id);
        HttpClient.get(MRequest.get(UrlUtil.TRAINING_INFO, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object response) {
                L.d(TAG, "培训课程详情获取成功" + response.toString());
                BaseResponseBean baseBean = JSON.parseObject(response.toString(), BaseResponseBean.class);
                if (baseBean.getCode() == 0) {
                    // The payload is turned into a string and parsed again to get the course
                    // fields as a TrainingBean.
                    TrainingBean bean = JSON.parseObject(baseBean.getData().toString(), TrainingBean.class);
                    // contentType 1 takes the web view path with the timed unlock; any other value
                    // takes the video path, where playback completion unlocks instead.
                    if (bean.getContentType() == 1) {
                        binding.wbContent.setVisibility(View.VISIBLE);
                        binding.videoView.setVisibility(View.GONE);
                        binding.viewBlank.setVisibility(View.GONE);
                        binding.tvTip.setVisibility(View.GONE);
                        WebViewUtil.LoadWebView(binding.wbContent, bean.getContent());
                        // The null check covers a response that arrives after onDestroy has
                        // already nulled the timer.
                        if (countDownTimer != null) {
                            countDownTimer.start();
                        }
                    }else {
                        binding.wbContent.setVisibility(View.GONE);
                        binding.videoView.setVisibility(View.VISIBLE);
                        binding.viewBlank.setVisibility(View.VISIBLE);
                        binding.tvTip.setVisibility(View.VISIBLE);
                        initVideoPlay(bean.getVideoUrl());
                    }
                }
            }

            @Override
            public void onFailure(Object response) {
                L.d(TAG, "培训课程详情获取失败" + response.toString());
            }
        }));
    }

    private void initVideoPlay(String url) {
        // Plays the URL in normal, non-fullscreen mode; completion triggers setStartClickable, so
        // the start view opens only once the video plays to its end.
        binding.videoView.setUp(new JZDataSource(url), Jzvd.SCREEN_NORMAL);
        binding.videoView.startVideoAfterPreloading();

        binding.videoView.setOnCompleteListener(() -> {
            setStartClickable();
        });
    }

    private void setStartClickable() {
        // Progress is posted only when learningStatus is not 3, so a course already at status 3 is
        // not saved again.
        if (learningStatus != 3) {
            saveStudyProgress();
        }
        binding.tvStart.setClickable(true);
        binding.tvStart.setText("开始考试");
        binding.tvStart.setBackgroundResource(R.drawable.shape_c5e861_16);
        binding.tvStart.setTextColor(ContextCompat.getColor(getContext(), R.color.c_111111));
    }

    private void saveStudyProgress() {
        // Posts the course id with progress 100; results are only logged, so a failed save does
        // not lock the start view again.
        SaveProgressDio dio = new SaveProgressDio(id, 100);
        HttpClient.get(MRequest.post(UrlUtil.TRAINING_PROGRESS, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object response) {
                L.d(TAG, "保存培训课程学习进度成功" + response.toString());
            }

            @Override
            public void onFailure(Object response) {
                L.d(TAG, "保存培训课程学习进度失败" + response.toString());
            }
        }));
    }

    @Override
    public void onResume() {
        // Resumes or pauses the player through the static Jzvd helpers in step with the fragment
        // lifecycle.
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
        // Releases the players, tears down the web view, and cancels and nulls the timer so no
        // pending tick touches the view after destruction.
        Jzvd.releaseAllVideos();
        WebViewUtil.removeWebView(binding.wbContent);
        if (countDownTimer != null) {
            countDownTimer.cancel();//停止计时
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
