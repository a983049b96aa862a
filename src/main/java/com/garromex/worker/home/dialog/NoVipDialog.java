/*
 * Bottom-sheet prompt with a message and up to two actions, each reported to the host as a number.
 * The constructor's type decides whether the watch button is visible. Tapping the open button
 * sends 1 to OnOperateClickListener and tapping the watch button sends 2.
 */
package com.garromex.worker.home.dialog;

import android.view.View;

import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseBottomFragment;
import com.garromex.worker.databinding.LayoutNoVipBinding;

/**
 * 没有vip的弹窗
 */
public class NoVipDialog extends BaseBottomFragment {

    private OnOperateClickListener listener;

    public void setOnOperateClickListener(OnOperateClickListener clickListener) {
        listener = clickListener;
    }

    private String content;

    /**
     * Only type 1 shows the watch button; any other value, including 0 from the no-argument
     * constructor, hides it.
     */
    private int type;

    public NoVipDialog() {

    }

    public NoVipDialog(int type, String content) {
        this.type = type;
        this.content = content;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_no_vip;
    }

    @Override
    protected void initView() {
        LayoutNoVipBinding binding = (LayoutNoVipBinding) parents;

        if (type == 1) {
            binding.tvWatch.setVisibility(View.VISIBLE);
        } else {
            binding.tvWatch.setVisibility(View.GONE);
        }

        binding.ibClose.setOnClickListener(view -> {
            dismiss();
        });

        // content stays null when the no-argument constructor was used.
        binding.tvContent.setText(content);

        binding.tvOpen.setOnClickListener(view -> {
            listener.onClick(1);
        });

        binding.tvWatch.setOnClickListener(view -> {
            listener.onClick(2);
        });
    }

    public interface OnOperateClickListener {
        void onClick(int type);
    }
}
