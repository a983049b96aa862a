/*
 * Exposes the back button, two RecyclerViews and two text views of the activity_pay_recycler_order
 * layout as typed fields, and holds the bindable info value that the layout's expressions read.
 * setInfo is left to the concrete subclass, which stores the value and schedules a rebind, while
 * getInfo returns whatever was last stored. Instances come from an inflate overload or from bind;
 * the overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;
import com.garromex.worker.home.bean.CheckInfoBean;

/**
 * Abstract binding for R.layout.activity_pay_recycler_order: the checked goods, coupon and payment
 * channel views, plus the bindable info variable whose goods total, service fee and amount to pay
 * the page shows.
 */
public abstract class ActivityPayRecyclerOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvPayWay;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvPay;

  /**
   * Set through setInfo and null until then; with a null value the price texts are bound as empty.
   */
  @Bindable
  protected CheckInfoBean.Data mInfo;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks; the views must
   * arrive in this order.
   */
  protected ActivityPayRecyclerOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibBack, RecyclerView rvCategory, RecyclerView rvPayWay,
      TextView tvCoupon, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.rvCategory = rvCategory;
    this.rvPayWay = rvPayWay;
    this.tvCoupon = tvCoupon;
    this.tvPay = tvPay;
  }

  /**
   * The implementation stores info and schedules a rebind so the views show the new value.
   */
  public abstract void setInfo(@Nullable CheckInfoBean.Data info);

  @Nullable
  public CheckInfoBean.Data getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityPayRecyclerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayRecyclerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayRecyclerOrderBinding>inflateInternal(inflater, R.layout.activity_pay_recycler_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayRecyclerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayRecyclerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached hierarchy that takes no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityPayRecyclerOrderBinding>inflateInternal(inflater, R.layout.activity_pay_recycler_order, null, false, component);
  }

  public static ActivityPayRecyclerOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayRecyclerOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayRecyclerOrderBinding)bind(component, view, R.layout.activity_pay_recycler_order);
  }
}
