/*
 * Full-screen centred dialog with two actions, wired in initView on the binding the base class
 * inflates from layout_invite. The invite button calls ArmsUtil.shareProgramToWx with the dialog's
 * context and 1, and the close button dismisses. It holds no state or listeners of its own.
 */
package com.garromex.worker.home.dialog;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseDialogFragment;
import com.garromex.worker.databinding.LayoutInviteBinding;
import com.garromex.worker.util.ArmsUtil;

public class InviteDialog extends BaseDialogFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.layout_invite;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Theme;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected void initView() {
        LayoutInviteBinding binding = (LayoutInviteBinding) parents;

        binding.ibDismiss.setOnClickListener(view -> {
            dismiss();
        });

        binding.tvInvite.setOnClickListener(view -> {
            // The dialog is not dismissed after sharing; in this class only the close button
            // dismisses it.
            ArmsUtil.shareProgramToWx(context, 1);
        });
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
