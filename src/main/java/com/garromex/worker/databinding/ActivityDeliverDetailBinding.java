/*
 * Declares the typed view handles and the info variable of the activity_deliver_detail layout,
 * plus static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_deliver_detail, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). setInfo is abstract so the concrete class can both store
 * the value and schedule a rebind, while getInfo just returns what was stored.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;
import com.garromex.worker.home.bean.DeliverInfoBean;

/**
 * Abstract binding for R.layout.activity_deliver_detail: the delivery order state, goods and
 * settlement views, plus the bindable info variable whose depot name, depot address and total
 * price the page shows.
 */
public abstract class ActivityDeliverDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmTime;

  @NonNull
  public final TextView tvPlaceTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected DeliverInfoBean.Data mInfo;

  /**
   * Views arrive already cast from the slot array built by the concrete class. _localFieldCount is
   * the number of observable fields the subclass tracks, and the concrete class here passes 0.
   */
  protected ActivityDeliverDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, ImageView ivImg, LinearLayout llBottom, RecyclerView rvCategory,
      TextView tvConfirm, TextView tvConfirmTime, TextView tvPlaceTime, TextView tvStatus,
      TextView tvTimeTitle, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ivImg = ivImg;
    this.llBottom = llBottom;
    this.rvCategory = rvCategory;
    this.tvConfirm = tvConfirm;
    this.tvConfirmTime = tvConfirmTime;
    this.tvPlaceTime = tvPlaceTime;
    this.tvStatus = tvStatus;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTip = tvTip;
  }

  public abstract void setInfo(@Nullable DeliverInfoBean.Data info);

  @Nullable
  public DeliverInfoBean.Data getInfo() {
    // This is null until setInfo runs with a value, and null again after setInfo(null).
    return mInfo;
  }

  @NonNull
  public static ActivityDeliverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliverDetailBinding>inflateInternal(inflater, R.layout.activity_deliver_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes have no container to build parameters
    // from, so the caller supplies them when adding the view.
    return ViewDataBinding.<ActivityDeliverDetailBinding>inflateInternal(inflater, R.layout.activity_deliver_detail, null, false, component);
  }

  public static ActivityDeliverDetailBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_deliver_detail layout, because the lookup
    // is by that layout id and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliverDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeliverDetailBinding)bind(component, view, R.layout.activity_deliver_detail);
  }
}
