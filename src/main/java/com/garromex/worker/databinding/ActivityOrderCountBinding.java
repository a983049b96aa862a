/*
 * Gives typed access to the views of the activity_order_count layout: a back button, a refresh
 * container around a record list, and three text views. Every static inflate and bind method ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_order_count. When the caller
 * passes no binding component, the default one from DataBindingUtil is used. The view fields are
 * final and set once in the constructor, so they can be read straight after inflation without null
 * checks.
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
 * Abstract, so the data binding runtime creates a concrete subclass such as
 * ActivityOrderCountBindingImpl. The layout declares no bindable variables, so this type only
 * holds view references.
 */
public abstract class ActivityOrderCountBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final SmartRefreshLayout recordRefresh;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTotal;

  /**
   * _localFieldCount is how many observable fields the subclass tracks (0 for this layout). The
   * views arrive already looked up, and the subclass must pass them in this parameter order.
   * Several neighbours share the TextView type, so a swap would still compile but would put the
   * wrong view in a field.
   */
  protected ActivityOrderCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, SmartRefreshLayout recordRefresh, RecyclerView rvRecord, TextView tvSelect,
      TextView tvToday, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.recordRefresh = recordRefresh;
    this.rvRecord = rvRecord;
    this.tvSelect = tvSelect;
    this.tvToday = tvToday;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityOrderCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers that don't install a custom
    // DataBindingComponent can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityOrderCountBinding>inflateInternal(inflater, R.layout.activity_order_count, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout params apply and the caller must attach
    // the returned root view itself.
    return ViewDataBinding.<ActivityOrderCountBinding>inflateInternal(inflater, R.layout.activity_order_count, null, false, component);
  }

  public static ActivityOrderCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_order_count, since the layout id picks
    // which binding class is built.
    return (ActivityOrderCountBinding)bind(component, view, R.layout.activity_order_count);
  }
}
