/*
 * Holds typed references to the activity_violate_explain views, a back button, a RecyclerView and
 * a SmartRefreshLayout, with static factories to inflate or bind that layout. Factories without a
 * component argument use DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass the layout id to inflateInternal. Subclasses set the three final fields
 * once, through the protected constructor.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_violate_explain: the back button and the refreshable list of
 * violation rules.
 */
public abstract class ActivityViolateExplainBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView rvViolate;

  @NonNull
  public final SmartRefreshLayout violateRefresh;

  /**
   * Parameters follow the fields' alphabetical order, so a subclass passes rvViolate before
   * violateRefresh whatever their slot numbers.
   */
  protected ActivityViolateExplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibBack, RecyclerView rvViolate,
      SmartRefreshLayout violateRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.rvViolate = rvViolate;
    this.violateRefresh = violateRefresh;
  }

  @NonNull
  public static ActivityViolateExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root at once; false only uses root, if any, for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolateExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViolateExplainBinding>inflateInternal(inflater, R.layout.activity_violate_explain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViolateExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolateExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with a null parent and false, so the result is
    // detached.
    return ViewDataBinding.<ActivityViolateExplainBinding>inflateInternal(inflater, R.layout.activity_violate_explain, null, false, component);
  }

  public static ActivityViolateExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViolateExplainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityViolateExplainBinding)bind(component, view, R.layout.activity_violate_explain);
  }
}
