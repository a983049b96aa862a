/*
 * Shows one order status's goods orders, twenty per page, in a list that opens the tapped order's
 * detail screen. initView reads the status from the arguments and sets up the adapter. onResume
 * and pull-to-refresh reset page to 1, and load-more raises it. Each then calls getMyOrder, which
 * replaces the list for page 1, appends for later pages, and steps page back when a request fails.
 */
package com.garromex.worker.mine.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseFragment;
import com.garromex.worker.databinding.FragmentMyOrderBinding;
import com.garromex.worker.mine.activity.GoodsOrderDetailActivity;
import com.garromex.worker.mine.adapter.MyGoodsOrderAdapter;
import com.garromex.worker.mine.bean.MyOrderBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

import java.util.List;

/**
 * Paged list of the shop's goods orders for one status; the operations on an order are done in
 * its detail page.
 */
public class MyOrderFragment extends BaseFragment {

    private final String TAG = "MyOrderFragment";
    private FragmentMyOrderBinding binding;
    private MyGoodsOrderAdapter orderAdapter;
    /**
     * -1 lists every order and sends no status filter; 0, 20 and 30 are sent as "status".
     */
    private int status;
    /**
     * One-based page number, reset to 1 on resume and on pull-to-refresh.
     */
    private int page = 1;

    public MyOrderFragment() {
    }

    /**
     * The status is also put in the arguments, because a fragment that Android recreates goes
     * through the no-argument constructor and initView reads the status back from there.
     */
    public MyOrderFragment(int status) {//实例化不同状态的fragment页面
        this.status = status;
        Bundle args = new Bundle();
        args.putInt("status", status);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    protected void initView() {
        binding = (FragmentMyOrderBinding) parents;
        // With no arguments, status keeps its default of 0, so the request sends status 0 instead
        // of listing every order.
        if (getArguments() != null) status = getArguments().getInt("status");
        initOrder();
    }

    private void initOrder() {
        orderAdapter = new MyGoodsOrderAdapter();
        binding.rvOrder.setAdapter(orderAdapter);
        //跳转订单详情页面
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<MyOrderBean.Data.Order> orderList = orderAdapter.getData();
            Intent intent = new Intent(getContext(), GoodsOrderDetailActivity.class);
            // The id is read from the adapter's current data, so it matches the row as it is shown
            // now.
            intent.putExtra("orderId", orderList.get(position).getId());//订单的ID
            startActivity(intent);
            ArmsUtil.jump(getActivity());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page every time the fragment resumes, so an order delivered or settled
        // in the detail page shows its new state.
        page = 1;
        getMyOrder();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        binding.orderRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getMyOrder();
            // The spinner stops as soon as the request is sent, not when the response arrives.
            refreshLayout.finishRefresh();
        });
        binding.orderRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getMyOrder();
            refreshLayout.finishLoadMore();
        });
    }

    //请求我的商品订单
    private void getMyOrder() {
        // The page is captured per request so a late response can be matched against the current
        // page.
        final int requestPage = page;
        RequestParams params = new RequestParams();
        params.put("pageNo", page);
        params.put("pageSize", 20);
        if (status != -1) params.put("status", status);//订单状态，全部时不传
        HttpClient.get(MRequest.get(UrlUtil.MY_GOODS_ORDER, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取我的商品订单成功" + o.toString());
                // A reply is dropped when its page is ahead of the current page. For example, a
                // load-more asks for page 3, a refresh then sets page to 1, and the page-3 reply
                // arrives: 3 > 1, so it is dropped and not appended to the fresh list.
                if (requestPage > page) return;
                MyOrderBean orderBean = JSON.parseObject(o.toString(), MyOrderBean.class);
                if (orderBean.getCode() == 0) {
                    if (requestPage > 1) {
                        orderAdapter.addData(orderBean.getData().getList());
                    } else {
                        orderAdapter.setList(orderBean.getData().getList());
                    }
                } else if (page > 1) {
                    page--;
                }
                // The empty view is attached once, after the first response.
                if (!orderAdapter.hasEmptyView()) orderAdapter.setEmptyView(R.layout.empty_order);
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取我的商品订单失败" + o.toString());
                // A transport or HTTP failure rolls the page back the same way. Page 1 is never
                // lowered.
                if (page > 1) page--;
            }
        }));
    }
}
