/*
 * Sizes and draws the badge from the banner's indicator config. The constructor turns dp sizes
 * into pixels once. onMeasure gives the view zero size for one page or none. onDraw paints a
 * translucent rounded box and centres the one-based page text inside it, reusing the inherited
 * mPaint for both.
 */
package com.garromex.worker.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.youth.banner.indicator.BaseIndicator;

/**
 * Banner indicator that shows "current/total" in a rounded dark badge.
 */
public class NumIndicator extends BaseIndicator {
    /**
     * Badge size and corner radius in pixels, fixed at construction.
     */
    private final int width, height, radius;
    /**
     * Reused on every draw, so onDraw allocates no rectangle.
     */
    private final RectF rect = new RectF();

    public NumIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // The badge is 40 by 20 dp; at density 3 that is 120 by 60 pixels with a radius of 30, so
        // both ends are fully round.
        width = (int) (40 * density);
        height = (int) (20 * density);
        radius = height / 2;
        mPaint.setTextSize(12 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A single page needs no counter, so the view takes no room.
        if (config.getIndicatorSize() <= 1) setMeasuredDimension(0, 0);
        else setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) return;
        mPaint.setColor(0x66000000);
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        // Positions count from zero, so the first of five pages reads 1/5.
        String text = (config.getCurrentPosition() + 1) + "/" + count;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting their average puts the glyphs'
        // middle at half the height.
        canvas.drawText(text, width / 2f, height / 2f - (fm.ascent + fm.descent) / 2, mPaint);
    }
}
