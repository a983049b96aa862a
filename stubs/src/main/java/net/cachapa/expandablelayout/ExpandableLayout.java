// Stand-in for cachapa's ExpandableLayout (net.cachapa.expandablelayout, not served here): a
// FrameLayout that shows its content fully when expanded and not at all when collapsed, animating
// its height (its width with android:orientation="horizontal") between the two. Layout attributes:
// app:el_expanded (start expanded, default false), app:el_duration (ms, default 300).
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Scales the measured height, or the width when horizontal, by an expansion fraction that
 * setExpanded animates toward 0 or 1, requesting layout on each frame. A new call cancels the
 * running animation and starts from the current fraction. Only an animation that ends without
 * being cancelled snaps the fraction to 0 or 1 and turns a collapsed layout GONE.
 */
public class ExpandableLayout extends FrameLayout {
    private int duration = 300;
    private int orientation = LinearLayout.VERTICAL;
    /**
     * How much of the content shows: 0 collapsed, 1 expanded.
     */
    private float expansion;
    private boolean expanded;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.orientation});
            orientation = a.getInt(0, LinearLayout.VERTICAL);
            a.recycle();
            a = obtain(context, attrs, "el_expanded");
            if (a != null) {
                expanded = a.getBoolean(0, false);
                a.recycle();
            }
            a = obtain(context, attrs, "el_duration");
            if (a != null) {
                duration = a.getInt(0, duration);
                a.recycle();
            }
        }
        expansion = expanded ? 1 : 0;
        setVisibility(expanded ? VISIBLE : GONE);
    }

    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return attr == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{attr});
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        setExpanded(true);
    }

    public void collapse() {
        setExpanded(false);
    }

    /**
     * Private in this stub, unlike the library, which exposes setExpanded publicly along with
     * toggle().
     */
    private void setExpanded(boolean expand) {
        if (expand == expanded) {
            return;
        }
        expanded = expand;
        if (animator != null) {
            animator.cancel();
        }
        setVisibility(VISIBLE);
        animator = ValueAnimator.ofFloat(expansion, expand ? 1 : 0);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            expansion = (float) animation.getAnimatedValue();
            requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    expansion = expand ? 1 : 0;
                    setVisibility(expand ? VISIBLE : GONE);
                    requestLayout();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (orientation == LinearLayout.HORIZONTAL) {
            setMeasuredDimension(Math.round(width * expansion), height);
        } else {
            setMeasuredDimension(width, Math.round(height * expansion));
        }
    }
}
