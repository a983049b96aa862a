/*
 * Shows a paged list of deliver orders filtered by one status and handles each row's actions: chat
 * or phone contact with the recycle bin, map navigation, cancelling, confirming settlement and
 * opening the detail screen. getOrderList fetches 20 orders for the current page and status. Pull
 * to refresh resets page to 1, load more increments it, and a failed later page steps it back. The
 * page counter is shared by the refresh listeners, confirmSettle (which reloads from page 1 on
 * success) and the list callbacks. Phone contact needs VIP; without it a dialog leads to the VIP
 * page.
 */
package com.garromex.worker.home.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.base.fragment.BaseFragment;
import com.garromex.worker.databinding.FragmentDeliverOrderBinding;
import com.garromex.worker.home.activity.DeliverDetailActivity;
import com.garromex.worker.home.adapter.DeliverOrderAdapter;
import com.garromex.worker.home.bean.CancelDeliverDio;
import com.garromex.worker.home.bean.DeliverListBean;
import com.garromex.worker.home.dialog.ContactTypeDialog;
import com.garromex.worker.home.dialog.NoVipDialog;
import com.garromex.worker.message.activity.ChatActivity;
import com.garromex.worker.mine.activity.OpenVipActivity;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MapUtil;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.List;

public class DeliverOrderFragment extends BaseFragment {

    private FragmentDeliverOrderBinding binding;
    /**
     * page is 1-based and sent as pageNo. status is sent unchanged as the status filter and is
     * restored from the arguments in initView.
     */
    private int page = 1, status ;//页码，订单状态
    private final String TAG = "DeliverOrderFragment";
    private DeliverOrderAdapter orderAdapter;

    public DeliverOrderFragment() {

    }

    /**
     * Status also goes into the arguments bundle, because a fragment recreated by the system uses
     * the no-argument constructor and keeps only its arguments; initView reads it back from there.
     */
    public DeliverOrderFragment(int status) {//实例化不同状态的fragment页面
        this.status = status;
        Bundle args = new Bundle();
        args.putInt("status", status);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deliver_order;
    }

    @Override
    protected void initView() {
        binding = (FragmentDeliverOrderBinding) parents;
        // The argument value wins over the constructor field; with neither, status stays 0.
        if (getArguments() != null) status = getArguments().getInt("status");
        initDeliverOrder();
    }

    private void initDeliverOrder() {
        orderAdapter = new DeliverOrderAdapter();
        binding.rvOrder.setAdapter(orderAdapter);
        // Only the views registered here reach the child click listener. ll_parent has no branch
        // of its own, so it falls into the final else that opens the details.
        orderAdapter.addChildClickViewIds(R.id.ll_contact,R.id.ll_navigation,R.id.ll_cancel,R.id.ll_parent,R.id.tv_confirm);//点击子CHILD
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<DeliverListBean.Data.Deliver> dataList = orderAdapter.getData();
            // Each branch reads the row from the adapter's current data at the clicked position.
            // The contact id is "4_" followed by the recycle bin id, and jumpPage passes it on as
            // the userId extra.
            if (view.getId() == R.id.ll_contact) {
                //与商户进行联系
                showContactTypeDialog("4_" + dataList.get(position).getRecycleBinId(), dataList.get(position).getRecycleBin().getMobile());
            }else if (view.getId() == R.id.ll_navigation) {
                //进行地址导航
                jumpMapNavi(dataList.get(position).getRecycleBin().getAddress());
            }else if (view.getId() == R.id.ll_cancel) {
                //取消入库订单
                cancelOrder(dataList.get(position).getId(),position);
            }else if (view.getId() == R.id.tv_confirm) {
                //确认结算
                if (dataList.get(position).getSettlementStatus() == 0) {
                    // Only rows whose settlement status is 0 send the confirm request; taps on
                    // other rows do nothing.
                    confirmSettle(dataList.get(position).getId());
                }
            }else {
                //跳转订单详情页面
                if (dataList.get(position).getStatus() != 0) {
                    // Rows with status 0 never open details. Other rows pass their order id as the
                    // int extra orderId.
                    Intent intent = new Intent(getContext(),DeliverDetailActivity.class);
                    intent.putExtra("orderId",dataList.get(position).getId());//订单的ID
                    startActivity(intent);
                    ArmsUtil.jump(getActivity());
                }

            }
        });

    }

    /**
     * 联系方式选择
     */
    private void showContactTypeDialog(String id,String phone) {
        ContactTypeDialog contactTypeDialog = new ContactTypeDialog();
        // Index 1 opens chat. Any other index takes the phone path, which calls the number only
        // for VIP users.
        contactTypeDialog.setOnOperateClickListener(index -> {
            contactTypeDialog.dismiss();
            if (index == 1) {
                //进行聊天
                jumpPage(ChatActivity.class,id);
            }else {
                //电话联系
                if (ArmsUtil.isVip()) {//判断是否是VIP
                    callClient(phone);
                }else {
                    showNoVipDialog();
                }
            }
        });
        if (!contactTypeDialog.isAdded()) {
            contactTypeDialog.show(getChildFragmentManager(),"");
        }
    }

    /**
     * 提示开通VIP
     */
    private void showNoVipDialog() {
        NoVipDialog vipDialog = new NoVipDialog(2,"开通VIP后，解锁电话联系客户");
        vipDialog.setOnOperateClickListener(index -> {
            vipDialog.dismiss();
            // The VIP page gets an empty userId extra through jumpPage.
            jumpPage(OpenVipActivity.class,"");//跳转VIP会员页面
        });
        if (!vipDialog.isAdded()) {
            vipDialog.show(getChildFragmentManager(),"");
        }
    }


    /**
     * 与回收站进行电话联系
     * @param phone 联系方式
     */
    private void callClient(String phone) {
        // A one-item bottom menu shows the number. Choosing it opens the dialer with a tel: URI
        // already filled in, rather than placing the call directly.
        BottomMenu.show(new String[]{phone})
                .setCancelButton("取消")
                .setOnMenuItemClickListener((dialog, text, index) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                    return false;
                });
    }

    /**
     * 跳转不同的页面
     * @param clazz 页面名称
     * @param id 用户ID
     */
    private void jumpPage(Class<?> clazz, String id) {
        // Every target screen receives the id under the same extra key, userId, whichever screen
        // it is.
        Intent intent = new Intent(getContext(),clazz);
        intent.putExtra("userId",id);
        startActivity(intent);
        ArmsUtil.jump(getActivity());
    }

    /**
     * 确认结算
     * @param id 订单ID
     */
    private void confirmSettle(int id) {
        WaitDialog.show("");
        // The order id is appended straight to the endpoint path; for example, id 57 gives
        // CONFIRM_SETTLE followed by 57. The wait dialog is dismissed in both callbacks before any
        // toast.
        MRequest request = MRequest.post(UrlUtil.CONFIRM_SETTLE + id);//确认结算
        HttpClient.post(request,new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG,"订单结算成功" + o.toString());
                BaseResponseBean responseBean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                WaitDialog.dismiss();
                if (responseBean.getCode() == 0) {
                    // Resetting page before the reload makes getOrderList replace the whole list
                    // instead of appending, so the settled row shows its new state.
                    page = 1;
                    getOrderList();
                    ArmsUtil.makeText(getContext(),"确认订单已结算成功");
                }else {
                    ArmsUtil.makeText(getContext(), responseBean.getMsg());//信息提醒
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG,"订单结算失败" + o.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(getContext(),"确认订单已结算失败");
            }
        }));
    }

    /**
     * 取消入库订单
     * @param id 订单ID
     * @param position 索引位置
     */
    private void cancelOrder(int id, int position) {
        // On code 0 the row is removed locally, without a reload, by finding the order's id in the
        // current list.
        CancelDeliverDio cancelDeliverDio = new CancelDeliverDio(id);
        // The order id travels in a CancelDeliverDio body. No wait dialog or toast is shown, and a
        // failure is only logged.
        MRequest request = MRequest.post(UrlUtil.CANCEL_DELIVER,cancelDeliverDio);//取消订单
        HttpClient.get(request,new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG,"取消入库订单成功" + o.toString());
                BaseResponseBean responseBean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                if (responseBean.getCode() == 0) {
                    List<DeliverListBean.Data.Deliver> dataList = orderAdapter.getData();
                    for (int i = 0; i < dataList.size(); i++) {
                        // The clicked position may be out of date by the time the response
                        // arrives, for example after a refresh. If the id is no longer in the
                        // list, nothing is removed.
                        if (dataList.get(i).getId() == id) {
                            dataList.remove(i);
                            // notifyItemRemoved updates only that row instead of redrawing the
                            // whole list.
                            orderAdapter.notifyItemRemoved(i);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG,"取消入库订单失败" +o.toString());
            }
        }));
    }


    /**
     * 调起地图导航应用
     * @param address 导航地址
     */
    private void jumpMapNavi(String address) {
        MapUtil.showNaviSheet(getContext(),address);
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
        // finishRefresh runs right after the request is issued, not when the response arrives, so
        // the indicator stops before the new data shows.
        binding.orderRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getOrderList();
            refreshLayout.finishRefresh();
        });
        binding.orderRefresh.setOnLoadMoreListener(refreshLayout -> {
            // page is incremented before the request; getOrderList's onFailure undoes the
            // increment if that load fails.
            page++;
            getOrderList();
            refreshLayout.finishLoadMore();
        });
    }

    //请求入库订单
    private void getOrderList() {
        RequestParams params = new RequestParams();
        params.put("pageNo",page);
        // requestPage holds the page this call asked for, so the callbacks decide between append
        // or replace, and whether to roll back, even if page changes meanwhile. For example, load
        // more from page 2 sets page to 3. If that request fails while page is still 3, page
        // returns to 2, and the next load more asks for 3 again.
        final int requestPage = page;
        params.put("pageSize",20);
        params.put("status",status);//订单状态
        MRequest request = MRequest.get(UrlUtil.DELIVER_ORDER,params);//请求订单
        HttpClient.get(request,new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG,"入库订单获取成功" + o.toString());
                DeliverListBean deliverListBean = JSON.parseObject(o.toString(), DeliverListBean.class);
                if (deliverListBean.getCode() == 0) {
                    // Page 1 replaces the adapter list; later pages append to it.
                    if (requestPage > 1) {
                        orderAdapter.addData(deliverListBean.getData().getList());
                    }else {
                        orderAdapter.setList(deliverListBean.getData().getList());
                    }
                }
                // The empty layout is set after every successful response, including non-zero
                // codes, and the adapter shows it when it has no rows.
                orderAdapter.setEmptyView(R.layout.empty_order);//空布局
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG,"入库订单获取失败" + o.toString());
                // Rolls back only while page still equals the failed request's page, so a refresh
                // that reset page to 1 in the meantime is not pushed down to 0.
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
            }
        }));
    }
}
