/*
 * Gives typed access to the fragment_order_content views and creates or attaches the binding. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout id, which inflates the
 * layout and returns the generated binding for it. bind instead wraps a view tree that was already
 * inflated. The overloads without a component fill in DataBindingUtil.getDefaultComponent, so
 * callers pick up any default set app-wide. The concrete subclass finds the views and passes them
 * to the constructor, which stores them once in final fields.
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
 * Holds the views of fragment_order_content: the refreshable order list.
 */
public abstract class FragmentOrderContentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout orderRefresh;

  @NonNull
  public final RecyclerView rvOrder;

  /**
   * _localFieldCount sizes the base class's table of watched observables; the subclass passes 0.
   */
  protected FragmentOrderContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout orderRefresh, RecyclerView rvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderRefresh = orderRefresh;
    this.rvOrder = rvOrder;
  }

  @NonNull
  public static FragmentOrderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderContentBinding>inflateInternal(inflater, R.layout.fragment_order_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, and LayoutInflater
    // skips the root's XML layout params because there is no parent to build them for.
    return ViewDataBinding.<FragmentOrderContentBinding>inflateInternal(inflater, R.layout.fragment_order_content, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_order_content, since the library
   * looks up the binding class by that layout id.
   */
  public static FragmentOrderContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOrderContentBinding)bind(component, view, R.layout.fragment_order_content);
  }
}
