// Stand-in for PanelSwitchHelper's PanelView (com.effective.android:panelSwitchHelper, not served
// here): one panel inside a PanelContainer. Layout attributes: app:panel_trigger (id of the view
// that opens it), app:panel_layout (optional layout inflated into it; children written inside the
// tag work too) and app:panel_toggle (default true: the trigger switches an open panel back to the
// keyboard).
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class PanelView extends FrameLayout implements IPanelView {
    private int panelLayout;
    private int triggerViewId;
    private boolean toggle = true;

    public PanelView(Context context) {
        this(context, null);
    }

    public PanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = obtain(context, attrs, "panel_layout");
            if (a != null) {
                panelLayout = a.getResourceId(0, 0);
                a.recycle();
            }
            a = obtain(context, attrs, "panel_trigger");
            if (a != null) {
                triggerViewId = a.getResourceId(0, 0);
                a.recycle();
            }
            a = obtain(context, attrs, "panel_toggle");
            if (a != null) {
                toggle = a.getBoolean(0, true);
                a.recycle();
            }
        }
    }

    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return attr == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{attr});
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (panelLayout != 0) {
            LayoutInflater.from(getContext()).inflate(panelLayout, this, true);
        }
    }

    @Override
    public int getBindingTriggerViewId() {
        return triggerViewId;
    }

    @Override
    public boolean isTriggerViewCanToggle() {
        return toggle;
    }

    /**
     * True while this panel is the one shown in its container.
     */
    @Override
    public boolean isShowing() {
        return getVisibility() == View.VISIBLE && getParent() instanceof View
                && ((View) getParent()).getVisibility() == View.VISIBLE;
    }
}
