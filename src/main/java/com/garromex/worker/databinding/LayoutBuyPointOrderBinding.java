/*
 * Holds typed, final references to the five TextViews of layout_buy_point_order, with static
 * factories that inflate the layout or attach to a tree already inflated from it. Factories
 * lacking a component take DataBindingUtil's default component and delegate to those that accept
 * one, which alone give ViewDataBinding the layout id. The subclass locates the views and supplies
 * them through the protected constructor.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;

/**
 * Holds the views of layout_buy_point_order: the cost text, the point balance with its recharge
 * link, and the two buttons.
 */
public abstract class LayoutBuyPointOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyPoint;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPoint;

  /**
   * All five views are TextViews, so only their position separates them: buy, buy-point, cancel,
   * content, point.
   */
  protected LayoutBuyPointOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBuy, TextView tvBuyPoint, TextView tvCancel, TextView tvContent, TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBuy = tvBuy;
    this.tvBuyPoint = tvBuyPoint;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvPoint = tvPoint;
  }

  @NonNull
  public static LayoutBuyPointOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBuyPointOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component must be null or a DataBindingComponent. A non-null root supplies layout
    // parameters even when attachToRoot is false.
    return ViewDataBinding.<LayoutBuyPointOrderBinding>inflateInternal(inflater, R.layout.layout_buy_point_order, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBuyPointOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBuyPointOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached anywhere.
    return ViewDataBinding.<LayoutBuyPointOrderBinding>inflateInternal(inflater, R.layout.layout_buy_point_order, null, false, component);
  }

  public static LayoutBuyPointOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBuyPointOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from layout_buy_point_order.
    return (LayoutBuyPointOrderBinding)bind(component, view, R.layout.layout_buy_point_order);
  }
}
