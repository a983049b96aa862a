/*
 * Shows links to the privacy policy and the user agreement, and each link opens PolicyActivity
 * with a "type" extra: 2 for the privacy policy and 1 for the user agreement.
 */
package com.garromex.worker.mine.activity;

import android.content.Intent;

import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityPolicyListBinding;
import com.garromex.worker.login.activity.PolicyActivity;
import com.garromex.worker.util.ArmsUtil;

public class PolicyListActivity extends BaseActivity {
    private ActivityPolicyListBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_list;
    }

    @Override
    protected void initView() {
        binding = (ActivityPolicyListBinding) parents;
    }

    @Override
    protected void initEvent() {
        // 返回
        binding.ibBack.setOnClickListener(v -> finish());

        // 隐私政策
        binding.tvPolicy.setOnClickListener(v -> jumpPolicy(2));

        // 用户协议
        binding.tvService.setOnClickListener(v -> jumpPolicy(1));

    }

    /**
     * The type value is the only extra passed, so it alone tells PolicyActivity which document to
     * show.
     */
    private void jumpPolicy(int type) {
        Intent intent = new Intent(this, PolicyActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
        ArmsUtil.jump(this);
    }
}
