/*
 * Binds an ImageButton, a SmartRefreshLayout and a RecyclerView from one layout to public final
 * fields, and offers static inflate and bind factories for it. Callers that omit the component get
 * DataBindingUtil.getDefaultComponent() from the non-deprecated overloads, which forward to the
 * deprecated ones. Only the deprecated overloads reach ViewDataBinding, naming
 * R.layout.activity_goods_order so the library builds the matching concrete class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.activity_goods_order. Each public final field holds one view of
 * that layout and is set once, in the constructor.
 */
public abstract class ActivityGoodsOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final SmartRefreshLayout orderRefresh;

  @NonNull
  public final RecyclerView rvOrder;

  /**
   * Arguments are stored as passed; orderRefresh is typed as SmartRefreshLayout, so the subclass
   * must cast its view to that class first.
   */
  protected ActivityGoodsOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, SmartRefreshLayout orderRefresh, RecyclerView rvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.orderRefresh = orderRefresh;
    this.rvOrder = rvOrder;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated tree becomes a child of root.
   */
  @NonNull
  public static ActivityGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsOrderBinding>inflateInternal(inflater, R.layout.activity_goods_order, root, attachToRoot, component);
  }

  /**
   * Same result as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsOrderBinding>inflateInternal(inflater, R.layout.activity_goods_order, null, false, component);
  }

  public static ActivityGoodsOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id and component to ViewDataBinding.bind and casts what it returns.
   */
  @Deprecated
  public static ActivityGoodsOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoodsOrderBinding)bind(component, view, R.layout.activity_goods_order);
  }
}
