// Stand-in for PanelSwitchHelper's PanelSwitchLayout (com.effective.android:panelSwitchHelper, not
// served here): the vertical root of a chat input area, with a LinearContentContainer (weight 1)
// above a PanelContainer. PanelSwitchHelper finds it in the activity; when a panel opens, the
// content shrinks by the panel's height.
package com.effective.android.panel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PanelSwitchLayout extends LinearLayout {

    public PanelSwitchLayout(Context context) {
        this(context, null);
    }

    public PanelSwitchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelSwitchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
