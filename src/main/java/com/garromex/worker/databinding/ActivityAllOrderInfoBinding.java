/*
 * Exposes twenty-eight views of activity_all_order_info as public final fields and holds one
 * bindable OrderDetailBean, mInfo, which the concrete subclass renders. setInfo is abstract so the
 * subclass can mark the value dirty and schedule a rebind when it is replaced. getInfo returns the
 * stored reference, which stays null until setInfo runs. The static inflate and bind methods
 * resolve R.layout.activity_all_order_info and return the concrete binding, using
 * DataBindingUtil's default component when none is given.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;
import com.garromex.worker.order.bean.OrderDetailBean;

/**
 * Abstract binding for R.layout.activity_all_order_info: the finished or cancelled order's state,
 * goods, time and payment views, plus the bindable info variable whose order number and prices the
 * page shows.
 */
public abstract class ActivityAllOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivPrivate;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPayWay;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llQuote;

  @NonNull
  public final LinearLayout llReserveDetail;

  @NonNull
  public final LinearLayout llServeDetail;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvCheck;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvDoorTime;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPlaceTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvReserveTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected OrderDetailBean mInfo;

  /**
   * Views arrive in alphabetical order of their field names, matching the subclass's super call.
   * Since sixteen of them are TextViews, a swapped argument would still compile and show text in
   * the wrong view.
   */
  protected ActivityAllOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, ImageView ivPrivate, LinearLayout llCheck, LinearLayout llInfo,
      LinearLayout llPayWay, LinearLayout llPoint, LinearLayout llQuote,
      LinearLayout llReserveDetail, LinearLayout llServeDetail, RecyclerView rvCategory,
      RecyclerView rvCheck, RecyclerView rvPic, TextView tvDoorTime, TextView tvFree,
      TextView tvOrderStatus, TextView tvPayWay, TextView tvPlaceTime, TextView tvPrice,
      TextView tvRemark, TextView tvRemark1, TextView tvReserveTime, TextView tvStatus,
      TextView tvSubTitle, TextView tvTime, TextView tvTimeTitle, TextView tvTip, TextView tvTitle,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ivPrivate = ivPrivate;
    this.llCheck = llCheck;
    this.llInfo = llInfo;
    this.llPayWay = llPayWay;
    this.llPoint = llPoint;
    this.llQuote = llQuote;
    this.llReserveDetail = llReserveDetail;
    this.llServeDetail = llServeDetail;
    this.rvCategory = rvCategory;
    this.rvCheck = rvCheck;
    this.rvPic = rvPic;
    this.tvDoorTime = tvDoorTime;
    this.tvFree = tvFree;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayWay = tvPayWay;
    this.tvPlaceTime = tvPlaceTime;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvRemark1 = tvRemark1;
    this.tvReserveTime = tvReserveTime;
    this.tvStatus = tvStatus;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * The Impl stores the value, marks bit 0x1 dirty, notifies BR.info and schedules a rebind. A
   * null argument is accepted and renders as 0.0 prices, with the difference price and order
   * number passed as null.
   */
  public abstract void setInfo(@Nullable OrderDetailBean info);

  @Nullable
  public OrderDetailBean getInfo() {
    // Returns the last value given to setInfo, or null before the first call.
    return mInfo;
  }

  @NonNull
  public static ActivityAllOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and forwards to the deprecated overload, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding typed as this class.
    return ViewDataBinding.<ActivityAllOrderInfoBinding>inflateInternal(inflater, R.layout.activity_all_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllOrderInfoBinding>inflateInternal(inflater, R.layout.activity_all_order_info, null, false, component);
  }

  public static ActivityAllOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for an already inflated view;
    // the returned ViewDataBinding is cast to this type.
    return (ActivityAllOrderInfoBinding)bind(component, view, R.layout.activity_all_order_info);
  }
}
