/*
 * Presents layout_order_price_limit as five final view fields. Static inflate overloads build the
 * hierarchy from R.layout.layout_order_price_limit, and bind overloads wrap a view already built
 * from it. Those without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads, which do the work. LayoutOrderPriceLimitBindingImpl fills the fields
 * through the protected constructor.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;

/**
 * Holds the views of layout_order_price_limit: the two amount limits, the earnest and open buttons
 * and the close button.
 */
public abstract class LayoutOrderPriceLimitBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvEarnLimit;

  @NonNull
  public final TextView tvEarnest;

  @NonNull
  public final TextView tvFreeLimit;

  @NonNull
  public final TextView tvOpen;

  /**
   * Parameters run in name order, not slot order. A subclass must therefore pass tvEarnLimit
   * before tvFreeLimit, even though tv_free_limit has the lower slot.
   */
  protected LayoutOrderPriceLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibClose, TextView tvEarnLimit, TextView tvEarnest, TextView tvFreeLimit,
      TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.tvEarnLimit = tvEarnLimit;
    this.tvEarnest = tvEarnest;
    this.tvFreeLimit = tvFreeLimit;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static LayoutOrderPriceLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderPriceLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form still performs the inflation; component is annotated as nullable.
    return ViewDataBinding.<LayoutOrderPriceLimitBinding>inflateInternal(inflater, R.layout.layout_order_price_limit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderPriceLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderPriceLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the inflated view has no container layout parameters.
    return ViewDataBinding.<LayoutOrderPriceLimitBinding>inflateInternal(inflater, R.layout.layout_order_price_limit, null, false, component);
  }

  public static LayoutOrderPriceLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderPriceLimitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's general binding to this type for a view inflated from
    // layout_order_price_limit.
    return (LayoutOrderPriceLimitBinding)bind(component, view, R.layout.layout_order_price_limit);
  }
}
