/*
 * Shows the user's shop: the shop header, order counts and two tabs of goods listings, and opens
 * the screens that edit the shop, publish goods or list orders. initView binds the layout and
 * builds the tabs once. onResume sends both network requests again each time the screen comes
 * back, so changes made in the opened screens appear on return. getShopInfo stores the shopId that
 * jumpPage attaches to every screen it opens. Both responses update the binding only when their
 * code is 0; failures are only logged.
 */
package com.garromex.worker.mine.activity;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityMyShopBinding;
import com.garromex.worker.mine.bean.ShopCountBean;
import com.garromex.worker.mine.bean.ShopInfoBean;
import com.garromex.worker.mine.fragment.MyGoodsFragment;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class MyShopActivity extends BaseActivity {
    private final String TAG = "MyShopActivity";
    private ActivityMyShopBinding binding;

    /**
     * Written only by a code-0 shop-info response, so it stays 0 until that response arrives and
     * any click before then sends 0.
     */
    private int shopId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_shop;
    }

    @Override
    protected void initView() {
        // The base class's parents field is cast to this screen's binding type, which must match
        // the layout returned by getLayoutId.
        binding = (ActivityMyShopBinding) parents;
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        initTab();
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());

        // 编辑店铺
        binding.tvEdit.setOnClickListener(v -> jumpPage(EditShopActivity.class, 0));

        // 发布商品
        binding.tvPublish.setOnClickListener(v -> jumpPage(PublishGoodsActivity.class, 0));

        // 所有订单
        binding.tvAll.setOnClickListener(v -> jumpPage(MyGoodsOrderActivity.class, 0));

        // 待付款
        binding.llPay.setOnClickListener(v -> jumpPage(MyGoodsOrderActivity.class, 1));

        // 待成交
        binding.llDeal.setOnClickListener(v -> jumpPage(MyGoodsOrderActivity.class, 2));
    }

    /**
     * Sends shopId and an index to the target screen; edit and publish always get 0, while the
     * order screen gets 0, 1 or 2 to match the entry that was clicked.
     */
    private void jumpPage(Class<?> clazz, int index) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra("shopId", shopId);
        intent.putExtra("index", index);
        startActivity(intent);
        ArmsUtil.jump(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running here rather than in initView refreshes the header and counts after every return
        // from a child screen.
        getShopInfo();
        getShopCount();
    }

    private void getShopInfo() {
        HttpClient.get(MRequest.get(UrlUtil.SHOP_INFO),
                new CallBack(new CallBackListener() {
                    @Override
                    public void onSuccess(Object object) {
                        L.d(TAG, "获取店铺信息成功" + object.toString());
                        ShopInfoBean bean = JSON.parseObject(object.toString(), ShopInfoBean.class);
                        if (bean.getCode() == 0) {
                            // This is where shopId is set for later jumpPage calls.
                            shopId = bean.getData().getShopId();
                            GlideUtil.setHeader(MyShopActivity.this, bean.getData().getAvatar(), binding.ivHeader);
                            binding.setShop(bean.getData());
                            // Forces the data binding to apply the new shop data now instead of on
                            // the next frame.
                            binding.executePendingBindings();
                        }
                    }

                    @Override
                    public void onFailure(Object object) {
                        L.d(TAG, "获取店铺信息失败" + object.toString());
                    }
                }));
    }

    private void getShopCount() {
        HttpClient.get(MRequest.get(UrlUtil.SHOP_COUNT),
                new CallBack(new CallBackListener() {
                    @Override
                    public void onSuccess(Object object) {
                        L.d(TAG, "获取店铺订单统计成功" + object.toString());
                        ShopCountBean bean = JSON.parseObject(object.toString(), ShopCountBean.class);
                        if (bean.getCode() == 0) {
                            // Only the count variable is bound here, so it does not disturb the
                            // shop data set by getShopInfo.
                            binding.setCount(bean.getData());
                            binding.executePendingBindings();
                        }
                    }

                    @Override
                    public void onFailure(Object object) {
                        L.d(TAG, "获取店铺订单统计失败" + object.toString());
                    }
                }));
    }

    private void initTab() {
        List<Fragment> mFragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // The constructor argument is 1 for the first page and 0 for the second, and mFragments
        // must stay in the same order as titles because both are read by position.
        mFragments.add(new MyGoodsFragment(1));
        mFragments.add(new MyGoodsFragment(0));

        titles.add("在卖");
        titles.add("已下架");
        // The adapter returns the prebuilt fragment instances by position instead of creating new
        // ones.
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
        // The limit equals the page count (2), so both pages are kept alive once created.
        binding.vpGoods.setOffscreenPageLimit(mFragments.size());
        // Swiping is off, so pages change only through the tabs.
        binding.vpGoods.setUserInputEnabled(false);
        binding.vpGoods.setAdapter(adapter);
        // The two false arguments turn off automatic tab refresh and smooth scrolling; each tab
        // label comes from titles at the same position.
        new TabLayoutMediator(binding.goodsTab, binding.vpGoods, false, false, (tab, position) ->
                tab.setText(titles.get(position))).attach();
    }

}
