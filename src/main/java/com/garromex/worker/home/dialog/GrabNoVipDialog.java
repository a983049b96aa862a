/*
 * Full-screen prompt shown when grabbing is tried without vip. The open button calls
 * OnOpenClickListener, and the dismiss button forwards the tap to a caller-supplied
 * View.OnClickListener instead of closing the dialog itself, so both outcomes are decided by the
 * caller.
 */
package com.garromex.worker.home.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseDialogFragment;
import com.garromex.worker.databinding.LayoutGrabNoVipBinding;

public class GrabNoVipDialog extends BaseDialogFragment {

    private OnOpenClickListener listener;
    /**
     * A plain view click listener, so it receives the tapped dismiss button as its argument.
     */
    private View.OnClickListener cancelListener;

    public void setOnCancelClickListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnOpenClickListener(OnOpenClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_grab_no_vip;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Theme;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected void initView() {
        LayoutGrabNoVipBinding binding = (LayoutGrabNoVipBinding) parents;
        // Opening does not dismiss the dialog. The listener must be set before the tap.
        binding.tvOpen.setOnClickListener(v -> listener.onClick());
        // The dismiss button does not call dismiss(); closing from here depends on what
        // cancelListener does, and it must be set before the tap.
        binding.ibDismiss.setOnClickListener(v -> cancelListener.onClick(v));
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    public interface OnOpenClickListener {
        void onClick();
    }
}
