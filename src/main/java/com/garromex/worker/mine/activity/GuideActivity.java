/*
 * Displays a fixed tutorial web page inside a WebView, and the back button closes the screen. The
 * WebView is released through WebViewUtil when the activity is destroyed.
 */
package com.garromex.worker.mine.activity;

import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityGuideBinding;
import com.garromex.worker.util.WebViewUtil;

public class GuideActivity extends BaseActivity {
    private ActivityGuideBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        binding = (ActivityGuideBinding) parents;
        WebViewUtil.LoadUrl(binding.wbContent, "https://m.app.example/tutorial/index.html#/recycle");
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener((view) -> {
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        // The WebView is released before super.onDestroy, while the binding's views still exist.
        WebViewUtil.removeWebView(binding.wbContent);
        super.onDestroy();
    }
}
