// Stand-in for PanelSwitchHelper's ContentScrollMeasurer (com.effective.android:panelSwitchHelper,
// not served here): tells the helper how far one content view must scroll when a panel opens.
package com.effective.android.panel.interfaces;

public interface ContentScrollMeasurer {

    /**
     * @param defaultDistance the height of the panel that opened, in px
     * @return how far the view of getScrollViewId scrolls up; nothing scrolls when not positive
     */
    int getScrollDistance(int defaultDistance);

    int getScrollViewId();
}
