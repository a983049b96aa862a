/*
 * Update prompt that shows the release notes, plus an update button that hands the click to a
 * caller-supplied listener. force == 1 makes the update mandatory: the close button is hidden and
 * canCancel returns false. Any other value gives an optional update that can be closed or
 * cancelled.
 */
package com.garromex.worker.base.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseDialogFragment;
import com.garromex.worker.databinding.LayoutUpdateBinding;

public class UpdateDialog  extends BaseDialogFragment {
    private String content;
    private int force;
    /**
     * The update button does nothing, and does not dismiss, unless this listener has been set
     * before the user taps.
     */
    private View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public UpdateDialog() {
    }

    public UpdateDialog( String content, int force) {
        this.content = content;
        this.force = force;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_update;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Theme;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置弹窗宽度
        params.height = WindowManager.LayoutParams.MATCH_PARENT; // 设置弹窗高度
        // 调整对话框位置
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected void initView() {
        LayoutUpdateBinding binding = (LayoutUpdateBinding) parents;
        binding.tvContent.setText(content);
        binding.ibClose.setOnClickListener(view -> dismiss());
        binding.tvUpdate.setOnClickListener(view -> {
            if (onClickListener != null) {
                // The dialog is dismissed before the listener runs, so the listener can start a
                // download or other screen without this dialog in front.
                dismiss();
                onClickListener.onClick(view);
            }
        });
        // Only the exact value 1 counts as forced; for example, 0 or 2 both leave the close button
        // visible.
        if (force == 1) {
            binding.ibClose.setVisibility(View.GONE);
        }else {
            binding.ibClose.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean canCancel() {
        return force != 1;
    }

}
