/*
 * Measures the first child at the exact parent width and uses its height as the row height, then
 * measures the menu children at that height and sums their widths into menuWidth. Layout places
 * the content at zero and the menu children outside the view's bounds, so they show only as
 * scrollX changes. The touch handlers take a horizontal drag from the children and scroll with the
 * finger, clamped to the menu width. On release the row snaps open or shut. downX and lastX are
 * shared between the intercept and touch handlers.
 */
package com.garromex.worker.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.garromex.worker.R;

/**
 * Row that slides sideways to show menu buttons: the first child is the content at full width,
 * the other children are the menu laid out beside it (right, or left with leftSwipe=false). A
 * drag past half the menu width opens it, otherwise it springs back. swipeEnable turns it off.
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * When false, both touch handlers step aside and the children get touches as usual.
     */
    private boolean swipeEnable = true;
    /**
     * When true, the menu sits on the right and opens at a positive scrollX; when false, it sits
     * on the left and opens at a negative scrollX.
     */
    private boolean leftSwipe = true;
    /**
     * Horizontal travel up to this many pixels still counts as a tap, not a swipe.
     */
    private final int touchSlop;
    /**
     * The scroll limit, recomputed on each measure from the visible menu children.
     */
    private int menuWidth;
    /**
     * downX is where the finger went down, for the slop test; lastX is the last move position, for
     * step-by-step scrolling.
     */
    private float downX, lastX;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeMenuLayout);
        swipeEnable = a.getBoolean(R.styleable.SwipeMenuLayout_swipeEnable, true);
        leftSwipe = a.getBoolean(R.styleable.SwipeMenuLayout_leftSwipe, true);
        a.recycle();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        // Turning swiping off also closes an open menu.
        if (!swipeEnable) scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        // Reset so widths from an earlier measure pass are not added twice.
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (i == 0) {
                // If the first child is GONE, height stays 0 and the menu children are measured to
                // zero height.
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
                height = child.getMeasuredHeight();
            } else {
                // AT_MOST lets each button take its content's width, and the EXACTLY height makes
                // every button as tall as the content.
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                menuWidth += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        int right = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (i == 0) {
                child.layout(0, 0, w, h);
                left = w;
            } else if (leftSwipe) {
                // Right-side buttons follow the content's right edge; for example, content 1080
                // wide and buttons 200 and 150 wide land at 1080–1280 and 1280–1430.
                child.layout(left, 0, left + w, h);
                left += w;
            } else {
                // Left-side buttons stack leftwards from 0 into negative x; buttons 200 and 150
                // wide land at -200–0 and -350 to -200.
                child.layout(right - w, 0, right, h);
                right -= w;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Also recorded here, because onTouchEvent never sees this DOWN when a child
                // consumes it.
                downX = lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance is tested, so a vertical drag of any length leaves the
                // gesture with the children.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    // Stops the parent list from taking the gesture back for vertical scrolling
                    // once the row owns it.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // Returning true on DOWN keeps the move and up events coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left raises scrollX; for example, scrollX 100, lastX 500 and a
                // new x of 460 give 140.
                int scroll = (int) (getScrollX() + lastX - ev.getX());
                lastX = ev.getX();
                // Clamps to 0..menuWidth for a right menu or -menuWidth..0 for a left one, so the
                // row never scrolls past its menu or the wrong way.
                scrollTo(leftSwipe ? Math.max(0, Math.min(menuWidth, scroll)) : Math.min(0, Math.max(-menuWidth, scroll)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With a menuWidth of 350, a release at scrollX 180 opens the menu (180 > 175),
                // while a release at 170 closes it.
                boolean open = Math.abs(getScrollX()) > menuWidth / 2;
                // The snap is a direct scrollTo, with no animation.
                scrollTo(open ? (leftSwipe ? menuWidth : -menuWidth) : 0, 0);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
