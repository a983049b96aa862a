/*
 * Exposes the three id'd views of the activity_shop_status layout as final fields and offers
 * static ways to get a binding for it. The three-argument and four-argument inflate calls differ
 * only in where the binding component comes from. Both end in inflateInternal with the
 * activity_shop_status layout id. bind attaches a binding to a view that is already inflated
 * instead of creating one.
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
 * Holds the views of activity_shop_status: the rejection reason and the contact button.
 */
public abstract class ActivityShopStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvReason;

  /**
   * Called by the concrete binding once it has looked up the views; each argument becomes the
   * public field of the same name.
   */
  protected ActivityShopStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, TextView tvOperate, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.tvOperate = tvOperate;
    this.tvReason = tvReason;
  }

  /**
   * Supplies the default component from DataBindingUtil and keeps the caller's root and attach
   * choice.
   */
  @NonNull
  public static ActivityShopStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopStatusBinding>inflateInternal(inflater, R.layout.activity_shop_status, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout parameters are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static ActivityShopStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopStatusBinding>inflateInternal(inflater, R.layout.activity_shop_status, null, false, component);
  }

  /**
   * Used when the view tree already exists; the view is expected to be the root of
   * activity_shop_status.
   */
  public static ActivityShopStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to the shop status binding
   * type.
   */
  @Deprecated
  public static ActivityShopStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityShopStatusBinding)bind(component, view, R.layout.activity_shop_status);
  }
}
