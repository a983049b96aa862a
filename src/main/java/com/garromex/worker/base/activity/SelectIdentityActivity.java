/*
 * Shows three identity choices in a list and a confirm button that opens one-key login and closes
 * this screen. Tapping the first or third entry opens a download tip dialog, and tapping the
 * second entry does nothing.
 */
package com.garromex.worker.base.activity;

import android.content.Intent;

import com.garromex.worker.R;
import com.garromex.worker.base.adapter.IdentityAdapter;
import com.garromex.worker.base.bean.IdentityBean;
import com.garromex.worker.base.dialog.DownloadTipDialog;
import com.garromex.worker.databinding.ActivitySelectIdentityBinding;
import com.garromex.worker.login.activity.OneKeyLoginActivity;
import com.garromex.worker.util.ArmsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description: 选择身份</p>
 */

public class SelectIdentityActivity extends BaseActivity {
    private ActivitySelectIdentityBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_identity;
    }

    @Override
    protected void initView() {
        // The cast holds because getLayoutId supplies activity_select_identity, which is bound
        // before initView is called.
        binding = (ActivitySelectIdentityBinding) parents;
        initIdentity();
    }

    private void initIdentity() {
        IdentityAdapter identityAdapter = new IdentityAdapter();
        binding.rvIdentity.setAdapter(identityAdapter);
        List<IdentityBean> beans = new ArrayList<>();
        beans.add(new IdentityBean("用户端", "适用于有废品和闲置物品需要回收的用户，一键预约下单。", R.mipmap.ic_customer));
        beans.add(new IdentityBean("回收端", "适用于回收员线上接单，上门回收。", R.mipmap.ic_worker));
        beans.add(new IdentityBean("仓库端", "适用于大型回收站和打包站，需要在平台收货及出货。", R.mipmap.ic_warehouse));
        identityAdapter.setList(beans);
        identityAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Position 1 is the second entry, 回收端, so only positions 0 and 2 show the dialog, and
            // the position is passed in as its type.
            if (1 != position) {
                showDownloadTipDialog(position);
            }
        });
    }

    private void showDownloadTipDialog(int type) {
        DownloadTipDialog downloadTipDialog = new DownloadTipDialog(type);
        if (!downloadTipDialog.isAdded()) {
            downloadTipDialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    protected void initEvent() {
        binding.tvConfirm.setOnClickListener(v -> {
            startActivity(new Intent(this, OneKeyLoginActivity.class));
            ArmsUtil.jump(this);
            // Finishing here keeps back from returning to identity selection once login opens.
            finish();
        });
    }
}
