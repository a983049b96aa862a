/*
 * Holds the four views of layout_my_coupon as final fields, among them a SmartRefreshLayout and a
 * RecyclerView, and offers static factories for them. The inflate overloads create the hierarchy
 * from R.layout.layout_my_coupon, while bind wraps a view already inflated from it. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). LayoutMyCouponBindingImpl assigns
 * the fields in its constructor, and because they are final they never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of layout_my_coupon: the close button, the paged coupon list and the confirm
 * button.
 */
public abstract class LayoutMyCouponBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout couponRefresh;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The fields are final, so the views chosen here stay with the binding for its whole life.
   */
  protected LayoutMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout couponRefresh, ImageButton ibClose, RecyclerView rvCoupon,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponRefresh = couponRefresh;
    this.ibClose = ibClose;
    this.rvCoupon = rvCoupon;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static LayoutMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; with attachToRoot true the
    // result is already a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMyCouponBinding>inflateInternal(inflater, R.layout.layout_my_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without a container's layout
    // parameters.
    return ViewDataBinding.<LayoutMyCouponBinding>inflateInternal(inflater, R.layout.layout_my_coupon, null, false, component);
  }

  public static LayoutMyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of a layout_my_coupon hierarchy; the cast narrows the library's
    // general binding type to this one.
    return (LayoutMyCouponBinding)bind(component, view, R.layout.layout_my_coupon);
  }
}
