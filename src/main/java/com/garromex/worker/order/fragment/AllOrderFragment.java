/*
 * Shows the orders of one status as a paged, pull-to-refresh list and opens the detail screen for
 * a tapped order. The status comes in through fragment arguments and is read back in initView.
 * initEvent's refresh and load-more listeners change the shared page counter before each
 * getOrderList call. getOrderList remembers which page it asked for, drops a response for a page
 * the counter has since moved below, and moves the counter back when a response fails or is
 * rejected, so the next load-more asks for that page again.
 */
package com.garromex.worker.order.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseFragment;
import com.garromex.worker.databinding.FragmentAllOrderBinding;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.order.activity.AllOrderInfoActivity;
import com.garromex.worker.order.adapter.AllOrderAdapter;
import com.garromex.worker.order.bean.OrderBean;
import com.garromex.worker.order.bean.OrderDetailBean;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

import java.util.List;

/**
 * 全部订单 --- paged list of the user's orders of one status (4 completed, 5 cancelled), sent as
 * "orderStatus".
 */
public class AllOrderFragment extends BaseFragment {

    private final String TAG = "AllOrderFragment";
    private FragmentAllOrderBinding binding;
    private AllOrderAdapter orderAdapter;
    /**
     * page starts at 1 and is reset to 1 whenever the list must be replaced rather than appended.
     */
    private int page = 1, orderStatus;//页码，订单状态

    public AllOrderFragment() {
    }

    public AllOrderFragment(int orderStatus) {//实例化不同状态的fragment页面
        this.orderStatus = orderStatus;
        Bundle args = new Bundle();
        args.putInt("orderStatus", orderStatus);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_order;
    }

    @Override
    protected void initView() {
        binding = (FragmentAllOrderBinding) parents;
        // The arguments take priority over the field. When the system recreates the fragment
        // through the empty constructor, the field is 0 and only the arguments still hold the
        // status.
        if (getArguments() != null) orderStatus = getArguments().getInt("orderStatus");
        initOrder();
    }

    private void initOrder() {
        orderAdapter = new AllOrderAdapter();
        binding.rvOrder.setAdapter(orderAdapter);
        //跳转订单详情页面
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<OrderDetailBean> dataList = orderAdapter.getData();
            Intent intent = new Intent(getContext(), AllOrderInfoActivity.class);
            // position indexes the adapter's current data, so the id comes from the row that was
            // tapped.
            intent.putExtra("orderId", dataList.get(position).getOrderId());//订单的ID
            startActivity(intent);
            // Called straight after startActivity so the slide animation applies to this
            // transition.
            ArmsUtil.jump(getActivity());
        });
    }

    @Override
    public void initData() {
        getOrderList();
    }

    @Override
    public void initEvent() {
        // Pull to refresh restarts at page 1 and load more asks for the next page. Both indicators
        // are finished at once, not when the response arrives.
        binding.orderRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getOrderList();
            refreshLayout.finishRefresh();
        });
        binding.orderRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getOrderList();
            refreshLayout.finishLoadMore();
        });
    }

    //请求我的订单
    private void getOrderList() {
        // Captured because a refresh or a load-more can change page before this response arrives.
        final int requestPage = page;
        RequestParams params = new RequestParams();
        params.put("pageNo", page);
        params.put("pageSize", 20);
        params.put("orderStatus", orderStatus);//订单状态
        HttpClient.get(MRequest.get(UrlUtil.MY_ORDER, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取全部订单成功" + orderStatus + o.toString());
                // Drops a stale response. If a refresh reset page to 1 while page 3 was loading,
                // requestPage 3 is above page 1, so the old rows are not appended to the new list.
                if (requestPage > page) return;
                OrderBean orderBean = JSON.parseObject(o.toString(), OrderBean.class);
                // Only code 0 fills the list; any other code is handled like a failure.
                if (orderBean.getCode() == 0) {
                    // Later pages append to the list; page 1 replaces it.
                    if (requestPage > 1) {
                        orderAdapter.addData(orderBean.getData().getList());
                    } else {
                        orderAdapter.setList(orderBean.getData().getList());
                    }
                } else if (page > 1) {
                    // Undoes the load-more increment so the next load-more asks for the same page;
                    // on page 1 there is nothing to undo.
                    page--;
                }
                // The empty view is attached once, after the first response.
                if (!orderAdapter.hasEmptyView()) orderAdapter.setEmptyView(R.layout.empty_order);
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取全部订单失败" + o.toString());
                if (page > 1) page--;
            }
        }));
    }
}
