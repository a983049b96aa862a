// Stand-in for PanelSwitchHelper's OnPanelChangeListener (com.effective.android:panelSwitchHelper,
// not served here): told when the input area switches to the keyboard, to a panel or to neither.
package com.effective.android.panel.interfaces.listener;

import com.effective.android.panel.view.panel.IPanelView;

public interface OnPanelChangeListener {

    void onKeyboard();

    void onNone();

    void onPanel(IPanelView panel);

    void onPanelSizeChange(IPanelView panel, boolean portrait, int oldWidth, int oldHeight, int width, int height);
}
