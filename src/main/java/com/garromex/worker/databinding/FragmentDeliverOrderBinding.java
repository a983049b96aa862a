/*
 * Exposes the refresh layout and order list of fragment_deliver_order as final fields, with static
 * factories that create its binding. inflate overloads go through ViewDataBinding.inflateInternal
 * with R.layout.fragment_deliver_order, and bind overloads go through ViewDataBinding.bind on an
 * already inflated view. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_deliver_order: the refreshable list of delivery orders.
 */
public abstract class FragmentDeliverOrderBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout orderRefresh;

  @NonNull
  public final RecyclerView rvOrder;

  /**
   * Called only by the generated subclass; both fields are assigned once and stay final.
   */
  protected FragmentDeliverOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout orderRefresh, RecyclerView rvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderRefresh = orderRefresh;
    this.rvOrder = rvOrder;
  }

  /**
   * root gives the layout params; attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static FragmentDeliverOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliverOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliverOrderBinding>inflateInternal(inflater, R.layout.fragment_deliver_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliverOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliverOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view is returned detached.
    return ViewDataBinding.<FragmentDeliverOrderBinding>inflateInternal(inflater, R.layout.fragment_deliver_order, null, false, component);
  }

  public static FragmentDeliverOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliverOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from fragment_deliver_order for the cast to hold.
    return (FragmentDeliverOrderBinding)bind(component, view, R.layout.fragment_deliver_order);
  }
}
