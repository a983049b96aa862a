// Stand-in for PanelSwitchHelper (com.effective.android:panelSwitchHelper-androidx, not served
// here). It switches a chat input area between three states: NONE, KEYBOARD (the edit view of the
// LinearContentContainer is tapped: panels close, the soft keyboard is asked for) and PANEL (a
// PanelView's trigger is clicked: the keyboard is hidden and that panel opens in the
// PanelContainer). Listeners hear each switch. When a panel opens, the content shrinks by its
// height and each ContentScrollMeasurer's view scrolls up by the distance it returns.
package com.effective.android.panel;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.effective.android.panel.interfaces.ContentScrollMeasurer;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.IPanelView;
import com.effective.android.panel.view.panel.PanelContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * The real PanelSwitchHelper library measures the soft keyboard's height from window changes and
 * sizes each panel to it. This stub never detects the keyboard: a tap on the edit view sets
 * KEYBOARD state, and a panel keeps its own laid-out height, which is also the distance the
 * content scrolls.
 */
public class PanelSwitchHelper {
    private static final String TAG = "PanelSwitchHelper";
    private static final int STATE_NONE = 0;
    private static final int STATE_KEYBOARD = 1;
    private static final int STATE_PANEL = 2;

    private final Activity activity;
    private final List<OnPanelChangeListener> panelChangeListeners;
    private final List<ContentScrollMeasurer> contentScrollMeasurers;
    private final boolean logTrack;
    private final PanelSwitchLayout switchLayout;
    private final PanelContainer panelContainer;
    private final View editView;
    private int state = STATE_NONE;
    private IPanelView shownPanel;
    /**
     * Set when a panel opens; the content scrolls once the panel has been laid out.
     */
    private boolean scrollPending;

    private PanelSwitchHelper(Builder builder) {
        activity = builder.activity;
        panelChangeListeners = builder.panelChangeListeners;
        contentScrollMeasurers = builder.contentScrollMeasurers;
        logTrack = builder.logTrack;
        switchLayout = find(activity.getWindow().getDecorView(), PanelSwitchLayout.class);
        if (switchLayout == null) {
            throw new IllegalStateException("PanelSwitchHelper needs a PanelSwitchLayout in the activity's layout");
        }
        LinearContentContainer content = find(switchLayout, LinearContentContainer.class);
        panelContainer = find(switchLayout, PanelContainer.class);
        if (content == null || panelContainer == null) {
            throw new IllegalStateException("PanelSwitchLayout needs a LinearContentContainer and a PanelContainer");
        }
        editView = content.findViewById(content.getEditViewId());
        if (editView == null) {
            throw new IllegalStateException("LinearContentContainer needs app:edit_view naming its EditText");
        }
        bindViews();
        hidePanels();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void bindViews() {
        editView.setOnClickListener(v -> toKeyboardState());
        editView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                toKeyboardState();
            }
            return false;
        });
        editView.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && state == STATE_KEYBOARD) {
                toNoneState();
            }
        });
        for (int i = 0; i < panelContainer.getChildCount(); i++) {
            View child = panelContainer.getChildAt(i);
            if (!(child instanceof IPanelView)) {
                continue;
            }
            IPanelView panel = (IPanelView) child;
            View trigger = switchLayout.findViewById(panel.getBindingTriggerViewId());
            if (trigger == null) {
                trigger = activity.findViewById(panel.getBindingTriggerViewId());
            }
            if (trigger != null) {
                trigger.setOnClickListener(v -> {
                    if (state == STATE_PANEL && shownPanel == panel) {
                        if (panel.isTriggerViewCanToggle()) {
                            toKeyboardState();
                        }
                    } else {
                        toPanelState(panel);
                    }
                });
            }
            child.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                int width = right - left;
                int height = bottom - top;
                int oldWidth = oldRight - oldLeft;
                int oldHeight = oldBottom - oldTop;
                if (panel != shownPanel || state != STATE_PANEL) {
                    return;
                }
                if (width != oldWidth || height != oldHeight) {
                    boolean portrait = activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
                    for (OnPanelChangeListener listener : panelChangeListeners) {
                        listener.onPanelSizeChange(panel, portrait, oldWidth, oldHeight, width, height);
                    }
                }
                if (scrollPending && height > 0) {
                    scrollPending = false;
                    v.post(() -> scrollContent(panelContainer.getHeight()));
                }
            });
        }
    }

    /**
     * Closes the keyboard and any panel.
     */
    public void resetState() {
        if (state != STATE_NONE) {
            hideKeyboard();
            hidePanels();
            toNoneState();
        }
    }

    private void toNoneState() {
        state = STATE_NONE;
        shownPanel = null;
        log("none");
        for (OnPanelChangeListener listener : panelChangeListeners) {
            listener.onNone();
        }
    }

    /**
     * The state changes and onKeyboard is heard as soon as the keyboard is asked for, whether or
     * not the input method shows it, whereas the library reports the keyboard once it sees it
     * open.
     */
    private void toKeyboardState() {
        if (state == STATE_KEYBOARD) {
            return;
        }
        hidePanels();
        state = STATE_KEYBOARD;
        shownPanel = null;
        editView.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editView, InputMethodManager.SHOW_IMPLICIT);
        }
        log("keyboard");
        for (OnPanelChangeListener listener : panelChangeListeners) {
            listener.onKeyboard();
        }
    }

    private void toPanelState(IPanelView panel) {
        hideKeyboard();
        for (int i = 0; i < panelContainer.getChildCount(); i++) {
            View child = panelContainer.getChildAt(i);
            if (child instanceof IPanelView) {
                child.setVisibility(child == panel ? View.VISIBLE : View.GONE);
            }
        }
        panelContainer.setVisibility(View.VISIBLE);
        // Lays the panel out again even when its size is unchanged, so its layout listener runs
        // the pending scroll.
        ((View) panel).requestLayout();
        state = STATE_PANEL;
        shownPanel = panel;
        scrollPending = true;
        log("panel");
        for (OnPanelChangeListener listener : panelChangeListeners) {
            listener.onPanel(panel);
        }
    }

    private void hidePanels() {
        scrollPending = false;
        panelContainer.setVisibility(View.GONE);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editView.getWindowToken(), 0);
        }
    }

    /**
     * The content lost panelHeight px at its bottom; each measured view scrolls up by the distance
     * its measurer gives.
     */
    private void scrollContent(int panelHeight) {
        for (ContentScrollMeasurer measurer : contentScrollMeasurers) {
            View view = switchLayout.findViewById(measurer.getScrollViewId());
            int distance = measurer.getScrollDistance(panelHeight);
            if (view != null && distance > 0) {
                view.scrollBy(0, distance);
            }
        }
    }

    private void log(String newState) {
        if (logTrack) {
            Log.d(TAG, "state: " + newState);
        }
    }

    public static class Builder {
        private final Activity activity;
        private final List<OnPanelChangeListener> panelChangeListeners = new ArrayList<>();
        private final List<ContentScrollMeasurer> contentScrollMeasurers = new ArrayList<>();
        private boolean logTrack;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder addPanelChangeListener(OnPanelChangeListener listener) {
            panelChangeListeners.add(listener);
            return this;
        }

        public Builder addContentScrollMeasurer(ContentScrollMeasurer measurer) {
            contentScrollMeasurers.add(measurer);
            return this;
        }

        public Builder logTrack(boolean logTrack) {
            this.logTrack = logTrack;
            return this;
        }

        /**
         * Binds the activity's PanelSwitchLayout; its content view must be set already.
         */
        public PanelSwitchHelper build() {
            return new PanelSwitchHelper(this);
        }
    }
}
