/*
 * Collects a real name and an ID card number from two text fields and, when the submit view is
 * tapped, hands both trimmed values to the registered OnSubmitClickListener. An empty field stops
 * the flow with a toast instead.
 */
package com.garromex.worker.home.fragment;

import android.text.TextUtils;

import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseFragment;
import com.garromex.worker.databinding.FragmentSubmitNameBinding;
import com.garromex.worker.util.ArmsUtil;

public class SubmitNameFragment extends BaseFragment {
    private FragmentSubmitNameBinding binding;
    private OnSubmitClickListener listener;

    public interface OnSubmitClickListener {
        /**
         * Called only after both values passed the emptiness checks in checkParams.
         */
        void onClick(String name, String idCard);
    }

    public void setOnSubmitClickListener(OnSubmitClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_submit_name;
    }

    @Override
    protected void initView() {
        binding = (FragmentSubmitNameBinding) parents;
    }

    @Override
    public void initEvent() {
        binding.tvSubmit.setOnClickListener(view -> {
            checkParams();
        });
    }

    private void checkParams() {
        // Trimming first means a field holding only spaces counts as empty and is rejected.
        String realName = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            ArmsUtil.makeText(getContext(), "请输入真实姓名");
            return;
        }

        String idCard = binding.etCard.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            ArmsUtil.makeText(getContext(), "请输入身份证号");
            return;
        }

        listener.onClick(realName, idCard);
    }

    @Override
    public void initData() {

    }
}
