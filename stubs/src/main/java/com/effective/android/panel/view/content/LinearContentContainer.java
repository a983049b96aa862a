// Stand-in for PanelSwitchHelper's LinearContentContainer (com.effective.android:panelSwitchHelper,
// not served here): a LinearLayout holding the content above the panels. Its layout attribute
// app:edit_view names the EditText whose tap brings up the keyboard.
package com.effective.android.panel.view.content;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearContentContainer extends LinearLayout {
    private int editViewId;

    public LinearContentContainer(Context context) {
        this(context, null);
    }

    public LinearContentContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearContentContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int attr = context.getResources().getIdentifier("edit_view", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            editViewId = a.getResourceId(0, 0);
            a.recycle();
        }
    }

    public int getEditViewId() {
        return editViewId;
    }
}
