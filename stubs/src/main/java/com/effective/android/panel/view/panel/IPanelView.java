// Stand-in for PanelSwitchHelper's IPanelView (com.effective.android:panelSwitchHelper, not served
// here): a panel that opens in place of the keyboard when its trigger view is clicked.
package com.effective.android.panel.view.panel;

public interface IPanelView {

    /**
     * The id of the view whose click opens this panel.
     */
    int getBindingTriggerViewId();

    /**
     * Whether a click on the trigger while this panel is open switches back to the keyboard.
     */
    boolean isTriggerViewCanToggle();

    boolean isShowing();
}
