/*
 * Declares the views of the goods-list layout and gives static ways to get a binding for it. The
 * inflate overloads inflate R.layout.activity_materiel_mall. The bind overloads attach to a view
 * already inflated from it. The non-deprecated overloads pass DataBindingUtil's default component
 * to their deprecated counterparts, which do the work through ViewDataBinding.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.activity_materiel_mall. Each public final field holds one view of
 * that layout and is set once, in the constructor.
 */
public abstract class ActivityMaterielMallBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout goodsRefresh;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvOrder;

  /**
   * Stores the refresh layout, list and four other views once. The parameters are in field-name
   * order.
   */
  protected ActivityMaterielMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout goodsRefresh, ImageButton ibBack, ImageView ivReward, RecyclerView rvGoods,
      TextView tvAddress, TextView tvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsRefresh = goodsRefresh;
    this.ibBack = ibBack;
    this.ivReward = ivReward;
    this.rvGoods = rvGoods;
    this.tvAddress = tvAddress;
    this.tvOrder = tvOrder;
  }

  @NonNull
  public static ActivityMaterielMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom component should use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterielMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always belongs to
    // activity_materiel_mall, whatever parent is given.
    return ViewDataBinding.<ActivityMaterielMallBinding>inflateInternal(inflater, R.layout.activity_materiel_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterielMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterielMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityMaterielMallBinding>inflateInternal(inflater, R.layout.activity_materiel_mall, null, false, component);
  }

  public static ActivityMaterielMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterielMallBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base class builds the binding for an existing view of this
    // layout.
    return (ActivityMaterielMallBinding)bind(component, view, R.layout.activity_materiel_mall);
  }
}
