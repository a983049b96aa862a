/*
 * Bottom sheet that states the highest order amounts a worker may take with and without a paid
 * deposit. The two limits come from the constructor and are concatenated into text in initView.
 * Both action buttons go through jumpPage, which dismisses the dialog and then reports 1 for the
 * open button or 2 for the deposit button to OnJumpClickListener.
 */
package com.garromex.worker.home.dialog;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseDialogFragment;
import com.garromex.worker.databinding.LayoutOrderPriceLimitBinding;

/**
 * 订单的价格限制
 */
public class OrderPriceLimitDialog extends BaseDialogFragment {

    private OnJumpClickListener listener;

    public void setOnJumpClickListener(OnJumpClickListener clickListener) {
        listener = clickListener;
    }

    /**
     * Amounts printed after ¥; left at 0.0 when the no-argument constructor was used.
     */
    private double freeLimit;
    private double earnLimit;

    public OrderPriceLimitDialog() {

    }

    public OrderPriceLimitDialog(double freeLimit, double earnLimit) {
        this.freeLimit = freeLimit;
        this.earnLimit = earnLimit;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_order_price_limit;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Dim_Theme;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected void initView() {
        LayoutOrderPriceLimitBinding binding = (LayoutOrderPriceLimitBinding) parents;

        binding.ibClose.setOnClickListener(view -> {
            dismiss();
        });

        // String concatenation of a double uses Java's default form, so 200 prints as 200.0 and
        // 99.5 as 99.5.
        binding.tvFreeLimit.setText("未缴保证金仅可接金额≤¥" + freeLimit + "订单");
        binding.tvEarnLimit.setText("已缴保证金可接金额≤¥" + earnLimit + "订单");

        binding.tvOpen.setOnClickListener(view -> {
            jumpPage(1);
        });

        binding.tvEarnest.setOnClickListener(view -> {
            jumpPage(2);
        });
    }

    private void jumpPage(int type) {
        // Dismissal comes first, so the host's handler runs while the dialog is already closing.
        dismiss();
        listener.onClick(type);
    }


    @Override
    protected boolean canCancel() {
        return true;
    }

    public interface OnJumpClickListener {
        void onClick(int type);
    }
}
