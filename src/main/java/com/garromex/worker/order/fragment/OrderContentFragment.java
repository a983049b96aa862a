/*
 * Shows a paged list of the worker's orders for one order status and turns taps on row buttons
 * into map navigation, phone dialling, detail or confirm screens, or a visit-time picker. initView
 * binds the layout and adapter, initData loads the first page, and initEvent wires pull-to-refresh
 * and load-more; all of these go through getMyOrder and share the page counter. Confirming a time
 * posts a ConfirmTimeDio, and a zero response code broadcasts a StatusChangeEvent. After the first
 * successful load, onResume reloads page 1 so returning from another screen shows current data.
 */
package com.garromex.worker.order.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.garromex.worker.R;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.base.fragment.BaseFragment;
import com.garromex.worker.databinding.FragmentOrderContentBinding;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.order.activity.ConfirmOrderActivity;
import com.garromex.worker.order.activity.OrderDetailActivity;
import com.garromex.worker.order.adapter.OrderAdapter;
import com.garromex.worker.order.bean.ConfirmTimeDio;
import com.garromex.worker.order.bean.OrderBean;
import com.garromex.worker.order.bean.OrderDetailBean;
import com.garromex.worker.order.event.StatusChangeEvent;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MapUtil;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.style.MaterialStyle;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderContentFragment extends BaseFragment {
    private FragmentOrderContentBinding binding;
    private OrderAdapter orderAdapter;
    /**
     * Page number starting at 1, shared by refresh, load-more and resume; getMyOrder uses it to
     * choose replace or append, and failed later pages step it back.
     */
    private int page = 1;
    private final String TAG = "OrderContentFragment";

    /**
     * Status filter sent with every list request and carried by StatusChangeEvent.
     */
    private int orderStatus;

    /**
     * Stays true until a list response succeeds, so onResume does not repeat the initial initData
     * request.
     */
    private boolean isFirst = true;
    public OrderContentFragment() {
    }

    /**
     * The status also goes into the arguments bundle because Android recreates fragments through
     * the no-arg constructor, and initView restores the status from there.
     */
    public OrderContentFragment(int orderStatus) {
        this.orderStatus = orderStatus;
        Bundle args = new Bundle();
        args.putInt("orderStatus", orderStatus);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_content;
    }

    @Override
    protected void initView() {
        binding = (FragmentOrderContentBinding) parents;
        // If there is no bundle, the field keeps its current value, which is 0 after no-arg
        // construction.
        if (getArguments() != null) orderStatus = getArguments().getInt("orderStatus");

        initOrder();
    }

    private void initOrder() {
        orderAdapter = new OrderAdapter();
        binding.rvOrder.setAdapter(orderAdapter);
        // Only these four child ids reach the listener; ll_parent is the whole-row target that
        // clickOperate sends to the detail page.
        orderAdapter.addChildClickViewIds(R.id.tv_left, R.id.tv_middle, R.id.tv_right, R.id.ll_parent);
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            clickOperate(view, orderAdapter.getData().get(position));
        });
    }

    /**
     * Any registered id other than the three buttons, which means ll_parent, opens
     * OrderDetailActivity.
     */
    private void clickOperate(View view, OrderDetailBean orderDetailBean) {
        if (view.getId() == R.id.tv_left) {
            leftClick(orderDetailBean);
        } else if (view.getId() == R.id.tv_middle) {
            middleClick(orderDetailBean);
        } else if (view.getId() == R.id.tv_right) {
            rightClick(orderDetailBean);
        } else {
            jumpPage(orderDetailBean.getOrderId(), OrderDetailActivity.class);
        }
    }

    private void leftClick(OrderDetailBean orderDetailBean) {
        // Hands the order's detailed address to MapUtil's navigation sheet.
        MapUtil.showNaviSheet(getContext(), orderDetailBean.getAddress().getDetailAddress());
    }

    /**
     * Every screen opened from a row receives the order as an int "orderId" extra; ArmsUtil.jump
     * is called on the host activity after startActivity.
     */
    private void jumpPage(int id, Class<?> activity) {
        Intent intent = new Intent(getContext(), activity);
        intent.putExtra("orderId", id);
        startActivity(intent);
        ArmsUtil.jump(getActivity());
    }

    private void rightClick(OrderDetailBean orderDetailBean) {
        // Status 1 opens the visit-time picker, statuses 2 and 3 open ConfirmOrderActivity, and
        // any other status makes the right button do nothing.
        if (orderDetailBean.getOrderStatus() == 1) {
            openDateSheet(orderDetailBean.getOrderId(), orderDetailBean.getBookingTime());
        } else if (orderDetailBean.getOrderStatus() == 2 || orderDetailBean.getOrderStatus() == 3) {
            jumpPage(orderDetailBean.getOrderId(), ConfirmOrderActivity.class);
        }

    }

    private void openDateSheet(int id, long bookingTime) {
        new BottomDialog(new OnBindView<BottomDialog>(R.layout.layout_door_time) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                ImageButton ibClose = v.findViewById(R.id.ib_close);
                // layout_door_time (shared with HomeActivity) has a tv_confirm text button.
                TextView btnConfirm = v.findViewById(R.id.tv_confirm);
                WheelView wvDate = v.findViewById(R.id.wv_date);
                WheelView wvHour = v.findViewById(R.id.wv_hour);
                wvDate.setCyclic(false);
                wvHour.setCyclic(false);

                // The day entries depend on the existing booking time; in the confirm handler the
                // wheels' current indices index back into these same two lists.
                List<String> dayList = ArmsUtil.getMonDay(bookingTime);
                List<String> timeList = ArmsUtil.getHourMin();

                wvDate.setAdapter(new ArrayWheelAdapter<String>(dayList));
                wvHour.setAdapter(new ArrayWheelAdapter<String>(timeList));

                ibClose.setOnClickListener(closeView -> {
                    dialog.dismiss();
                });
                btnConfirm.setOnClickListener(confirmView -> {
                    int dayIndex = wvDate.getCurrentItem();
                    int timeIndex = wvHour.getCurrentItem();
                    // The chosen day and time strings are joined with the year from
                    // ArmsUtil.getYear and ":00" seconds into one text timestamp, which
                    // ArmsUtil.getTimeMill turns into milliseconds.
                    String confirmTime = ArmsUtil.getYear() + "年" + dayList.get(dayIndex) + " " + timeList.get(timeIndex) + ":00";
                    long bookingTiem = ArmsUtil.getTimeMill(confirmTime);
                    long currentTime = System.currentTimeMillis();
                    L.d("选择的时间=", confirmTime + ",时间戳=" + bookingTiem);
                    // A time earlier than now shows a message and keeps the dialog open for
                    // another pick; only a later time dismisses it and is sent.
                    if (bookingTiem < currentTime) {
                        ArmsUtil.makeText(OrderContentFragment.this.getContext(), "上门时间必须晚于当前时间，请重新选择");
                        return;
                    }
                    dialog.dismiss();
                    // 确认上门时间
                    confirmTime(id, bookingTiem);
                });
            }
        })
                .setAllowInterceptTouch(false)
                .setStyle(new MaterialStyle())
                .show();
    }

    /**
     * Posts the order id and chosen time; on response code 0 it posts StatusChangeEvent with this
     * fragment's status, while a non-zero code or a failure is only logged.
     */
    private void confirmTime(int id, long bookingTime) {
        ConfirmTimeDio confirmTimeDio = new ConfirmTimeDio(id, bookingTime);
        HttpClient.get(MRequest.post(UrlUtil.CONFIRM_TIME, confirmTimeDio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "确认上门时间成功" + orderStatus + object.toString());
                // Only the code field of the response is used.
                BaseResponseBean baseResponseBean = JSON.parseObject(object.toString(), BaseResponseBean.class);
                if (baseResponseBean.getCode() == 0) {
                    EventBus.getDefault().post(new StatusChangeEvent(orderStatus));
                }
            }

            @Override
            public void onFailure(Object object) {
                L.d(TAG, "确认上门时间是吧" + object.toString());

            }
        }, getContext()));

    }

    private void middleClick(OrderDetailBean orderDetailBean) {
        // Calling the customer is offered only for statuses 1 to 3; for any other status the
        // middle button does nothing.
        if (orderDetailBean.getOrderStatus() == 1
                || orderDetailBean.getOrderStatus() == 2
                || orderDetailBean.getOrderStatus() == 3
        ) {
            callClient(orderDetailBean.getAddress().getMobile());
        }
    }

    private void callClient(String tel) {
        // The phone number is the only menu entry; picking it opens the dialer prefilled via a
        // tel: URI, and ACTION_DIAL lets the user place the call rather than calling directly.
        BottomMenu.show(new String[]{tel})
                .setCancelButton("取消")
                .setOnMenuItemClickListener((dialog, text, index) -> {
                    dialog.dismiss();
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
                    return false;
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped on the first resume because initData already issues the first request; later
        // resumes reset to page 1 and reload.
        if (!isFirst) {
            page = 1;
            getMyOrder();
        }
    }

    @Override
    public void initData() {
        getMyOrder();
    }

    private void getMyOrder() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("pageNo", page);
        // Each request asks for 14 orders of this fragment's status.
        requestParams.put("pageSize", 14);
        requestParams.put("orderStatus", orderStatus);
        HttpClient.get(MRequest.get(UrlUtil.MY_ORDER, requestParams), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "获取我的订单成功" + orderStatus + object.toString());
                OrderBean orderBean = JSON.parseObject(object.toString(), OrderBean.class);
                if (orderBean.getCode() == 0) {
                    // Page 1 replaces the list and later pages append; for example, load-more
                    // raises page to 2, so those results are added after the first 14 rows.
                    if (page > 1) {
                        orderAdapter.addData(orderBean.getData().getList());
                    } else {
                        orderAdapter.setList(orderBean.getData().getList());
                    }
                } else if (page > 1) {
                    // A non-zero code on a later page rolls the counter back, so the next
                    // load-more asks for the same page again.
                    page--;
                }
                // The empty-state layout is attached on the first successful response, so no empty
                // view shows before data arrives.
                if (!orderAdapter.hasEmptyView()) {
                    orderAdapter.setEmptyView(R.layout.empty_order);
                }
                isFirst = false;
            }

            @Override
            public void onFailure(Object object) {
                L.d(TAG, "获取我的订单失败" + object.toString());
                // Page 1 stays as it is, but a failed later page is rolled back by one.
                if (page > 1) {
                    page--;
                }

            }
        }, getContext()));
    }

    @Override
    public void initEvent() {
        // Pull-to-refresh resets to page 1; the indicator is finished as soon as the request is
        // issued, not when the response arrives.
        binding.orderRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getMyOrder();
            refreshLayout.finishRefresh();
        });
        binding.orderRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Load-more advances the page before requesting; getMyOrder steps it back if that page
            // fails.
            page++;
            getMyOrder();
            refreshLayout.finishLoadMore();
        });
    }
}
