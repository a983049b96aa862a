/*
 * Shows the screen opened after a depot is created; it binds the layout named by getLayoutId, and
 * its only action is a close button that finishes the activity.
 */
package com.garromex.worker.base.activity;

import com.garromex.worker.R;
import com.garromex.worker.databinding.ActivityDepotDownloadBinding;

public class DepotDownloadActivity extends BaseActivity {
    private ActivityDepotDownloadBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_depot_download;
    }

    @Override
    protected void initView() {
        binding = (ActivityDepotDownloadBinding) parents;

    }

    @Override
    protected void initEvent() {
        binding.ibClose.setOnClickListener(v -> finish());
    }
}
