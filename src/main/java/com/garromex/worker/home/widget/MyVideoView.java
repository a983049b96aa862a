/*
 * A JzvdStd video player with its own layout that clips everything it draws to a rounded rectangle
 * and tells an optional listener when playback completes. The corner radius comes from the
 * JzvdStdRound radius XML attribute or from setRadius, and dispatchDraw reads it on every draw.
 */
package com.garromex.worker.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

import com.garromex.worker.R;
import com.garromex.worker.util.L;

public class MyVideoView extends JzvdStd {

    /**
     * Corner radius in pixels used by dispatchDraw; 0 gives square corners.
     */
    private int radius;
    private OnCompleteListener listener;
    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * 视频播放结束接口
     */
    public interface OnCompleteListener {
        /**
         * 播放完成监听
         */
        void onComplete();
    }

    /**
     * This constructor skips initAttrs, so radius stays 0 until setRadius is called.
     */
    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_my_video;
    }

    /**
     * Reads the radius dimension from XML, defaulting to 0, and recycles the TypedArray once the
     * value is copied out.
     */
    void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.JzvdStdRound);
        radius = ta.getDimensionPixelSize(R.styleable.JzvdStdRound_radius, 0);
        ta.recycle();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        // Invalidating forces a redraw, so the new radius takes effect at once.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {//按圆角裁剪绘制区域
        // The path is rebuilt from the measured size on each draw; for example, a 300x200 view
        // with radius 16 clips to a 300x200 rectangle with 16-pixel corners.
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight()), radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        // The child views draw only after the clip is set, so they are cut to the rounded shape.
        super.dispatchDraw(canvas);


    }

    /** 播放完成 */
    @Override
    public void onCompletion() {
        // The player's own completion handling runs first; the listener is told only when one has
        // been set.
        super.onCompletion();
        L.d("播放结束","视频播放结束");
        //播放完成
        if (listener != null) {
            listener.onComplete();
        }
    }
}
