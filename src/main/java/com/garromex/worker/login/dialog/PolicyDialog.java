/*
 * Full-screen agreement dialog whose text holds two tappable titles, each opening PolicyActivity
 * with a different "type" extra. Cancel only dismisses. Login dismisses and then hands the click
 * to a listener, which the host must register through setOnLoginClickListener.
 */
package com.garromex.worker.login.dialog;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseDialogFragment;
import com.garromex.worker.databinding.LayoutPolicyBinding;
import com.garromex.worker.login.activity.PolicyActivity;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.MyClickSpan;

public class PolicyDialog extends BaseDialogFragment {


    private OnLoginClickListener listener;

    @Override
    protected @LayoutRes
    int getLayoutId() {
        return R.layout.layout_policy;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Theme;
    }

    /**
     * Fills the whole window in both directions and centres the content, so the layout's own
     * background defines the visible dialog.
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
        // parents is cast to the binding generated for layout_policy, the layout returned by
        // getLayoutId.
        LayoutPolicyBinding binding = (LayoutPolicyBinding) parents;
        SpannableString spannableString = getSpannableString();
        // ClickableSpan taps are delivered only when the TextView has a LinkMovementMethod, so
        // without this line the titles would not respond.
        binding.tvService.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the tinted block that LinkMovementMethod would otherwise
        // paint over a pressed span.
        binding.tvService.setHighlightColor(ContextCompat.getColor(context, R.color.transparent));
        binding.tvService.setText(spannableString);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnLogin.setOnClickListener(v -> {
            // With no listener set, Login does nothing at all: the dialog does not even dismiss.
            if (listener != null) {
                dismiss();
                listener.onLoginClick(v);
            }
        });
    }

    @NonNull
    private SpannableString getSpannableString() {
        String text = "《用户协议》和《隐私政策》";
        SpannableString spannableString = new SpannableString(text);
        MyClickSpan userAgreementSpan = new MyClickSpan(ContextCompat.getColor(context, R.color.c_111111)) {
            @Override
            public void onClick(@NonNull View widget) {
                super.onClick(widget);
                jumpPolicy(1);
            }
        };
        // In the text, indices 0 to 5 are the first bracketed title including both brackets; index
        // 6 is the joining character, left unclickable; this span opens policy type 1.
        spannableString.setSpan(userAgreementSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        MyClickSpan privacyPolicySpan = new MyClickSpan(ContextCompat.getColor(context, R.color.c_111111)) {
            @Override
            public void onClick(@NonNull View widget) {
                super.onClick(widget);
                jumpPolicy(2);
            }
        };
        // Covers [7,13), the second bracketed title. This opens policy type 2.
        spannableString.setSpan(privacyPolicySpan, 7, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * type is read by PolicyActivity as the "type" extra, 1 or 2 from the two spans; ArmsUtil.jump
     * runs after startActivity on the host activity.
     */
    private void jumpPolicy(int type) {
        Intent intent = new Intent(getContext(), PolicyActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
        ArmsUtil.jump(getActivity());
    }

    @Override
    protected boolean canCancel() {
        // Returning true lets the dialog be cancelled as well as dismissed by the buttons.
        return true;
    }

    public interface OnLoginClickListener {
        void onLoginClick(View view);
    }

    //设置事件：
    public void setOnLoginClickListener(OnLoginClickListener listener) {
        this.listener = listener;
    }


}
