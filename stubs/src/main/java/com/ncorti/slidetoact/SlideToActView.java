// Stand-in for ncorti's SlideToActView (com.ncorti:slidetoact; the served 0.9.0 lacks
// setCompleted(boolean, boolean)). A rounded bar with a text and a knob at its left end: the user
// drags the knob; released at the right end, the slide completes and the OnSlideCompleteListener is
// told, otherwise the knob springs back. A completed slider takes no drags until setCompleted(false,
// ...) resets it. Layout attributes (all optional): text, text_size, text_color, outer_color,
// inner_color, border_radius, slider_height, area_margin, slider_icon, slider_icon_color,
// slider_locked and animation_duration.
package com.ncorti.slidetoact;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

public class SlideToActView extends View {
    private CharSequence text = "";
    private float textSize;
    private int outerColor = 0xFF3F51B5;
    private int innerColor = 0xFFFFFFFF;
    private int textColor;
    private float borderRadius = -1;
    private float sliderHeight;
    private float areaMargin;
    private Drawable sliderIcon;
    private int sliderIconColor;
    private boolean locked;
    private long animationDuration = 300;

    /**
     * How far the knob has travelled: 0 at the left end, 1 at the right end.
     */
    private float progress;
    private boolean completed;
    private boolean dragging;
    private float grabOffset;
    private ValueAnimator animator;
    private OnSlideCompleteListener onSlideCompleteListener;

    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path arrow = new Path();

    public SlideToActView(Context context) {
        this(context, null);
    }

    public SlideToActView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideToActView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        sliderHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, getResources().getDisplayMetrics());
        areaMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        int textColorAttr = 0;
        int iconColorAttr = 0;
        if (attrs != null) {
            TypedArray a = obtain(context, attrs, "text");
            if (a != null) {
                CharSequence value = a.getText(0);
                text = value == null ? "" : value;
                a.recycle();
            }
            a = obtain(context, attrs, "text_size");
            if (a != null) {
                textSize = a.getDimension(0, textSize);
                a.recycle();
            }
            a = obtain(context, attrs, "outer_color");
            if (a != null) {
                outerColor = a.getColor(0, outerColor);
                a.recycle();
            }
            a = obtain(context, attrs, "inner_color");
            if (a != null) {
                innerColor = a.getColor(0, innerColor);
                a.recycle();
            }
            a = obtain(context, attrs, "text_color");
            if (a != null) {
                textColorAttr = a.hasValue(0) ? a.getColor(0, 0) : 0;
                a.recycle();
            }
            a = obtain(context, attrs, "border_radius");
            if (a != null) {
                borderRadius = a.getDimension(0, borderRadius);
                a.recycle();
            }
            a = obtain(context, attrs, "slider_height");
            if (a != null) {
                sliderHeight = a.getDimension(0, sliderHeight);
                a.recycle();
            }
            a = obtain(context, attrs, "area_margin");
            if (a != null) {
                areaMargin = a.getDimension(0, areaMargin);
                a.recycle();
            }
            a = obtain(context, attrs, "slider_icon");
            if (a != null) {
                int icon = a.getResourceId(0, 0);
                sliderIcon = icon == 0 ? null : ContextCompat.getDrawable(context, icon);
                a.recycle();
            }
            a = obtain(context, attrs, "slider_icon_color");
            if (a != null) {
                iconColorAttr = a.hasValue(0) ? a.getColor(0, 0) : 0;
                a.recycle();
            }
            a = obtain(context, attrs, "slider_locked");
            if (a != null) {
                locked = a.getBoolean(0, false);
                a.recycle();
            }
            a = obtain(context, attrs, "animation_duration");
            if (a != null) {
                animationDuration = a.getInt(0, (int) animationDuration);
                a.recycle();
            }
        }
        textColor = textColorAttr != 0 ? textColorAttr : innerColor;
        sliderIconColor = iconColorAttr != 0 ? iconColorAttr : outerColor;
        textPaint.setTextAlign(Paint.Align.CENTER);
        iconPaint.setStyle(Paint.Style.STROKE);
        iconPaint.setStrokeCap(Paint.Cap.ROUND);
        iconPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return attr == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{attr});
    }

    public void setText(CharSequence text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setOnSlideCompleteListener(OnSlideCompleteListener listener) {
        onSlideCompleteListener = listener;
    }

    /**
     * Moves the knob to the right end (completed) or back to the left end, sliding it there when
     * withAnimation. The listener is told only of slides the user makes.
     */
    public void setCompleted(boolean completed, boolean withAnimation) {
        this.completed = completed;
        dragging = false;
        moveTo(completed ? 1 : 0, withAnimation);
    }

    private void moveTo(float target, boolean withAnimation) {
        if (animator != null) {
            animator.cancel();
        }
        if (!withAnimation) {
            progress = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = (int) (sliderHeight * 4);
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize((int) sliderHeight, heightMeasureSpec));
    }

    private float knobSize() {
        return Math.max(0, getHeight() - 2 * areaMargin);
    }

    private float travel() {
        return Math.max(1, getWidth() - 2 * areaMargin - knobSize());
    }

    private float knobLeft() {
        return areaMargin + progress * travel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = borderRadius < 0 ? getHeight() / 2f : borderRadius;
        outerPaint.setColor(outerColor);
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, outerPaint);

        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setAlpha((int) (255 * (1 - progress)));
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        canvas.drawText(text, 0, text.length(), getWidth() / 2f, getHeight() / 2f - (metrics.ascent + metrics.descent) / 2, textPaint);

        float size = knobSize();
        float left = knobLeft();
        float knobRadius = Math.max(0, radius - areaMargin);
        innerPaint.setColor(innerColor);
        rect.set(left, areaMargin, left + size, areaMargin + size);
        canvas.drawRoundRect(rect, knobRadius, knobRadius, innerPaint);

        float iconSize = size / 3;
        float cx = left + size / 2;
        float cy = areaMargin + size / 2;
        if (sliderIcon != null) {
            sliderIcon.setBounds((int) (cx - iconSize / 2), (int) (cy - iconSize / 2), (int) (cx + iconSize / 2), (int) (cy + iconSize / 2));
            sliderIcon.setTint(sliderIconColor);
            sliderIcon.draw(canvas);
        } else {
            iconPaint.setColor(sliderIconColor);
            iconPaint.setStrokeWidth(Math.max(2, size / 16));
            arrow.reset();
            if (completed) {
                arrow.moveTo(cx - iconSize / 2, cy);
                arrow.lineTo(cx - iconSize / 8, cy + iconSize / 3);
                arrow.lineTo(cx + iconSize / 2, cy - iconSize / 3);
            } else {
                arrow.moveTo(cx - iconSize / 4, cy - iconSize / 2);
                arrow.lineTo(cx + iconSize / 4, cy);
                arrow.lineTo(cx - iconSize / 4, cy + iconSize / 2);
            }
            canvas.drawPath(arrow, iconPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float left = knobLeft();
                if (completed || locked || !isEnabled() || event.getX() < left || event.getX() > left + knobSize()) {
                    return false;
                }
                if (animator != null) {
                    animator.cancel();
                }
                dragging = true;
                grabOffset = event.getX() - left;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    progress = Math.max(0, Math.min(1, (event.getX() - grabOffset - areaMargin) / travel()));
                    invalidate();
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                // Here the listener is called the moment the knob is released at the right end,
                // and nothing is animated. In the library, reaching the end first plays a
                // completion animation, in which the bar shrinks around the knob and shows a tick,
                // and the listener is told only when that animation ends.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && progress >= 0.99f) {
                    progress = 1;
                    completed = true;
                    invalidate();
                    if (onSlideCompleteListener != null) {
                        onSlideCompleteListener.onSlideComplete(this);
                    }
                } else {
                    moveTo(0, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnSlideCompleteListener {
        void onSlideComplete(SlideToActView view);
    }
}
