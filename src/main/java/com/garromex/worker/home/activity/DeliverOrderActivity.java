/*
 * Shows a back button and a three-tab pager of delivery orders, where each page is a
 * DeliverOrderFragment built with its own integer argument of 0, 10 or 20. The tab strip and the
 * pager are linked, so each tab takes its label from the same position as its page.
 */
package com.garromex.worker.home.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityDeliverOrderBinding;
import com.garromex.worker.home.fragment.DeliverOrderFragment;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class DeliverOrderActivity extends BaseActivity {
    private ActivityDeliverOrderBinding binding;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_deliver_order;
    }

    @Override
    protected void initView() {
        binding = (ActivityDeliverOrderBinding) parents;
        initTab();
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> {
            finish();
        });
    }

    private void initTab() {
        // Titles and fragments are added in the same order, so position n pairs title n with
        // fragment n. A new tab must be added to both lists.
        List<Fragment> mFragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        titles.add("待核单");
        titles.add("已完成");
        titles.add("已取消");
        mFragments.add(new DeliverOrderFragment(0));
        mFragments.add(new DeliverOrderFragment(10));
        mFragments.add(new DeliverOrderFragment(20));

        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        };
        // The offscreen limit equals the page count, so all three pages stay alive and switching
        // tabs does not rebuild them.
        binding.vpOrder.setOffscreenPageLimit(mFragments.size());
        binding.vpOrder.setAdapter(adapter);
        new TabLayoutMediator(binding.orderTab, binding.vpOrder, (tab, position) -> tab.setText(titles.get(position))).attach();
    }
}
