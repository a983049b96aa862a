// Stand-in for contrarywind's WheelView (com.contrarywind:wheelview, not served here): a vertical
// wheel the user drags to pick one item of its adapter. The item in the middle band, between the
// two divider lines, is the current one. Dragging moves the items, and on release the wheel settles
// on the nearest item; a tap above or below the middle settles on the tapped item. Unless cyclic,
// the wheel stops at the first and last item. setCurrentItem picks an item in code.
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private WheelAdapter adapter;
    private boolean cyclic = true;
    /**
     * The wheel's position in items: 2.5 means halfway between the items 2 and 3. While cyclic it
     * may leave 0..count-1; the item index is then taken modulo the count.
     */
    private float position;
    private int lastSelected = -1;
    private int itemsVisible = 9;
    private float lineSpacingMultiplier = 1.6f;
    private float textSize;
    private final int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private String label;
    private boolean alphaGradient;
    private OnItemSelectedListener onItemSelectedListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private ValueAnimator settleAnimator;
    private float downY;
    private float lastY;
    private boolean dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        position = normalize(Math.round(position));
        lastSelected = getCurrentItem();
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        position = normalize(Math.round(position));
        invalidate();
    }

    /**
     * Moves the wheel to index at once; a listener hears the new index.
     */
    public void setCurrentItem(int index) {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        position = normalize(index);
        invalidate();
        notifySelected();
    }

    public int getCurrentItem() {
        int count = itemCount();
        if (count == 0) {
            return 0;
        }
        int index = Math.round(position);
        return cyclic ? Math.floorMod(index, count) : Math.max(0, Math.min(count - 1, index));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /**
     * A label drawn after every item, e.g. "年".
     */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /**
     * @param size in sp
     */
    public void setTextSize(float size) {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
        invalidate();
    }

    /**
     * How many items the wheel is sized for; odd counts keep the current item in the middle.
     */
    public void setItemsVisibleCount(int count) {
        itemsVisible = Math.max(3, count % 2 == 0 ? count + 1 : count);
        requestLayout();
        invalidate();
    }

    /**
     * Items fade the further they are from the middle.
     */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    /**
     * The text an item is shown with.
     */
    protected String getContentText(Object item) {
        return item == null ? "" : item.toString();
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float normalize(float value) {
        int count = itemCount();
        if (count == 0) {
            return 0;
        }
        if (cyclic) {
            return value;
        }
        return Math.max(0, Math.min(count - 1, value));
    }

    private float itemHeight() {
        textPaint.setTextSize(textSize);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        return (metrics.descent - metrics.ascent) * lineSpacingMultiplier;
    }

    /**
     * The wheel is as tall as its visible items would be on a drum: their stacked height bent
     * around a half circle. It takes at most half the screen.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float itemHeight = itemHeight();
        int desiredHeight = (int) (itemHeight * (itemsVisible - 1) * 2 / Math.PI) + getPaddingTop() + getPaddingBottom();
        desiredHeight = Math.min(desiredHeight, getResources().getDisplayMetrics().heightPixels / 2);
        float widest = 0;
        for (int i = 0; i < itemCount(); i++) {
            widest = Math.max(widest, textPaint.measureText(itemText(i)));
        }
        int desiredWidth = (int) widest + getPaddingLeft() + getPaddingRight() + (int) itemHeight;
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    private String itemText(int index) {
        String text = getContentText(adapter.getItem(index));
        return label == null ? text : text + label;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        dividerPaint.setColor(dividerColor);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        int count = itemCount();
        if (count == 0) {
            return;
        }
        int reach = (int) Math.ceil(centerY / itemHeight) + 1;
        int base = (int) Math.floor(position);
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        float centerX = getPaddingLeft() + available / 2;
        for (int k = base - reach; k <= base + reach; k++) {
            if (!cyclic && (k < 0 || k >= count)) {
                continue;
            }
            float distance = Math.abs(k - position);
            String text = itemText(Math.floorMod(k, count));
            textPaint.setTextSize(textSize);
            float width = textPaint.measureText(text);
            if (width > available && width > 0) {
                textPaint.setTextSize(textSize * available / width);
            }
            textPaint.setColor(distance < 0.5f ? textColorCenter : textColorOut);
            if (alphaGradient) {
                float fade = 1 - distance / (reach + 1);
                textPaint.setAlpha((int) (255 * Math.max(0.2f, fade)));
            }
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float y = centerY + (k - position) * itemHeight;
            canvas.drawText(text, centerX, y - (metrics.ascent + metrics.descent) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemCount() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                downY = event.getY();
                lastY = downY;
                dragged = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragged = true;
                }
                position = normalize(position - (event.getY() - lastY) / itemHeight());
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    settleTo(Math.round(position));
                } else {
                    performClick();
                    settleTo(Math.round(position + (event.getY() - getHeight() / 2f) / itemHeight()));
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                settleTo(Math.round(position));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void settleTo(int target) {
        float end = normalize(target);
        settleAnimator = ValueAnimator.ofFloat(position, end);
        settleAnimator.setDuration(200);
        settleAnimator.addUpdateListener(animation -> {
            position = (float) animation.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    // A cyclic wheel comes back into 0..count-1 once it rests.
                    position = cyclic && itemCount() > 0 ? Math.floorMod(target, itemCount()) : end;
                    invalidate();
                    notifySelected();
                }
            }
        });
        settleAnimator.start();
    }

    private void notifySelected() {
        int index = getCurrentItem();
        if (index != lastSelected) {
            lastSelected = index;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(index);
            }
        }
    }
}
