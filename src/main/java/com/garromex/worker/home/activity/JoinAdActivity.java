/*
 * Shows the join-advertising screen: it binds the layout, fills its tab bar with four fixed
 * category tabs, and closes on the back button.
 */
package com.garromex.worker.home.activity;

import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityJoinAdBinding;

import java.util.ArrayList;

/**
 * 内容：加入广告
 */
public class JoinAdActivity extends BaseActivity
{

    private ActivityJoinAdBinding binding;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_ad;
    }
    @Override
    protected void initView() {
        binding= (ActivityJoinAdBinding) parents;
        initTab();
    }
    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> finish());

    }
    /**
     * Tabs are added in list order, so the first string becomes the first tab; no selection
     * listener is attached here.
     */
    private void initTab() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add("废旧金属");
        strings.add("废旧设备");
        strings.add("电子电器");
        strings.add("其他产品");
        for (String type:strings){
            binding.orderTab.addTab(binding.orderTab.newTab().setText(type));
        }
    }
}
