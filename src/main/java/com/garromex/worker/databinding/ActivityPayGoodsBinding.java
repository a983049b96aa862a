/*
 * Gives typed access to the views of the activity_pay_goods layout: a back button, a rounded
 * image, an address row, a payment-method list and eight text views. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_pay_goods. When
 * the caller gives no binding component, the default one from DataBindingUtil is used. The layout
 * declares no bindable variable, so callers fill these views themselves after inflation.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract, so the data binding runtime produces a concrete subclass for this layout. That
 * subclass passes the looked-up views to the constructor below.
 */
public abstract class ActivityPayGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RecyclerView rvPayWay;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFinal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNorm;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters are sorted by field name. A subclass must keep this order exactly, because
   * the eight TextView parameters are interchangeable to the compiler and a swap would point a
   * field at the wrong view.
   */
  protected ActivityPayGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, RoundedImageView ivImg, LinearLayout llAddress, RecyclerView rvPayWay,
      TextView tvAddress, TextView tvBuy, TextView tvCount, TextView tvFinal, TextView tvName,
      TextView tvNorm, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ivImg = ivImg;
    this.llAddress = llAddress;
    this.rvPayWay = rvPayWay;
    this.tvAddress = tvAddress;
    this.tvBuy = tvBuy;
    this.tvCount = tvCount;
    this.tvFinal = tvFinal;
    this.tvName = tvName;
    this.tvNorm = tvNorm;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom DataBindingComponent can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // lends layout parameters.
    return ViewDataBinding.<ActivityPayGoodsBinding>inflateInternal(inflater, R.layout.activity_pay_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself and
    // no parent layout params apply to it.
    return ViewDataBinding.<ActivityPayGoodsBinding>inflateInternal(inflater, R.layout.activity_pay_goods, null, false, component);
  }

  public static ActivityPayGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_pay_goods, because the layout id decides which
    // binding class is built.
    return (ActivityPayGoodsBinding)bind(component, view, R.layout.activity_pay_goods);
  }
}
