package com.garromex.worker.message.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.effective.android.panel.PanelSwitchHelper;

/**
 * Chat message list: lifting a finger from it closes the keyboard or the open panel, so tapping
 * the messages brings the input bar back down.
 */
public class HookActionUpRecyclerView extends RecyclerView {
    private PanelSwitchHelper panelSwitchHelper;

    public HookActionUpRecyclerView(Context context) {
        super(context);
    }

    public HookActionUpRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPanelSwitchHelper(PanelSwitchHelper panelSwitchHelper) {
        this.panelSwitchHelper = panelSwitchHelper;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP && panelSwitchHelper != null) {
            panelSwitchHelper.resetState();
        }
        return super.onTouchEvent(e);
    }
}
