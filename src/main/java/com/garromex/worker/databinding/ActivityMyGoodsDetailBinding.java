/*
 * Declares the typed view holder for the goods detail page and the goods variable it displays; a
 * concrete subclass writes the values into the views. Callers get an instance from one of the
 * inflate or bind factories, all of which resolve to the same layout resource, and then pass data
 * through setGoods. The view fields are fixed at construction, while mGoods can change at any time
 * and is read by the subclass on each binding pass.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;
import com.garromex.worker.home.bean.GoodsDetailBean;
import com.youth.banner.Banner;

/**
 * Abstract binding for R.layout.activity_my_goods_detail: the goods pictures, properties and
 * actions, plus the bindable goods variable whose price, title and introduction the page shows.
 */
public abstract class ActivityMyGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RecyclerView rvProperty;

  @NonNull
  public final TextView tvShare;

  /**
   * Holds the last value given to setGoods, possibly null; getGoods returns it unchanged and the
   * subclass reads it whenever it rewrites the views.
   */
  @Bindable
  protected GoodsDetailBean.Data mGoods;

  protected ActivityMyGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageButton ibBack, RelativeLayout rlEdit, RecyclerView rvProperty,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ibBack = ibBack;
    this.rlEdit = rlEdit;
    this.rvProperty = rvProperty;
    this.tvShare = tvShare;
  }

  /**
   * Implementations store the value and mark it dirty so that a later binding pass updates the
   * text views; null is allowed and leaves the price text empty.
   */
  public abstract void setGoods(@Nullable GoodsDetailBean.Data goods);

  @Nullable
  public GoodsDetailBean.Data getGoods() {
    return mGoods;
  }

  @NonNull
  public static ActivityMyGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil, which is null unless
    // the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false, the parent, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityMyGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_my_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the returned root view is detached and has no
    // layout parameters from a parent.
    return ViewDataBinding.<ActivityMyGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_my_goods_detail, null, false, component);
  }

  public static ActivityMyGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view; the cast holds only if the view
    // came from activity_my_goods_detail.
    return (ActivityMyGoodsDetailBinding)bind(component, view, R.layout.activity_my_goods_detail);
  }
}
