/*
 * Declares the six id'd views of the activity_training_center layout: a refresh layout, two image
 * buttons, two RecyclerViews and a title. It also declares the static calls that inflate or bind
 * that layout. The concrete binding passes the views in through the protected constructor, which
 * stores each one in its public field. Inflate overloads either take a binding component or use
 * the default one. All of them call inflateInternal with the activity_training_center layout id,
 * and bind attaches to a tree that already exists.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_training_center: the required courses, the course grid and the record
 * button.
 */
public abstract class ActivityTrainingCenterBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout dataRefresh;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibRecord;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final RecyclerView rvMust;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in field order, with dataRefresh first; the concrete binding has to pass
   * its slots in this same order.
   */
  protected ActivityTrainingCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout dataRefresh, ImageButton ibBack,
      ImageButton ibRecord, RecyclerView rvClass, RecyclerView rvMust, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataRefresh = dataRefresh;
    this.ibBack = ibBack;
    this.ibRecord = ibRecord;
    this.rvClass = rvClass;
    this.rvMust = rvMust;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static ActivityTrainingCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrainingCenterBinding>inflateInternal(inflater, R.layout.activity_training_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the returned root.
   */
  @NonNull
  public static ActivityTrainingCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrainingCenterBinding>inflateInternal(inflater, R.layout.activity_training_center, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_training_center, with the default component.
   */
  public static ActivityTrainingCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to ViewDataBinding.bind with this layout id and casts the result.
   */
  @Deprecated
  public static ActivityTrainingCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTrainingCenterBinding)bind(component, view, R.layout.activity_training_center);
  }
}
