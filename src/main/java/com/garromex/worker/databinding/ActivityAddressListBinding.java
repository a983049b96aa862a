/*
 * Declares the refresh layout, add button, back button and RecyclerView of activity_address_list
 * and supplies static factories for the binding. Each overload without a component fetches
 * DataBindingUtil's default component and delegates to the deprecated overload that takes one.
 * Those overloads call inflateInternal or bind with R.layout.activity_address_list and cast the
 * result to this type.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.activity_address_list. Each public final field holds one view of
 * that layout and is set once, in the constructor.
 */
public abstract class ActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout addressRefresh;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView rvAddress;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass's super call must
   * pass views in that same order.
   */
  protected ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout addressRefresh, Button btnAdd, ImageButton ibBack,
      RecyclerView rvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRefresh = addressRefresh;
    this.btnAdd = btnAdd;
    this.ibBack = ibBack;
    this.rvAddress = rvAddress;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the returned root view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, null, false, component);
  }

  public static ActivityAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for an already inflated view.
    return (ActivityAddressListBinding)bind(component, view, R.layout.activity_address_list);
  }
}
