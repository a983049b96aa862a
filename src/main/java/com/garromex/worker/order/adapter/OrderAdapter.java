/*
 * Binds each order to an item_order row: badges, title, product summary, address and distance,
 * points, an image strip and the action area. A full bind fills the fixed fields, then
 * setOrderType resets shared panels and branches on type, and setOrderStatus runs last to pick
 * between the slide and the operate button; a payload refresh reruns only setOrderType. The worker
 * position from setLatitude serves every row's distance, and the slide listener must be set before
 * any slide completes.
 */
package com.garromex.worker.order.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.order.activity.PreviewImageActivity;
import com.garromex.worker.order.bean.OrderDetailBean;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.CountDownTextView;
import com.garromex.worker.util.MMKVUtil;
import com.ncorti.slidetoact.SlideToActView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class OrderAdapter extends BaseQuickAdapter<OrderDetailBean, BaseViewHolder> {

    /**
     * Worker position used for every non-simulated row's distance; both stay 0 until setLatitude
     * is called.
     */
    private double latitude;
    private double longitude;
    /**
     * Receives completed slides from every row; setOrderStatus calls it directly, so it must be
     * set before any slide is completed.
     */
    private OnSlideCompleteListener listener;

    public void setOnSlideCompleteListener(OnSlideCompleteListener listener) {
        this.listener = listener;
    }

    public OrderAdapter() {
        super(R.layout.item_order);
    }

    /**
     * Sets both coordinates but refreshes nothing; rows already bound keep their old distance
     * until their next full bind.
     */
    public void setLatitude(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    // Partial refresh with payloads only rebinds the order type and status views.
    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderDetailBean item, @NotNull List<?> payloads) {
        if (payloads.isEmpty()) {
            super.convert(helper, item, payloads);
        } else {
            // Any non-empty payload lands here whatever it holds; the payload values are never
            // read.
            setOrderType(helper, item);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderDetailBean item) {
        // An inviter id of 0 hides both the private and tip badges; any other id shows them.
        helper.setGone(R.id.iv_private, item.getInviterUserId() == 0);
        helper.setGone(R.id.iv_tip, item.getInviterUserId() == 0);
        helper.setGone(R.id.tv_free, item.getIsFree() == 0);
        helper.setText(R.id.tv_title, item.getCategoryNames());
        helper.setText(R.id.tv_remark, "备注：" + item.getBuyerRemark());

        if (item.getProducts() != null && !item.getProducts().isEmpty()) {
            helper.setGone(R.id.tv_sub_title, false);
            // Joins each product as name, space, unit count, separated by slashes: products Paper
            // with 3kg and Metal with 1kg give Paper 3kg/Metal 1kg.
            String collect = item.getProducts().stream()
                    .map(products -> products.getGoodsName() + " " + products.getUnitCount()).collect(Collectors.joining("/"));
            helper.setText(R.id.tv_sub_title, collect);
        } else {
            helper.setGone(R.id.tv_sub_title, true);
        }

        // Simulated orders show the stored simulated distance with a km suffix and hide the
        // address; the worker position is not used here.
        if (item.getIsSimulate() == 1) {
            helper.setText(R.id.tv_distance, item.getSimulateDistance() + "km");
            helper.setGone(R.id.tv_address, true);
        } else {
            helper.setGone(R.id.tv_address, false);
            // Only status 1 omits the house number; other statuses append it, with null turned
            // into an empty string so the text cannot end in null.
            if (item.getOrderStatus() == 1) {
                helper.setText(R.id.tv_address, "地址：" + item.getAddress().getDetailAddress());
            } else {
                String houseNumber = item.getAddress().getHouseNumber();
                if (houseNumber == null) houseNumber = "";
                helper.setText(R.id.tv_address, "地址：" + item.getAddress().getDetailAddress() + houseNumber);
            }
            // Non-simulated orders need a non-null address; the distance is recomputed on each
            // full bind and written back into the bean, so the bean holds the last value shown.
            String distance = ArmsUtil.getDistance(latitude, longitude, item.getAddress().getLat(), item.getAddress().getLng());
            item.setDistance(distance);
            helper.setText(R.id.tv_distance, distance);
        }

        // This runs after tv_sub_title was chosen above, and setOrderType applies the same
        // products rule to it.
        setOrderType(helper, item);
        helper.setText(R.id.tv_vip_point, String.valueOf(item.getOpportunityPointsVip()));
        helper.setText(R.id.tv_free_point, String.valueOf(item.getOpportunityPoints()));

        // A fresh image adapter and layout manager are made on every full bind, so no image list
        // carries over from a recycled row.
        OrderImgAdapter adapter = new OrderImgAdapter();
        RecyclerView rvImg = helper.getView(R.id.rv_img);
        rvImg.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvImg.setAdapter(adapter);
        adapter.setList(item.getImages());
        // getImages must be non-null. Running after setOrderType, this empty-list rule decides
        // rv_img visibility on a full bind over what setServeOrder or setRecyclerOrder chose;
        // after a payload refresh their choice stands.
        helper.setGone(R.id.rv_img, item.getImages().isEmpty());

        // Collects every image URL from the inner adapter at tap time and passes them to the
        // preview screen as a JSON array string under url, with the tapped index under position.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            List<OrderDetailBean.Images> data = adapter.getData();
            List<String> imgs = new ArrayList<>();
            for (OrderDetailBean.Images datum : data) {
                imgs.add(datum.getImageUrl());
            }
            Intent intent = new Intent(getContext(), PreviewImageActivity.class);
            intent.putExtra("url", JSON.toJSONString(imgs));
            intent.putExtra("position", position);
            getContext().startActivity(intent);
        });
    }

    /**
     * Resets the shared panels to the normal layout first, since a recycled row may still show
     * another order's; the publishType 2 branches then flip them. setOrderStatus runs last so its
     * slide and button visibility win.
     */
    private void setOrderType(@NonNull BaseViewHolder helper, OrderDetailBean item) {
        helper.setGone(R.id.ll_normal, false);
        helper.setGone(R.id.ll_point, true);
        helper.setGone(R.id.ll_title, false);
        helper.setGone(R.id.tv_sub_title, item.getProducts() == null || item.getProducts().isEmpty());
        // A booking time of 0 hides the time row, though the text is still formatted.
        helper.setGone(R.id.ll_time, item.getBookingTime() == 0);
        helper.setText(R.id.tv_time, ArmsUtil.formatReserveTime(item.getBookingTime()));
        // Only type 1 is a recycling order; every other value, 0 included, gets the service
        // layout.
        if (item.getType() == 1) {
            setRecyclerOrder(helper, item);
        } else {
            setServeOrder(helper, item);
        }

        setOrderStatus(helper, item);
    }

    /**
     * Service orders: publishType 2 gives the lead-purchase state; otherwise statuses 2 and 3 show
     * the total price as quoted, and other statuses branch on quoteAmount.
     */
    private void setServeOrder(@NonNull BaseViewHolder helper, OrderDetailBean item) {
        helper.setText(R.id.tv_point_title, "商机订单-服务订单");
        CountDownTextView tvOperate = helper.getView(R.id.tv_operate);
        helper.setGone(R.id.rv_img, false);
        helper.setText(R.id.tv_time_title, "上门时间");
        helper.setText(R.id.tv_type, "服务订单");
        // Exact string match: null, empty or 0.00 hides the surcharge row, while 0 or 0.0 would
        // show it; the branches for statuses other than 2 and 3 hide it again.
        boolean price = TextUtils.isEmpty(item.getDifferencePrice()) || "0.00".equals(item.getDifferencePrice());
        helper.setGone(R.id.ll_add_price, price);
        if (item.getPublishType() == 2) {
            helper.setGone(R.id.ll_point, false);
            helper.setGone(R.id.ll_normal, true);
            // Stops any countdown this view may still run from a recycling order bound to the same
            // holder earlier.
            tvOperate.stopCountDown();
            tvOperate.setTextStr("购买商机");
            tvOperate.setEndText("购买商机");
            tvOperate.setBackground(R.drawable.shape_c5e861_10);
            tvOperate.setClickEnable(true);
        } else {
            if (item.getOrderStatus() == 2 || item.getOrderStatus() == 3) {
                helper.setGone(R.id.tv_price, false);
                helper.setText(R.id.tv_price, "￥" + item.getTotalPrice());
                helper.setText(R.id.tv_status, "报价金额");
                tvOperate.stopCountDown();
                tvOperate.setTextStr("已报价");
                tvOperate.setEndText("已报价");
                tvOperate.setBackground(R.drawable.shape_ffc80020_10);
                tvOperate.setClickEnable(false);
                if (item.getDifferencePayStatus() == 1) {
                    helper.setText(R.id.tv_increase_price, "客户已支付￥" + item.getDifferencePrice());
                } else {
                    helper.setText(R.id.tv_increase_price, "等待客户支付￥" + item.getDifferencePrice());
                }
            } else {
                // A null or empty quote amount means no quote yet and leaves the button clickable;
                // any text, even 0, counts as quoted and disables it.
                if (!TextUtils.isEmpty(item.getQuoteAmount())) {
                    helper.setGone(R.id.tv_price, false);
                    helper.setText(R.id.tv_price, "￥" + item.getQuoteAmount());
                    helper.setText(R.id.tv_status, "报价金额");
                    helper.setGone(R.id.ll_add_price, true);
                    tvOperate.setTextStr("已报价");
                    tvOperate.setEndText("已报价");
                    tvOperate.stopCountDown();
                    tvOperate.setBackground(R.drawable.shape_ffc80020_10);
                    tvOperate.setClickEnable(false);
                } else {
                    helper.setGone(R.id.ll_add_price, true);
                    helper.setGone(R.id.tv_price, true);
                    helper.setText(R.id.tv_status, "等待报价");
                    tvOperate.setTextStr("去报价");
                    tvOperate.setEndText("去报价");
                    tvOperate.setBackground(R.drawable.shape_ffc800_10);
                    tvOperate.stopCountDown();
                    tvOperate.setClickEnable(true);
                }
            }
        }
    }

    /**
     * Recycling orders never show the surcharge row; outside publishType 2 the button depends on
     * invitation, unlock time and dispatch lock, and the free flag sets the price label.
     */
    private void setRecyclerOrder(@NonNull BaseViewHolder helper, OrderDetailBean item) {
        CountDownTextView tvOperate = helper.getView(R.id.tv_operate);
        helper.setGone(R.id.ll_add_price, true);
        helper.setText(R.id.tv_time_title, "预约时间");
        helper.setText(R.id.tv_type, "回收订单");
        helper.setText(R.id.tv_point_title, "商机订单-回收订单");
        if (item.getPublishType() == 2) {
            helper.setGone(R.id.ll_point, false);
            helper.setGone(R.id.ll_normal, true);
            tvOperate.stopCountDown();
            tvOperate.setTextStr("购买商机");
            tvOperate.setEndText("购买商机");
            tvOperate.setBackground(R.drawable.shape_c5e861_10);
            tvOperate.setClickEnable(true);
        } else {
            helper.setGone(R.id.ll_point, true);
            helper.setGone(R.id.ll_normal, false);
            // An invited order still in status 1: the inviter, matched against the userId stored
            // in MMKV, sees the take-order button with images and address; anyone else has them
            // hidden and waits for the unlock time.
            boolean homeOrder = item.getOrderStatus() == 1 && item.getInviterUserId() != 0;
            if (homeOrder) {
                int userId = MMKVUtil.getInt("userId");
                if (item.getInviterUserId() == userId) {
                    helper.setGone(R.id.rv_img, false);
                    helper.setGone(R.id.tv_address, false);
                    tvOperate.setTextStr("接单");
                    tvOperate.setEndText("接单");
                    tvOperate.stopCountDown();
                    tvOperate.setBackground(R.drawable.shape_c5e861_10);
                    tvOperate.setClickEnable(true);
                } else {
                    helper.setGone(R.id.rv_img, true);
                    helper.setGone(R.id.tv_address, true);
                    // Remaining lock time in milliseconds: an unlock time 90000 ms ahead gives l =
                    // 90000, shown through getColonHMS; at or past unlock the order can be taken
                    // at once.
                    long l = item.getUnlockTime() - System.currentTimeMillis();
                    if (l > 0) {
                        tvOperate.setTextStr(ArmsUtil.getColonHMS(l) + " 后可接单");
                        tvOperate.setBackground(R.drawable.shape_eefcde_10);
                        // The countdown gets the absolute unlock time while the label uses the
                        // remaining span; stopping before starting replaces any countdown left
                        // from an earlier order.
                        tvOperate.setTotalTime(item.getUnlockTime());
                        tvOperate.stopCountDown();
                        tvOperate.startCountDown();
                    } else {
                        tvOperate.stopCountDown();
                        tvOperate.setClickEnable(true);
                        tvOperate.setTextStr("接单");
                        tvOperate.setBackground(R.drawable.shape_c5e861_10);
                    }

                }
            } else {
                helper.setGone(R.id.rv_img, false);
                if (item.isDispatchLock()) {
                    tvOperate.setTextStr("派单中...");
                    tvOperate.setEndText("派单中...");
                    tvOperate.stopCountDown();
                    tvOperate.setBackground(R.drawable.shape_eefcde_10);
                    tvOperate.setClickEnable(false);
                } else {
                    tvOperate.setTextStr("接单");
                    tvOperate.setEndText("接单");
                    tvOperate.stopCountDown();
                    tvOperate.setBackground(R.drawable.shape_c5e861_10);
                    tvOperate.setClickEnable(true);
                }
            }
        }

        // isFree 1 shows the free label; any other value shows the estimated-amount label.
        if (item.getIsFree() == 1) {
            helper.setText(R.id.tv_status, "免费");
        } else {
            helper.setText(R.id.tv_status, "预估金额");
        }
        // The price hides for any non-zero isFree, so a value other than 0 or 1 hides it under the
        // estimated label; its text is set even when hidden.
        helper.setGone(R.id.tv_price, item.getIsFree() != 0);
        helper.setText(R.id.tv_price, "￥" + item.getEstimatedPrice());
    }

    /**
     * Installs a fresh slide listener on every bind, capturing this item and holder. Statuses 2
     * and 3 show the operate row with text chosen below; any other status hides it and shows the
     * button.
     */
    private void setOrderStatus(BaseViewHolder helper, OrderDetailBean item) {
        SlideToActView slide = helper.getView(R.id.st_slide);
        slide.setOnSlideCompleteListener(slideToActView -> {
            // Returns the slider to its start with animation so it can be slid again, then reports
            // the holder's layout position as read at slide time, not at bind time.
            slideToActView.setCompleted(false, true);
            listener.onSlide(item, helper.getLayoutPosition());
        });

        LinearLayout navigation = helper.getView(R.id.ll_navigation);
        if (item.getOrderStatus() == 2) {
            helper.setGone(R.id.ll_operate, false);
            helper.setGone(R.id.st_slide, false);
            helper.setGone(R.id.tv_operate, true);
            helper.setGone(R.id.view_line, false);
            // publishType 2 is checked before type, so a lead-purchase order gets the
            // completed-service text even when it is a recycling order.
            if (item.getPublishType() == 2) {
                slide.setText("已完成服务");
                helper.setGone(R.id.tv_confirm_time, false);
                helper.setGone(R.id.tv_add_price, true);
            } else if (item.getType() == 1) {
                slide.setText("我已上门");
                helper.setGone(R.id.tv_confirm_time, false);
                helper.setGone(R.id.tv_add_price, true);
            } else {
                // isHomeService 0 keeps the arrived text and any other value asks to start
                // service; only this case shows the add-price control and hides the confirm time.
                if (item.getIsHomeService() == 0) {
                    slide.setText("我已上门");
                } else {
                    slide.setText("开始服务");
                }
                helper.setGone(R.id.tv_confirm_time, true);
                helper.setGone(R.id.tv_add_price, false);
            }

            navigation.setGravity(Gravity.END);
        } else if (item.getOrderStatus() == 3) {
            helper.setGone(R.id.ll_operate, false);
            helper.setGone(R.id.tv_confirm_time, true);
            helper.setGone(R.id.tv_add_price, true);
            helper.setGone(R.id.view_line, true);
            if (item.getType() == 1) {
                // A checked but unpaid recycling order hides the slide, contact and navigation and
                // shows a static button with the again and pay rows; any other combination offers
                // the slide to check the order.
                if (item.getCheckedStatus() == 1 && item.getPayStatus() == 0) {
                    helper.setGone(R.id.st_slide, true);
                    helper.setGone(R.id.tv_operate, false);
                    helper.setGone(R.id.ll_contact, true);
                    helper.setGone(R.id.ll_navigation, true);
                    helper.setGone(R.id.ll_again, false);
                    helper.setGone(R.id.ll_pay, false);
                    helper.setBackgroundResource(R.id.tv_operate, R.drawable.shape_eefcde_10);
                    helper.setText(R.id.tv_operate, "已核单");
                } else {
                    helper.setGone(R.id.ll_contact, false);
                    helper.setGone(R.id.ll_navigation, false);
                    helper.setGone(R.id.ll_again, true);
                    helper.setGone(R.id.ll_pay, true);
                    helper.setGone(R.id.st_slide, false);
                    helper.setGone(R.id.tv_operate, true);
                    slide.setText("去核单");
                }
            } else {
                helper.setGone(R.id.st_slide, false);
                helper.setGone(R.id.tv_operate, true);
                helper.setGone(R.id.ll_contact, false);
                helper.setGone(R.id.ll_navigation, false);
                helper.setGone(R.id.ll_again, true);
                helper.setGone(R.id.ll_pay, true);
                slide.setText("服务已结束");
            }
            navigation.setGravity(Gravity.CENTER);
        } else {
            navigation.setGravity(Gravity.END);
            helper.setGone(R.id.ll_operate, true);
            helper.setGone(R.id.st_slide, true);
            helper.setGone(R.id.tv_operate, false);
        }
    }

    /**
     * Called from a completed slide with the bound order and the holder's layout position at that
     * moment.
     */
    public interface OnSlideCompleteListener {
        void onSlide(OrderDetailBean bean, int position);
    }
}
