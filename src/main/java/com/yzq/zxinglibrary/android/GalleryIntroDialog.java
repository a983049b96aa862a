/*
 * Shows the layout_gallery_intro layout as a full-screen dialog with cancel and confirm buttons.
 * onCreateDialog inflates the view, wires the buttons through initView, then builds the Dialog and
 * applies the cancel rules and window size. Subclasses can change the style, window attributes,
 * button wiring and cancel behaviour through the protected hooks.
 */
package com.yzq.zxinglibrary.android;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.yzq.zxinglibrary.R;

/**
 * 相册使用说明
 */
public class GalleryIntroDialog extends DialogFragment {

    /**
     * Set through setOnOkClickListener and called only from the confirm button's click handler.
     */
    private OnOkClickListener okListener;

    public void setOnOkClickListener(OnOkClickListener okListener) {
        this.okListener = okListener;
    }

    private View parents;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The view is inflated without a parent, and the field must be assigned before initView,
        // which looks up the buttons in it.
        parents = LayoutInflater.from(getContext()).inflate(R.layout.layout_gallery_intro, null);
        initView();

        Dialog dialog = new Dialog(getContext(), getDialogStyle());
        dialog.setContentView(parents);

        // canCancel drives the cancelable flag, the key listener and the outside-touch flag, so
        // one override controls all three.
        dialog.setCancelable(canCancel());
        // consume key events (e.g. back) when the dialog must not be cancelled
        dialog.setOnKeyListener((dialog1, keyCode, event) -> !canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());

        Window window = dialog.getWindow();
        setWindowAttributes(window);

        return dialog;
    }

    /**
     * set the dialog style
     */
    protected int getDialogStyle() {
        return R.style.Dialog_Theme;
    }

    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    protected void initView() {
        TextView mCancel = parents.findViewById(R.id.tv_cancel);
        TextView mConfirm = parents.findViewById(R.id.tv_confirm);

        // Cancel only dismisses the dialog; the listener is not notified.
        mCancel.setOnClickListener(v -> dismiss());
        mConfirm.setOnClickListener(v -> okListener.onOkClick(v));
    }

    protected boolean canCancel() {
        return true;
    }

    public interface OnOkClickListener {
        void onOkClick(View v);
    }
}
