/*
 * Declares the view fields and the inflate and bind entry points for activity_goods_order_detail,
 * and leaves setOrder to the concrete subclass that writes the order into the views. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(), and bind(View) follows the same pattern
 * for a view that is already inflated. The view fields are final and assigned only in the
 * constructor, so mOrder is the one piece of mutable state, and getOrder reads it back.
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
import com.garromex.worker.mine.bean.GoodsOrderInfoBean;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract binding for R.layout.activity_goods_order_detail: the order state, buyer, goods and
 * operation views, plus the bindable order variable whose number, payment channel, buyer name,
 * goods name and price the page shows.
 */
public abstract class ActivityGoodsOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvOperate1;

  @NonNull
  public final TextView tvOperate2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip;

  /**
   * Holds the last value passed to setOrder. It starts null, and the subclass reads it on each
   * binding pass.
   */
  @Bindable
  protected GoodsOrderInfoBean.Data mOrder;

  protected ActivityGoodsOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibBack, RoundedImageView ivHeader, RoundedImageView ivImg,
      ImageView ivStatus, LinearLayout llBottom, RecyclerView rvInfo, TextView tvOperate1,
      TextView tvOperate2, TextView tvStatus, TextView tvTip) {
    // _localFieldCount sizes the superclass's table of observed fields. The subclass shown passes
    // 0 because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ivHeader = ivHeader;
    this.ivImg = ivImg;
    this.ivStatus = ivStatus;
    this.llBottom = llBottom;
    this.rvInfo = rvInfo;
    this.tvOperate1 = tvOperate1;
    this.tvOperate2 = tvOperate2;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
  }

  /**
   * The implementation shown stores the value in mOrder, marks the binding dirty and schedules a
   * rebind, so the shown text follows the new order on the next frame.
   */
  public abstract void setOrder(@Nullable GoodsOrderInfoBean.Data order);

  @Nullable
  public GoodsOrderInfoBean.Data getOrder() {
    return mOrder;
  }

  @NonNull
  public static ActivityGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsOrderDetailBinding>inflateInternal(inflater, R.layout.activity_goods_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without layout parameters from
    // a container.
    return ViewDataBinding.<ActivityGoodsOrderDetailBinding>inflateInternal(inflater, R.layout.activity_goods_order_detail, null, false, component);
  }

  public static ActivityGoodsOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind building the binding that belongs to activity_goods_order_detail for
    // this view.
    return (ActivityGoodsOrderDetailBinding)bind(component, view, R.layout.activity_goods_order_detail);
  }
}
