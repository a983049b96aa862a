/*
 * Confirmation dialog with a title, a message and cancel and OK buttons, built on
 * BaseDialogFragment. The caller passes the four texts to the constructor and can set the optional
 * listeners before the dialog is shown. initView fills in the texts and wires the buttons. Each
 * button dismisses the dialog first and then calls its listener if one is set. The window fills
 * the screen and the dialog can be cancelled.
 */
package com.garromex.worker.base.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseDialogFragment;
import com.garromex.worker.databinding.LayoutButtonDialogBinding;

public class CommonDialog extends BaseDialogFragment {

    private String title;
    private String content;
    private String cancel;
    private String okText;

    private OnOkClickListener okListener;
    private OnCancelClickListener cancelListener;

    public void setOnOkClickListener(OnOkClickListener okListener) {
        this.okListener = okListener;
    }

    public void setOnCancelClickListener(OnCancelClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * With this constructor all four texts stay null, so the views show no text.
     */
    public CommonDialog() {
    }

    public CommonDialog(String title, String content, String cancel, String okText) {
        this.title = title;
        this.content = content;
        this.cancel = cancel;
        this.okText = okText;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_button_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Theme;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Both dimensions are MATCH_PARENT, so the window covers the whole screen; the centred
        // gravity only matters if the layout is smaller than the window.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置弹窗宽度
        params.height = WindowManager.LayoutParams.MATCH_PARENT; // 设置弹窗高度
        // 调整对话框位置
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected void initView() {
        // The base class's parents field is cast to this layout's binding, so getLayoutId must
        // return the layout that LayoutButtonDialogBinding belongs to.
        LayoutButtonDialogBinding binding = (LayoutButtonDialogBinding) parents;
        //设置标题
        binding.tvTitle.setText(title);
        //设置内容
        binding.tvContent.setText(content);
        //设置取消文字
        binding.tvCancel.setText(cancel);
        //设置确定文字
        binding.tvOk.setText(okText);
        //确定按钮点击事件
        binding.tvOk.setOnClickListener(view -> {
            // The dialog is dismissed before the callback runs, so a listener that opens another
            // dialog or screen does not find this one still on top.
            dismiss();
            if (okListener != null) {
                okListener.onOkClick(view);
            }
        });
        //取消按钮点击事件
        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
            // Without a cancel listener, the tap only closes the dialog.
            if (cancelListener != null)
                cancelListener.onCancelClick(view);
        });

    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    public interface OnOkClickListener {
        void onOkClick(View v);
    }

    public interface OnCancelClickListener {
        void onCancelClick(View v);
    }
}
