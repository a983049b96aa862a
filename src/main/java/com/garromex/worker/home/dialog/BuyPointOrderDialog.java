/*
 * Full-screen confirmation dialog for buying a business order with points. It shows the cost and
 * the balance stored under the MMKV key POINT, and lets the user either top up or confirm. The
 * cost is fixed by the constructor. The top-up screen opens through an activity-result launcher
 * registered during view setup, and the balance text is re-read when that screen returns. This
 * dialog neither deducts points nor dismisses itself on confirm; that is left to
 * OnBuyClickListener.
 */
package com.garromex.worker.home.dialog;

import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseDialogFragment;
import com.garromex.worker.databinding.LayoutBuyPointOrderBinding;
import com.garromex.worker.home.activity.ChargePointActivity;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.MMKVUtil;

public class BuyPointOrderDialog extends BaseDialogFragment {

    private LayoutBuyPointOrderBinding binding;
    private double needPoint;
    private ActivityResultLauncher<Intent> launcher;
    private OnBuyClickListener listener;

    public void setOnBuyClickListener(OnBuyClickListener listener) {
        this.listener = listener;
    }

    public BuyPointOrderDialog() {
    }

    /**
     * The vip price is chosen when ArmsUtil.isVip() is true at construction time, and a later vip
     * change does not update needPoint. With the no-argument constructor needPoint stays 0, so any
     * balance passes the check.
     */
    public BuyPointOrderDialog(int point, int vip) {
        if (ArmsUtil.isVip()) {
            this.needPoint = vip;
        } else {
            this.needPoint = point;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_buy_point_order;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Theme;
    }

    /**
     * Stretches the dialog window to the full width and height of the screen.
     */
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
        binding = (LayoutBuyPointOrderBinding) parents;
        // Registering here, before any click can happen, makes sure launcher is set by the time
        // the top-up button handler uses it.
        buyPointIntent();
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // needPoint is a double, so an int cost of 10 is printed as 10.0 in this message.
        binding.tvContent.setText("购买该商机订单需要消耗"+needPoint+"点，是否购买？");
        binding.tvPoint.setText(String.valueOf(MMKVUtil.getInt("POINT")));
        binding.tvBuyPoint.setOnClickListener(v -> {
            Intent intent = new Intent(context, ChargePointActivity.class);
            launcher.launch(intent);
            ArmsUtil.jump(getActivity());
        });
        binding.tvBuy.setOnClickListener(v -> {
            // The stored int balance is compared against the double cost, so a balance equal to
            // the cost is enough. When the balance is short, a toast is shown and the dialog stays
            // open.
            if (MMKVUtil.getInt("POINT") < needPoint) {
                ArmsUtil.makeText(context, "购买失败，您的商机点数不足");
            } else {
                // setOnBuyClickListener must be called before this button is tapped, since onBuy
                // is invoked directly.
                listener.onBuy();
            }
        });
    }

    private void buyPointIntent() {
        // The result code is ignored and POINT is always re-read, so the shown balance matches
        // storage whether or not a top-up happened.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> binding.tvPoint.setText(String.valueOf(MMKVUtil.getInt("POINT"))));
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    public interface OnBuyClickListener {
        void onBuy();
    }
}
