// Stand-in for hongyang's FlowLayout (com.zhy:flowlayout-lib, not served here): a ViewGroup that
// lays its children left to right in rows, starting a new row when the next child would not fit.
// Child margins are honoured. The optional layout attribute app:tag_gravity (left, center, right)
// aligns each row.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures the visible children, packs them into rows that break when the next child with its
 * margins would pass the inner width, and keeps those rows and their sizes for onLayout. onLayout
 * then stacks the rows top to bottom and shifts each row by the gravity. It relies on the rows
 * from the latest onMeasure, and an UNSPECIFIED width gives a single row.
 */
public class FlowLayout extends ViewGroup {
    private static final int LEFT = -1;
    private static final int CENTER = 0;
    private static final int RIGHT = 1;

    private int gravity = LEFT;
    /**
     * The rows of the last measure pass: each row's children and its width and height.
     */
    private final List<List<View>> rows = new ArrayList<>();
    private final List<int[]> rowSizes = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int attr = context.getResources().getIdentifier("tag_gravity", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            gravity = a.getInt(0, LEFT);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxRowWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        rows.clear();
        rowSizes.clear();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        int rowHeight = 0;
        int widest = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (!row.isEmpty() && rowWidth + childWidth > maxRowWidth) {
                rows.add(row);
                rowSizes.add(new int[]{rowWidth, rowHeight});
                widest = Math.max(widest, rowWidth);
                totalHeight += rowHeight;
                row = new ArrayList<>();
                rowWidth = 0;
                rowHeight = 0;
            }
            row.add(child);
            rowWidth += childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
        }
        if (!row.isEmpty()) {
            rows.add(row);
            rowSizes.add(new int[]{rowWidth, rowHeight});
            widest = Math.max(widest, rowWidth);
            totalHeight += rowHeight;
        }

        int width = widest + getPaddingLeft() + getPaddingRight();
        int height = totalHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        for (int i = 0; i < rows.size(); i++) {
            int rowWidth = rowSizes.get(i)[0];
            int left = getPaddingLeft();
            if (gravity == CENTER) {
                left += (innerWidth - rowWidth) / 2;
            } else if (gravity == RIGHT) {
                left += innerWidth - rowWidth;
            }
            for (View child : rows.get(i)) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childLeft = left + lp.leftMargin;
                int childTop = top + lp.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            top += rowSizes.get(i)[1];
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
