/*
 * Declares the typed view holder for the goods order page: a back button, a tab strip and a
 * ViewPager2 of pages, with no data variables. Callers create it through inflate or bind and then
 * connect the tab strip and the pager themselves, since nothing here links the two.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garromex.worker.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for R.layout.activity_my_goods_order. Each public final field holds one view of
 * that layout and is set once, in the constructor.
 */
public abstract class ActivityMyGoodsOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TabLayout orderTab;

  @NonNull
  public final ViewPager2 vpOrder;

  /**
   * The subclass passes the views already cast from its bindings array; _localFieldCount is the
   * number of observed fields, which that subclass gives as 0.
   */
  protected ActivityMyGoodsOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, TabLayout orderTab, ViewPager2 vpOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.orderTab = orderTab;
    this.vpOrder = vpOrder;
  }

  @NonNull
  public static ActivityMyGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_goods_order under the given parent; with attachToRoot false, the parent
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityMyGoodsOrderBinding>inflateInternal(inflater, R.layout.activity_my_goods_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached.
    return ViewDataBinding.<ActivityMyGoodsOrderBinding>inflateInternal(inflater, R.layout.activity_my_goods_order, null, false, component);
  }

  public static ActivityMyGoodsOrderBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view if there is one, and otherwise creates one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGoodsOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_my_goods_order.
    return (ActivityMyGoodsOrderBinding)bind(component, view, R.layout.activity_my_goods_order);
  }
}
