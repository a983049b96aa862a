/*
 * Runs a CountDownTimer toward an absolute deadline set by setTotalTime, rewriting the text every
 * second and unlocking the view when time runs out. startCountDown must be called after
 * setTotalTime.
 */
package com.garromex.worker.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Order button that counts down to an unlock time ("时:分:秒 后可接单"), then shows its end text and
 * becomes clickable.
 */
public class CountDownTextView extends AppCompatTextView {
    private CountDownTimer timer;
    /**
     * Epoch milliseconds. If it stays at 0, startCountDown unlocks the view at once.
     */
    private long totalTime;
    private String endText = "接单";

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextStr(String text) {
        setText(text);
    }

    public void setEndText(String endText) {
        this.endText = endText;
    }

    public void setBackground(int resId) {
        setBackgroundResource(resId);
    }

    public void setClickEnable(boolean enable) {
        setEnabled(enable);
        setClickable(enable);
    }

    //倒计时结束的时间戳（毫秒）
    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void startCountDown() {
        // Cancels any running timer first, so two timers never write to the same view.
        stopCountDown();
        long left = totalTime - System.currentTimeMillis();
        if (left <= 0) {
            finishCountDown();
            return;
        }
        setClickEnable(false);
        // Counts down the remaining time in 1 s steps, and each tick is formatted by getColonHMS.
        timer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(ArmsUtil.getColonHMS(millisUntilFinished) + " 后可接单");
            }

            @Override
            public void onFinish() {
                finishCountDown();
            }
        }.start();
    }

    private void finishCountDown() {
        // Clears the finished timer so a later stopCountDown has nothing to cancel.
        timer = null;
        setText(endText);
        setClickEnable(true);
    }

    public void stopCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticks once the view leaves the window, so the timer does not keep updating a
        // detached view.
        stopCountDown();
        super.onDetachedFromWindow();
    }
}
