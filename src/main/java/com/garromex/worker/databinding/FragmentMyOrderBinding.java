/*
 * Provides the order list screen's refresh container and list as typed fields, created either by
 * inflating fragment_my_order or by binding a view already built from it. Inflation meets in
 * ViewDataBinding.inflateInternal and binding in ViewDataBinding.bind, each with this layout id.
 * Where the caller gives no component, DataBindingUtil's default component is passed.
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
 * Holds the views of fragment_my_order: a refreshable order list, as in the app's other order list
 * fragments.
 */
public abstract class FragmentMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout orderRefresh;

  @NonNull
  public final RecyclerView rvOrder;

  /**
   * The base constructor runs first, so orderRefresh and rvOrder are still unset during the base
   * class's own setup.
   */
  protected FragmentMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout orderRefresh, RecyclerView rvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderRefresh = orderRefresh;
    this.rvOrder = rvOrder;
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether root becomes the parent
    // or only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyOrderBinding>inflateInternal(inflater, R.layout.fragment_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the root element have nothing to resolve
    // against until the caller adds the view to a container.
    return ViewDataBinding.<FragmentMyOrderBinding>inflateInternal(inflater, R.layout.fragment_my_order, null, false, component);
  }

  public static FragmentMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an inflated fragment_my_order layout, because the lookup is keyed
    // on that layout id.
    return (FragmentMyOrderBinding)bind(component, view, R.layout.fragment_my_order);
  }
}
