/*
 * Shows the user's goods orders in four tabs: all, awaiting payment, awaiting delivery and
 * completed. Each tab is a MyOrderFragment given a status value. The "index" extra picks the
 * opening tab. It must be 0 to 3, because getTabAt returns null for any other index and select()
 * would then throw.
 */
package com.garromex.worker.mine.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityMyGoodsOrderBinding;
import com.garromex.worker.mine.fragment.MyOrderFragment;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class MyGoodsOrderActivity extends BaseActivity {

    private ActivityMyGoodsOrderBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_goods_order;
    }

    @Override
    protected void initView() {
        binding = (ActivityMyGoodsOrderBinding) parents;

        int index = getIntent().getIntExtra("index", 0);
        initTab(index);
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> {
            finish();
        });
    }

    private void initTab(int index) {
        final ArrayList<Fragment> mFragments = new ArrayList<>();
        // The status values follow the titles order: -1 for all, then 0, 20 and 30 for the three
        // states.
        mFragments.add(new MyOrderFragment(-1));
        mFragments.add(new MyOrderFragment(0));
        mFragments.add(new MyOrderFragment(20));
        mFragments.add(new MyOrderFragment(30));

        ArrayList<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待付款");
        titles.add("待交货");
        titles.add("已完成");

        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        };

        binding.vpOrder.setAdapter(fragmentStateAdapter);
        // The limit equals the tab count, so all four fragments stay created once loaded.
        binding.vpOrder.setOffscreenPageLimit(mFragments.size());
        // Pages are switched only through the tabs.
        binding.vpOrder.setUserInputEnabled(false); //禁止左右滑动

        // With both flags false, the mediator does not rebuild tabs when the adapter changes and
        // switches pages without smooth scrolling.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(
                binding.orderTab, binding.vpOrder, false, false, (tab, position) -> tab.setText(titles.get(position)));
        tabLayoutMediator.attach();

        // The tab and the pager are both set to index so the highlighted tab matches the page
        // shown, with no animation.
        binding.orderTab.getTabAt(index).select();
        binding.vpOrder.setCurrentItem(index, false);
    }
}
