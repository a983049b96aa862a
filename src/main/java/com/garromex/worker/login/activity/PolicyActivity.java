/*
 * Shows either the user agreement or the privacy policy in a WebView, chosen by the int extra type
 * from the login screens. The WebView is handed to WebViewUtil for loading and again for removal
 * when the screen is destroyed.
 */
package com.garromex.worker.login.activity;

import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityPolicyBinding;
import com.garromex.worker.util.WebViewUtil;

/**
 * @Description 电子协议隐私政策
 */
public class PolicyActivity extends BaseActivity {
    private ActivityPolicyBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy;
    }

    @Override
    protected void initView() {
        binding = (ActivityPolicyBinding) parents;
        // A missing extra defaults to 1, so the user agreement is shown; any value other than 1
        // shows the privacy policy.
        int type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            binding.tvTitle.setText("用户协议");
            WebViewUtil.LoadUrl(binding.wbContent, "https://m.service.example/agreement/8.html");
        } else {
            binding.tvTitle.setText("隐私政策");
            WebViewUtil.LoadUrl(binding.wbContent, "https://m.service.example/agreement/101.html");
        }
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        // The WebView is passed for removal before the base teardown runs.
        WebViewUtil.removeWebView(binding.wbContent);
        super.onDestroy();
    }
}
