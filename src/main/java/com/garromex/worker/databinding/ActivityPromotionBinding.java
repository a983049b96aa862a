/*
 * Holds typed references to the promotion page's back button, date text, refresh layout and record
 * list, plus the info variable whose counts the page shows. The concrete subclass implements
 * setInfo to store the value in mInfo and schedule a rebind. getInfo returns the stored value, or
 * null before any set. The inflate and bind overloads create the binding from the
 * activity_promotion layout; those without a component argument pass DataBindingUtil's default
 * component.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;
import com.garromex.worker.mine.bean.PromotionInfoBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.activity_promotion: the promotion record list and its month
 * filter, plus the bindable info variable with today's and the total count of invited users.
 */
public abstract class ActivityPromotionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final SmartRefreshLayout promotionRefresh;

  @NonNull
  public final RecyclerView rvPromotion;

  @NonNull
  public final TextView tvDate;

  @Bindable
  protected PromotionInfoBean.Data mInfo;

  protected ActivityPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, SmartRefreshLayout promotionRefresh, RecyclerView rvPromotion,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.promotionRefresh = promotionRefresh;
    this.rvPromotion = rvPromotion;
    this.tvDate = tvDate;
  }

  /**
   * A null value is allowed; both counts then show as 0 on the next pass.
   */
  public abstract void setInfo(@Nullable PromotionInfoBean.Data info);

  @Nullable
  public PromotionInfoBean.Data getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionBinding>inflateInternal(inflater, R.layout.activity_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityPromotionBinding>inflateInternal(inflater, R.layout.activity_promotion, null, false, component);
  }

  public static ActivityPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_promotion layout; the binding found for it is cast to
    // this type.
    return (ActivityPromotionBinding)bind(component, view, R.layout.activity_promotion);
  }
}
