/*
 * Gives typed, final access to the nine views of layout_buy_goods, plus static factories that
 * inflate the layout or bind to a tree already inflated from it. Factories without a component ask
 * DataBindingUtil for its default component and forward to the versions that accept one. Only
 * those versions name the layout when calling into ViewDataBinding. The concrete subclass finds
 * every view and passes it to the protected constructor, and the fields stay fixed afterward.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;

/**
 * Holds the views of layout_buy_goods: the goods image, price and stock, the specification list,
 * the count stepper and the buy button.
 */
public abstract class LayoutBuyGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibAdd;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibReduce;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RecyclerView rvNorm;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStock;

  /**
   * Parameters follow field-name order, so the three ImageButtons, the ImageView and the
   * RecyclerView precede the four TextViews. A subclass must keep this order because several views
   * share a type.
   */
  protected LayoutBuyGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibAdd, ImageButton ibClose, ImageButton ibReduce, ImageView ivImg,
      RecyclerView rvNorm, TextView tvBuy, TextView tvCount, TextView tvPrice, TextView tvStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibAdd = ibAdd;
    this.ibClose = ibClose;
    this.ibReduce = ibReduce;
    this.ivImg = ivImg;
    this.rvNorm = rvNorm;
    this.tvBuy = tvBuy;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
  }

  @NonNull
  public static LayoutBuyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; either way, a non-null root
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBuyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component must be null or a DataBindingComponent.
    return ViewDataBinding.<LayoutBuyGoodsBinding>inflateInternal(inflater, R.layout.layout_buy_goods, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBuyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBuyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the layout's root are ignored until the caller
    // adds it somewhere.
    return ViewDataBinding.<LayoutBuyGoodsBinding>inflateInternal(inflater, R.layout.layout_buy_goods, null, false, component);
  }

  public static LayoutBuyGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBuyGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from layout_buy_goods.
    return (LayoutBuyGoodsBinding)bind(component, view, R.layout.layout_buy_goods);
  }
}
