/*
 * Loads one order by the id in the "orderId" intent extra and fills a read-only details screen.
 * initView first creates the image and confirmation-list adapters, then requests the order detail.
 * On a response code of 0, the data is parsed into an OrderDetailBean and bound to the layout.
 * Texts and section visibility are then chosen from publishType, type, orderStatus, isFree,
 * isHomeService and the payment channel code. Publish types other than 1 get a fixed completed
 * layout with most detail sections hidden.
 */
package com.garromex.worker.order.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityAllOrderInfoBinding;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.order.adapter.ConfirmInfoAdapter;
import com.garromex.worker.order.adapter.OrderCategoryAdapter;
import com.garromex.worker.order.adapter.OrderImgAdapter;
import com.garromex.worker.order.bean.OrderDetailBean;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

import java.util.List;

/**
 * 全部订单 --- 订单详情
 */
public class AllOrderInfoActivity extends BaseActivity {

    private ActivityAllOrderInfoBinding binding;
    private final String TAG = "AllOrderInfoActivity";
    private OrderImgAdapter imgAdapter;
    private int orderId;
    private ConfirmInfoAdapter confirmInfoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_order_info;
    }

    @Override
    protected void initView() {
        binding = (ActivityAllOrderInfoBinding) parents;
        Intent intent = getIntent();
        // Falls back to 0 when the extra is absent, and the request is still sent with that id.
        orderId = intent.getIntExtra("orderId", 0);
        initCheckCategory();
        initImg();
        // Runs last because onSuccess calls setList on imgAdapter and confirmInfoAdapter, which
        // must already exist.
        getOrderDetail();
    }

    /**
     * @des 初始化图片列表
     */
    private void initImg() {
        //图片列表
        imgAdapter = new OrderImgAdapter();
        // Lays the order photos out in a single horizontal row.
        binding.rvPic.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvPic.setAdapter(imgAdapter);
    }

    /**
     * @des 初始化回收or服务确认信息
     */
    private void initCheckCategory() {
        //回收or服务确认信息
        confirmInfoAdapter = new ConfirmInfoAdapter();
        binding.rvCheck.setAdapter(confirmInfoAdapter);
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());
    }

    /**
     * @des 初始化回收门类列表
     */
    private void initRecyclerCategory(List<OrderDetailBean.Products> list) {
        // Builds a new adapter on every call, and a type 1 order reaches this method twice (from
        // onSuccess and from setOrderType). Each call replaces the previous two-column grid
        // adapter.
        binding.rvCategory.setLayoutManager(new GridLayoutManager(this, 2));
        OrderCategoryAdapter adapter = new OrderCategoryAdapter();
        binding.rvCategory.setAdapter(adapter);
        adapter.setList(list);
    }

    /**
     * @des 获取订单详情
     */
    private void getOrderDetail() {
        RequestParams params = new RequestParams();
        params.put("orderId",orderId);
        HttpClient.get(MRequest.get(UrlUtil.ORDER_DETAIL,params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "获取订单详情成功" + object.toString());
                // Only code 0 updates the screen. Any other code leaves the views as laid out,
                // with no message to the user.
                BaseResponseBean responseBean = JSON.parseObject(object.toString(), BaseResponseBean.class);
                if (responseBean.getCode() == 0) {
                    // The data field is turned back into JSON text and parsed a second time into
                    // the detail bean.
                    OrderDetailBean bean = JSON.parseObject(responseBean.getData().toString(), OrderDetailBean.class);
                    //将数据源对象绑定到XML
                    binding.setInfo(bean);
                    //执行延迟绑定
                    binding.executePendingBindings();
                    //图片列表
                    imgAdapter.setList(bean.getImages());
                    //确认信息列表
                    confirmInfoAdapter.setList(bean.getGoodsList());
                    //设置门类列表
                    initRecyclerCategory(bean.getProducts());
                    //设置门类标题
                    binding.tvTitle.setText(bean.getCategoryNames());
                    //备注
                    binding.tvRemark.setText("备注：" + (TextUtils.isEmpty(bean.getBuyerRemark()) ? "无" : bean.getBuyerRemark()));
                    // The same remark goes into two views, with "无" shown when the remark is null
                    // or empty.
                    binding.tvRemark1.setText("备注：" + (TextUtils.isEmpty(bean.getBuyerRemark()) ? "无" : bean.getBuyerRemark()));
                    //上门时间
                    binding.tvDoorTime.setText(ArmsUtil.formatReserveTime(bean.getCompleteTime()));
                    //时间-订单预约时间
                    binding.tvTime.setText(ArmsUtil.formatReserveTime(bean.getBookingTime()));
                    //时间-预约时间
                    binding.tvReserveTime.setText(ArmsUtil.formatReserveTime(bean.getBookingTime()));
                    //时间-下单时间
                    binding.tvPlaceTime.setText(ArmsUtil.formatReserveTime(bean.getCreateTime()));
                    //设置品类文本,去掉中括号
                    String subTitle = bean.getProducts().toString();
                    // Relies on List.toString wrapping the elements in brackets. For example, "[A,
                    // B]" becomes "A, B" and "[]" becomes an empty string. Each element's text
                    // comes from the Products toString.
                    binding.tvSubTitle.setText(subTitle.substring(1, subTitle.length() - 1));
                    //isPrivate为0时隐藏私密标识
                    setViewGone(bean.getIsPrivate() == 0, binding.ivPrivate);
                    //是否免费单。1是，0和null不是
                    setViewGone(bean.getIsFree() == 0, binding.tvFree);
                    // For publishType 1, the point section is hidden, the info section is shown,
                    // and the status and type methods then decide the remaining sections.
                    if (bean.getPublishType() == 1) {
                        //隐藏llPoint，展示订单信息
                        setViewGone(true, binding.llPoint);
                        setViewGone(false, binding.llInfo);
                        //根据订单状态设置文本
                        checkOrderStatus(bean);
                        //根据订单type，判断订单类型，展示不同数据
                        setOrderType(bean);
                    } else {
                        //其余发布类型统一按已完成展示底部状态
                        binding.tvOrderStatus.setText("已完成");
                        binding.tvTip.setText("订单已服务完成");
                        setViewGone(false, binding.llPoint);
                        setViewGone(true, binding.llCheck);
                        setViewGone(true, binding.llReserveDetail);
                        setViewGone(true, binding.llServeDetail);
                        setViewGone(true, binding.llInfo);
                    }
                    //仅publishType为1的回收订单展示支付方式，其余隐藏
                    setViewGone(bean.getPublishType() == 1 && bean.getType() == 1 ? false : true, binding.llPayWay);
                    // Known channel codes map to readable names. An unknown code is shown as it
                    // is, and a null code prints as "null" through string concatenation.
                    if ("wx".equals(bean.getPayChannelCode())) {
                        binding.tvPayWay.setText("微信支付");
                    } else if ("alipay".equals(bean.getPayChannelCode())) {
                        binding.tvPayWay.setText("支付宝");
                    } else if ("wallet".equals(bean.getPayChannelCode())) {
                        binding.tvPayWay.setText("账户余额");
                    } else if ("mock".equals(bean.getPayChannelCode())) {
                        binding.tvPayWay.setText("现金支付");
                    } else {
                        binding.tvPayWay.setText("" + bean.getPayChannelCode());
                    }
                }
            }

            @Override
            public void onFailure(Object object) {
                // A failed request is only logged, so the screen keeps its layout defaults.
                L.d(TAG, "获取订单详情失败" + object.toString());
            }
        }));
    }

    /**
     * @des 根据订单type，判断订单类型，展示不同数据
     */
    private void setOrderType(OrderDetailBean bean) {
        // Type 1 is treated as a recycling order, and every other type as a service order.
        if (bean.getType() == 1) {
            //服务详情隐藏
            binding.llServeDetail.setVisibility(View.GONE);
            //回收门类展示
            initRecyclerCategory(bean.getProducts());
            binding.rvCategory.setVisibility(View.VISIBLE);
            //服务品类文本隐藏
            binding.tvSubTitle.setVisibility(View.GONE);
            //设置服务类型文本
            binding.tvType.setText("回收订单");
            //设置预约时间文本
            binding.tvTimeTitle.setText("预约时间");
            // A free recycling order shows "免费" and hides the price. llReserveDetail, llQuote and
            // llCheck are not touched in this branch, so they keep their current visibility.
            if (bean.getIsFree() == 1) {
                //设置文本，免费
                binding.tvStatus.setText("免费");
                //隐藏预估价格
                binding.tvPrice.setVisibility(View.GONE);
            } else {
                // Status 4 (completed) shows the recycling details and the check list and hides
                // the quote. Any other status shows the quote with the estimated price instead.
                if (bean.getOrderStatus() == 4) {
                    binding.llReserveDetail.setVisibility(View.VISIBLE);
                    binding.llQuote.setVisibility(View.GONE);
                    binding.llCheck.setVisibility(View.VISIBLE);
                } else {
                    //回收预估价
                    binding.llReserveDetail.setVisibility(View.GONE);
                    binding.llQuote.setVisibility(View.VISIBLE);
                    binding.llCheck.setVisibility(View.GONE);
                    //设置文本，预估
                    binding.tvStatus.setText("预估金额");
                    binding.tvPrice.setText("￥" + bean.getEstimatedPrice());
                }
            }
        } else {
            //回收信息和回收详情隐藏
            binding.llCheck.setVisibility(View.GONE);
            binding.llReserveDetail.setVisibility(View.GONE);
            //回收门类隐藏
            binding.rvCategory.setVisibility(View.GONE);
            //服务品类文本展示
            binding.tvSubTitle.setVisibility(View.VISIBLE);
            //设置服务类型文本
            binding.tvType.setText("服务订单");
            //设置预约时间文本,根据是否是上门服务展示不同文本
            if (bean.getIsHomeService() == 1) {
                binding.tvTimeTitle.setText("上门时间");
            } else {
                binding.tvTimeTitle.setText("预约时间");
            }
            //展示预估报价
            binding.tvPrice.setVisibility(View.VISIBLE);
            //订单已完成时隐藏报价，展示服务细节
            if (bean.getOrderStatus() == 4) {
                binding.llQuote.setVisibility(View.GONE);
                binding.llServeDetail.setVisibility(View.VISIBLE);
            } else {
                binding.llQuote.setVisibility(View.VISIBLE);
                binding.llServeDetail.setVisibility(View.GONE);
                //设置文本，报价
                binding.tvStatus.setText("报价金额");
                binding.tvPrice.setText("￥" + bean.getTotalPrice());
            }
        }
    }

    /**
     * @des 根据订单状态设置文本
     */
    private void checkOrderStatus(OrderDetailBean bean) {
        // Only status 4 counts as completed. Every other status is labelled as cancelled by the
        // customer.
        if (bean.getOrderStatus() == 4) {
            binding.tvOrderStatus.setText("已完成");
            binding.tvTip.setText("订单已服务完成");
        } else {
            binding.tvOrderStatus.setText("已取消");
            binding.tvTip.setText("客户已取消该订单");
        }
    }

    /**
     * @des 设置控件隐藏
     */
    private void setViewGone(boolean isGone, View view) {
        // Switches only between GONE and VISIBLE and never uses INVISIBLE, so a hidden view also
        // gives up its space.
        if (isGone) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
