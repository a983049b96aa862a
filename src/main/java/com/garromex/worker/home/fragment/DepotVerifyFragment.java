/*
 * Shows a recycle bin's identity verification state from an authStatus value, passed at
 * construction or restored from the arguments. checkAuth maps 0 to not verified, 1 to under
 * review, 2 to verified and 3 to rejected, setting the title, icon and status label together. Any
 * other value leaves the layout's default contents.
 */
package com.garromex.worker.home.fragment;

import android.os.Bundle;

import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseFragment;
import com.garromex.worker.databinding.FragmentDepotVerifyBinding;

public class DepotVerifyFragment extends BaseFragment {

    private FragmentDepotVerifyBinding binding;
    private int authStatus;

    public DepotVerifyFragment() {

    }

    /**
     * The status is kept in the arguments so recreation through the no-argument constructor keeps
     * it.
     */
    public DepotVerifyFragment(int authStatus) {
        this.authStatus = authStatus;
        Bundle args = new Bundle();
        args.putInt("authStatus", authStatus);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_depot_verify;
    }

    @Override
    protected void initView() {
        binding = (FragmentDepotVerifyBinding) parents;
        if (getArguments() != null) authStatus = getArguments().getInt("authStatus");
        checkAuth();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * 判断不同的认证状态
     */
    private void checkAuth() {
        // Only status 2 uses icon_finish; statuses 0, 1 and 3 all use icon_unfinish.
        if (authStatus == 0) {
            binding.tvTitle.setText("未提交有效的身份证明");
            binding.ivStatus.setImageResource(R.drawable.icon_unfinish);
            binding.tvStatus.setText("未认证");
        }else if (authStatus == 1) {
            binding.tvTitle.setText("提交的身份证明审核中");
            binding.ivStatus.setImageResource(R.drawable.icon_unfinish);
            binding.tvStatus.setText("审核中");
        }else if (authStatus == 2) {
            binding.tvTitle.setText("已提供有效的身份证明");
            binding.ivStatus.setImageResource(R.drawable.icon_finish);
            binding.tvStatus.setText("已认证");
        }else if (authStatus == 3) {
            binding.tvTitle.setText("提交的身份证明审核不通过");
            binding.ivStatus.setImageResource(R.drawable.icon_unfinish);
            binding.tvStatus.setText("已拒绝");
        }
    }
}
