/*
 * Gives typed access to the views of the activity_order_detail layout, plus one bindable variable,
 * info, of type OrderDetailBean. Static inflate and bind methods pass
 * R.layout.activity_order_detail to ViewDataBinding, so callers receive a concrete subclass.
 * Callers set the order through setInfo, which the subclass implements so that the bean's values
 * flow into the bound text views on the next binding pass. getInfo reads back the field that
 * setInfo wrote.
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
import com.garromex.worker.order.bean.OrderDetailBean;
import com.ncorti.slidetoact.SlideToActView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Abstract, because setInfo and the binding pass live in a subclass such as
 * ActivityOrderDetailBindingImpl. The public fields cover the id-bearing views that code refers to
 * directly.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final SmartRefreshLayout dataRefresh;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivPrivate;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAgain;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final SlideToActView stSlide;

  @NonNull
  public final TextView tvAddPrice;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirmTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFreePoint;

  @NonNull
  public final TextView tvIncreaseStatus;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPlaceTime;

  @NonNull
  public final TextView tvPointTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVipPoint;

  @NonNull
  public final View viewLine;

  @Bindable
  protected OrderDetailBean mInfo;

  /**
   * The view parameters are sorted by field name, not by layout order. A subclass must supply them
   * in exactly this sequence, because many neighbours are TextView or LinearLayout and a swap
   * would compile silently but point a field at the wrong view.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, SmartRefreshLayout dataRefresh, ImageButton ibBack, ImageView ivPrivate,
      LinearLayout llAddress, LinearLayout llAgain, LinearLayout llBottom, LinearLayout llContact,
      LinearLayout llDetail, LinearLayout llInfo, LinearLayout llNavigation, LinearLayout llNormal,
      LinearLayout llOperate, LinearLayout llOther, LinearLayout llPay, LinearLayout llPoint,
      LinearLayout llPrice, LinearLayout llTime, RecyclerView rvCategory, SlideToActView stSlide,
      TextView tvAddPrice, TextView tvAddress, TextView tvConfirmTime, TextView tvDistance,
      TextView tvFree, TextView tvFreePoint, TextView tvIncreaseStatus, TextView tvIntro,
      TextView tvOperate, TextView tvOrderStatus, TextView tvPlaceTime, TextView tvPointTitle,
      TextView tvPrice, TextView tvRemark, TextView tvStatus, TextView tvSubTitle, TextView tvTime,
      TextView tvTimeTitle, TextView tvTip, TextView tvTitle, TextView tvType, TextView tvVipPoint,
      View viewLine) {
    // _localFieldCount tells the parent how many observable fields to track. The subclass passes
    // 0, because the bean itself is not observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.dataRefresh = dataRefresh;
    this.ibBack = ibBack;
    this.ivPrivate = ivPrivate;
    this.llAddress = llAddress;
    this.llAgain = llAgain;
    this.llBottom = llBottom;
    this.llContact = llContact;
    this.llDetail = llDetail;
    this.llInfo = llInfo;
    this.llNavigation = llNavigation;
    this.llNormal = llNormal;
    this.llOperate = llOperate;
    this.llOther = llOther;
    this.llPay = llPay;
    this.llPoint = llPoint;
    this.llPrice = llPrice;
    this.llTime = llTime;
    this.rvCategory = rvCategory;
    this.stSlide = stSlide;
    this.tvAddPrice = tvAddPrice;
    this.tvAddress = tvAddress;
    this.tvConfirmTime = tvConfirmTime;
    this.tvDistance = tvDistance;
    this.tvFree = tvFree;
    this.tvFreePoint = tvFreePoint;
    this.tvIncreaseStatus = tvIncreaseStatus;
    this.tvIntro = tvIntro;
    this.tvOperate = tvOperate;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPlaceTime = tvPlaceTime;
    this.tvPointTitle = tvPointTitle;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvVipPoint = tvVipPoint;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind. Passing null is allowed
   * and blanks or zeroes the bound texts on the next pass.
   */
  public abstract void setInfo(@Nullable OrderDetailBean info);

  @Nullable
  public OrderDetailBean getInfo() {
    // Returns the same reference that setInfo stored, so changes made to the returned bean do not
    // reach the views until a rebind is requested.
    return mInfo;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds, so callers without a custom
    // DataBindingComponent can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // supplies layout parameters for the new view.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view and no
    // parent layout params apply to it.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_order_detail, since the
    // layout id decides which binding class is produced.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
