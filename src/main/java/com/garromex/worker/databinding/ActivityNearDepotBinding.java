/*
 * Declares the typed view holder for the nearby depot page: a refreshable list of depots, back and
 * order buttons, a tip row and three text actions, with no data variables. Callers build it
 * through inflate or bind and attach their own adapters and listeners to the exposed views;
 * nothing here supplies data.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.activity_near_depot. Each public final field holds one view of
 * that layout and is set once, in the constructor.
 */
public abstract class ActivityNearDepotBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout depotRefresh;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibOrder;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RecyclerView rvDepot;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRequest;

  /**
   * The subclass passes the views already cast from its bindings array, in this parameter order
   * rather than in slot order, and the assignments below must follow the same order.
   */
  protected ActivityNearDepotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout depotRefresh, ImageButton ibBack, ImageButton ibOrder, LinearLayout llTip,
      RecyclerView rvDepot, TextView tvApply, TextView tvDetail, TextView tvRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.depotRefresh = depotRefresh;
    this.ibBack = ibBack;
    this.ibOrder = ibOrder;
    this.llTip = llTip;
    this.rvDepot = rvDepot;
    this.tvApply = tvApply;
    this.tvDetail = tvDetail;
    this.tvRequest = tvRequest;
  }

  @NonNull
  public static ActivityNearDepotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNearDepotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_near_depot into the parent when attachToRoot is true; otherwise the parent
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityNearDepotBinding>inflateInternal(inflater, R.layout.activity_near_depot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNearDepotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNearDepotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view comes back detached.
    return ViewDataBinding.<ActivityNearDepotBinding>inflateInternal(inflater, R.layout.activity_near_depot, null, false, component);
  }

  public static ActivityNearDepotBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view, or creates one if there is none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNearDepotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_near_depot.
    return (ActivityNearDepotBinding)bind(component, view, R.layout.activity_near_depot);
  }
}
