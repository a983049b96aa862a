/*
 * Exposes fourteen typed views of the activity_withdraw_account layout and static factories to
 * inflate that layout or bind a view already inflated from it. Five names come in twins,
 * ivDefault, llOperate, tvDefault, tvDel and view each having a partner ending in 1, while ibBack,
 * tvAdd, tvBind and tvEdit stand alone. Factories without a component use DataBindingUtil's
 * default and pass the layout id to inflateInternal or to ViewDataBinding's bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;

/**
 * Holds the views of activity_withdraw_account. Views with the suffix 1 belong to the Alipay
 * account, the others to the WeChat account.
 */
public abstract class ActivityWithdrawAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivDefault1;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llOperate1;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDefault1;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDel1;

  @NonNull
  public final TextView tvEdit;

  /**
   * Typed only as View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Parameters follow the alphabetical order of the fields, so each twin ending in 1 comes right
   * after its partner and view and view1 come last; a subclass that swaps two same-typed arguments
   * compiles but binds the wrong views.
   */
  protected ActivityWithdrawAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibBack, ImageView ivDefault, ImageView ivDefault1,
      LinearLayout llOperate, LinearLayout llOperate1, TextView tvAdd, TextView tvBind,
      TextView tvDefault, TextView tvDefault1, TextView tvDel, TextView tvDel1, TextView tvEdit,
      View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ivDefault = ivDefault;
    this.ivDefault1 = ivDefault1;
    this.llOperate = llOperate;
    this.llOperate1 = llOperate1;
    this.tvAdd = tvAdd;
    this.tvBind = tvBind;
    this.tvDefault = tvDefault;
    this.tvDefault1 = tvDefault1;
    this.tvDel = tvDel;
    this.tvDel1 = tvDel1;
    this.tvEdit = tvEdit;
    this.view = view;
    this.view1 = view1;
  }

  @NonNull
  public static ActivityWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root at once; false uses root, when given, only
    // to build layout parameters.
    return ViewDataBinding.<ActivityWithdrawAccountBinding>inflateInternal(inflater, R.layout.activity_withdraw_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawAccountBinding>inflateInternal(inflater, R.layout.activity_withdraw_account, null, false, component);
  }

  public static ActivityWithdrawAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id, not the view, selecting the binding class, so view should
    // be the root of activity_withdraw_account.
    return (ActivityWithdrawAccountBinding)bind(component, view, R.layout.activity_withdraw_account);
  }
}
