/*
 * Shows the worker's finished and cancelled orders as two swipeable tabs. Each tab is an
 * AllOrderFragment built with a status code, 4 or 5. A ViewPager2 pages between the fragments, and
 * a TabLayoutMediator labels each tab from a title list with the same index.
 */
package com.garromex.worker.order.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityAllOrderBinding;
import com.garromex.worker.order.fragment.AllOrderFragment;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部订单列表
 */
public class AllOrderActivity extends BaseActivity {

    private ActivityAllOrderBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_order;
    }

    @Override
    protected void initView() {
        binding = (ActivityAllOrderBinding) parents;
        initTab();
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());
    }

    /**
     * @des 初始化tab
     */
    private void initTab() {
        // The two lists are paired by index: position 0 is the completed tab with status 4 and
        // position 1 is the cancelled tab with status 5. Adding to one list without the other
        // misaligns the titles or makes the mediator read past the end of statusNames.
        List<Fragment> mFragments = new ArrayList<>();
        List<String> statusNames = new ArrayList<>();
        statusNames.add("已完成");
        statusNames.add("已取消");
        mFragments.add(new AllOrderFragment(4));
        mFragments.add(new AllOrderFragment(5));
        //全部订单列表页，已完成、已取消
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Hands back the fragment instance already built for this position rather than
                // creating a new one.
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        };
        // The limit equals the page count, 2 here, so both pages stay created while the user
        // swipes between them.
        binding.vpOrder.setOffscreenPageLimit(mFragments.size());
        binding.vpOrder.setAdapter(adapter);
        // attach() runs after setAdapter because the mediator needs the pager's adapter to build
        // its tabs.
        new TabLayoutMediator(binding.orderTab, binding.vpOrder, (tab, position) -> {
            tab.setText(statusNames.get(position));
        }).attach();
    }
}
