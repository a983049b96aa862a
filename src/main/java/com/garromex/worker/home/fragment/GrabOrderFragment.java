/*
 * Lists the order hall in pages of 20, with pull to refresh and load more. The page field is the
 * shared cursor: refresh sets it to 1 and load more increments it. Each request remembers the page
 * it asked for, so its response can be matched against the current page. Page 1 replaces the list
 * and later pages append. A failed or non-zero response for the latest later page steps page back,
 * so the same page is requested again next time.
 */
package com.garromex.worker.home.fragment;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseFragment;
import com.garromex.worker.databinding.FragmentOrderContentBinding;
import com.garromex.worker.home.bean.OrderListBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.order.adapter.OrderAdapter;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

public class GrabOrderFragment extends BaseFragment {

    private FragmentOrderContentBinding binding;
    private int page = 1;//页码
    private final String TAG = "GrabOrderFragment";
    private OrderAdapter orderAdapter;

    public GrabOrderFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_content;
    }

    @Override
    protected void initView() {
        binding = (FragmentOrderContentBinding) parents;
        initOrder();//初始化订单
    }

    private void initOrder() {
        orderAdapter = new OrderAdapter();
        binding.rvOrder.setAdapter(orderAdapter);
    }

    @Override
    public void initData() {
        getOrderList();
    }

    @Override
    public void initEvent() {
        addRefreshListener();
    }

    //刷新监听
    private void addRefreshListener() {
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

    /**
     * 请求接单大厅列表
     */
    private void getOrderList() {
        // The page is captured before the params are built, so both callbacks compare against the
        // page this call actually asked for.
        final int requestPage = page;
        RequestParams params = new RequestParams();
        params.put("pageNo",requestPage);
        params.put("pageSize",20);
        MRequest request = MRequest.get(UrlUtil.ORDER_HALL,params);
        HttpClient.get(request,new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG,"获取接单大厅列表成功" + o.toString());
                OrderListBean orderListBean = JSON.parseObject(o.toString(), OrderListBean.class);
                // A response for a page above the current one is dropped. For example, page 3 is
                // requested, then a refresh resets page to 1 before page 3's response arrives;
                // since 3 > 1, those rows are not appended to the fresh list.
                if (requestPage > page) {
                    return;
                }
                if (orderListBean.getCode() == 0) {
                    if (requestPage > 1) {
                        orderAdapter.addData(orderListBean.getData().getList());
                    }else {
                        orderAdapter.setList(orderListBean.getData().getList());
                    }
                } else {
                    rollBackPage(requestPage);
                }
                // The empty layout is set after every response that was not dropped, whatever its
                // code.
                orderAdapter.setEmptyView(R.layout.empty_order);//空数据的布局
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG,"获取接单大厅列表失败" + o.toString());
                rollBackPage(requestPage);
            }
        }));
    }

    private void rollBackPage(int requestPage) {
        // Rolls back only a later page that is still current. For example, if page 2 fails while
        // page is 2, page becomes 1 and the next load more retries page 2. A failed page 1 never
        // moves page to 0.
        if (requestPage > 1 && requestPage == page) {
            page--;
        }
    }
}
