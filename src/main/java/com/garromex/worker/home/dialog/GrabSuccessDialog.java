/*
 * Full-screen notice shown after a successful grab. The deal button calls OnDealClickListener and
 * leaves the dialog open, while the dismiss button closes it directly.
 */
package com.garromex.worker.home.dialog;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseDialogFragment;
import com.garromex.worker.databinding.LayoutGrabSuccessBinding;

public class GrabSuccessDialog extends BaseDialogFragment {
    
    private OnDealClickListener listener;

    public void setOnDealClickListener(OnDealClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_grab_success;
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
        LayoutGrabSuccessBinding binding = (LayoutGrabSuccessBinding) parents;
        // The dialog stays open after this tap, so the listener must close it if needed. It must
        // be set before the tap.
        binding.tvDeal.setOnClickListener(v -> listener.onClick());
        // Unlike the deal button, this closes the dialog without notifying any listener.
        binding.ibDismiss.setOnClickListener(v -> dismiss());
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    public interface OnDealClickListener {
        void onClick();
    }
}
