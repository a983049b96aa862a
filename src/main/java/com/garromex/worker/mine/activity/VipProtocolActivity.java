/*
 * Shows a fixed agreement page in a WebView as soon as the view is set up; the back button
 * finishes the screen, and the WebView is handed to WebViewUtil for removal in onDestroy.
 */
package com.garromex.worker.mine.activity;

import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityVipProtocolBinding;
import com.garromex.worker.util.WebViewUtil;

public class VipProtocolActivity extends BaseActivity {

    private ActivityVipProtocolBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_protocol;
    }

    @Override
    protected void initView() {
        // The cast must match the layout returned by getLayoutId.
        binding = (ActivityVipProtocolBinding) parents;
        WebViewUtil.LoadUrl(binding.wbContent, "https://app.example/agreement/142.html");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WebViewUtil.removeWebView(binding.wbContent);
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> {
            finish();
        });
    }

}
