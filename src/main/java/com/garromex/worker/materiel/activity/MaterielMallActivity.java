/*
 * Lists material-mall goods in a two-column paginated grid and links to goods details, the address
 * list and the order screen. initView loads the user profile, whose VIP level and first-charge
 * reward flag decide whether the reward icon shows, then sets up the grid and fetches page 1.
 * Refresh and load-more listeners move the shared page counter, and each goods request remembers
 * its own page so late responses and failures can be matched against it.
 */
package com.garromex.worker.materiel.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityMaterielMallBinding;
import com.garromex.worker.materiel.adapter.GoodsAdapter;
import com.garromex.worker.materiel.bean.GoodsListBean;
import com.garromex.worker.mine.bean.UserinfoBean;
import com.garromex.worker.mine.dialog.VipRewardDialog;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MMKVUtil;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

public class MaterielMallActivity extends BaseActivity {

    private final String TAG = "MaterielMallActivity";

    private ActivityMaterielMallBinding binding;

    private GoodsAdapter goodsAdapter;

    /**
     * Current 1-based goods page; load-more increments it before requesting, and a failed request
     * for that same page rolls it back.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_materiel_mall;
    }

    @Override
    protected void initView() {
        binding = (ActivityMaterielMallBinding) parents;
        getUserInfo();
        initGoods();
        getGoodsList();
    }

    /**
     * Caches the raw profile JSON under USERINFO and the user id under userId, then shows the
     * reward icon only when vipLevel is 3 and firstChargeReward is 0; e.g. level 3 with the flag
     * at 1 hides it. It runs again after the reward form is submitted so the icon follows the
     * updated flag.
     */
    private void getUserInfo() {
        HttpClient.get(MRequest.get(UrlUtil.USERINFO), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取用户信息成功" + o.toString());
                UserinfoBean bean = JSON.parseObject(o.toString(), UserinfoBean.class);
                if (bean.getCode() == 0) {
                    MMKVUtil.saveString("USERINFO", o.toString());
                    MMKVUtil.saveInt("userId", bean.getData().getRecycleUserId());
                    if (bean.getData().getVipLevel() == 3 && bean.getData().getFirstChargeReward() == 0)
                        binding.ivReward.setVisibility(View.VISIBLE);
                    else
                        binding.ivReward.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取用户信息失败" + o.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    private void initGoods() {
        goodsAdapter = new GoodsAdapter();
        // Two columns per row; the grid manager must be set before items are shown.
        binding.rvGoods.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            jumpPage(GoodsInfoActivity.class, goodsAdapter.getData().get(position).getId());
        });
    }

    /**
     * Every target gets the goodsId extra; the address and order screens are opened with 0.
     */
    private void jumpPage(Class<?> clazz, int id) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra("goodsId", id);
        startActivity(intent);
        ArmsUtil.jump(this);
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());
        binding.tvAddress.setOnClickListener(v -> jumpPage(AddressListActivity.class, 0));
        binding.tvOrder.setOnClickListener(v -> jumpPage(GoodsOrderActivity.class, 0));
        binding.goodsRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getGoodsList();
            refreshLayout.finishRefresh();
        });
        binding.goodsRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getGoodsList();
            refreshLayout.finishLoadMore();
        });
        binding.ivReward.setOnClickListener(v -> {
            showVipRewardDialog();
        });
    }

    private void showVipRewardDialog() {
        VipRewardDialog dialog = new VipRewardDialog();
        dialog.setOnSubmitClickListener(() -> {
            dialog.dismiss();
            ArmsUtil.makeText(this, "提交成功，平台将按照您填写的信息制作并寄送物料");
            getUserInfo();
        });
        if (!dialog.isAdded())
            dialog.show(getSupportFragmentManager(), "");
    }

    private void getGoodsList() {
        RequestParams params = new RequestParams();
        // Captures the page this call asked for, because a refresh or another load-more may change
        // page before the response returns.
        final int requestPage = page;
        params.put("pageNo", requestPage);
        params.put("pageSize", 20);
        HttpClient.get(MRequest.get(UrlUtil.MATERIAL_SPU, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "物料商品获取成功" + o.toString());
                GoodsListBean bean = JSON.parseObject(o.toString(), GoodsListBean.class);
                // Drops a response whose page is beyond the current one, which happens when a
                // refresh reset page while a load-more was pending.
                if (requestPage > page) {
                    return;
                }
                if (bean.getCode() == 0) {
                    // Page 1 replaces the grid contents, while later pages are appended.
                    if (requestPage > 1) {
                        goodsAdapter.addData(bean.getData().getList());
                    } else {
                        goodsAdapter.setList(bean.getData().getList());
                    }
                }
                goodsAdapter.setEmptyView(R.layout.empty_data);
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "物料商品获取失败" + o.toString());
                // Rolls back only if page has not moved since this request; e.g. page 2 failing
                // while page is still 2 goes back to 1, but if a refresh already set page to 1 it
                // stays.
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
            }
        }));
    }
}
