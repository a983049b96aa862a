/*
 * Declares the views of the material-order layout and the bindable info variable, which is stored
 * in mInfo. The static inflate and bind overloads build or attach a binding for
 * R.layout.activity_materiel_order. The non-deprecated ones supply DataBindingUtil's default
 * component and delegate to the deprecated ones. Changing the info variable must go through the
 * abstract setInfo, which a subclass implements. getInfo only reads back the stored value.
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

import com.garromex.worker.R;
import com.garromex.worker.materiel.bean.MaterielOrderBean;

/**
 * Abstract binding for R.layout.activity_materiel_order: the order state, goods, logistics and
 * time views, plus the bindable info variable whose first item (name, price, count) and logistics
 * number the page shows.
 */
public abstract class ActivityMaterielOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llLogistic;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNorm;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvPlaceTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value given to setInfo. It is null until then, or after null is passed.
   */
  @Bindable
  protected MaterielOrderBean.Data mInfo;

  /**
   * The fourteen views are stored in field-name order and never reassigned. Only mInfo changes
   * later.
   */
  protected ActivityMaterielOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, ImageView ivImg, ImageView ivStatus, LinearLayout llComplete,
      LinearLayout llLogistic, TextView tvCompleteTime, TextView tvCopy, TextView tvMore,
      TextView tvNorm, TextView tvOperate, TextView tvPlaceTime, TextView tvStatus, TextView tvTip,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ivImg = ivImg;
    this.ivStatus = ivStatus;
    this.llComplete = llComplete;
    this.llLogistic = llLogistic;
    this.tvCompleteTime = tvCompleteTime;
    this.tvCopy = tvCopy;
    this.tvMore = tvMore;
    this.tvNorm = tvNorm;
    this.tvOperate = tvOperate;
    this.tvPlaceTime = tvPlaceTime;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which stores the value so that getInfo can return it.
   */
  public abstract void setInfo(@Nullable MaterielOrderBean.Data info);

  @Nullable
  public MaterielOrderBean.Data getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityMaterielOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and the result can be used like any other binding of
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterielOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout id, so the binding is built for activity_materiel_order whatever parent and
    // attach flag are given.
    return ViewDataBinding.<ActivityMaterielOrderBinding>inflateInternal(inflater, R.layout.activity_materiel_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterielOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterielOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityMaterielOrderBinding>inflateInternal(inflater, R.layout.activity_materiel_order, null, false, component);
  }

  public static ActivityMaterielOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterielOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by this layout's id and casts the result to this type.
    return (ActivityMaterielOrderBinding)bind(component, view, R.layout.activity_materiel_order);
  }
}
