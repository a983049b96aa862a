/*
 * Declares the typed view holder for the shop page, along with two independent data variables: the
 * shop information and the order counts. Callers create it with inflate or bind, then pass data
 * through setShop and setCount in any order and as often as they need; the subclass tracks which
 * of the two changed and refreshes only the matching views. The public view fields stay fixed
 * after construction, and goodsTab and vpGoods are left for the caller to pair, since no code here
 * connects them.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garromex.worker.R;
import com.garromex.worker.mine.bean.ShopCountBean;
import com.garromex.worker.mine.bean.ShopInfoBean;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract binding for R.layout.activity_my_shop: the shop header, the order shortcuts and the
 * goods tabs, plus the bindable shop (name and summary) and count (unpaid and undelivered orders)
 * variables.
 */
public abstract class ActivityMyShopBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout goodsTab;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final LinearLayout llDeal;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final ViewPager2 vpGoods;

  /**
   * Last value given to setShop, null until one is set; each binding pass reads it for the name
   * and the summary.
   */
  @Bindable
  protected ShopInfoBean.Data mShop;

  /**
   * Last value given to setCount; while it is null the counts are shown as 0 rather than left
   * blank.
   */
  @Bindable
  protected ShopCountBean.Data mCount;

  protected ActivityMyShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout goodsTab, ImageButton ibBack, RoundedImageView ivHeader, LinearLayout llDeal,
      LinearLayout llPay, TextView tvAll, TextView tvEdit, TextView tvPublish, ViewPager2 vpGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsTab = goodsTab;
    this.ibBack = ibBack;
    this.ivHeader = ivHeader;
    this.llDeal = llDeal;
    this.llPay = llPay;
    this.tvAll = tvAll;
    this.tvEdit = tvEdit;
    this.tvPublish = tvPublish;
    this.vpGoods = vpGoods;
  }

  /**
   * Implementations record the value and raise only the shop bit, so the count views are not
   * rewritten.
   */
  public abstract void setShop(@Nullable ShopInfoBean.Data shop);

  @Nullable
  public ShopInfoBean.Data getShop() {
    return mShop;
  }

  /**
   * Implementations record the value and raise only the count bit, so the name and summary views
   * are not rewritten.
   */
  public abstract void setCount(@Nullable ShopCountBean.Data count);

  @Nullable
  public ShopCountBean.Data getCount() {
    return mCount;
  }

  @NonNull
  public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_shop under the parent, and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityMyShopBinding>inflateInternal(inflater, R.layout.activity_my_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<ActivityMyShopBinding>inflateInternal(inflater, R.layout.activity_my_shop, null, false, component);
  }

  public static ActivityMyShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_my_shop.
    return (ActivityMyShopBinding)bind(component, view, R.layout.activity_my_shop);
  }
}
