/*
 * Gives callers typed access to the four views of the activity_earnest_record layout and the
 * static ways to obtain a binding: inflating the layout or binding an already inflated root view.
 * Each overload without a component argument fills in DataBindingUtil's default component and
 * delegates to the overload that takes one. That overload calls into ViewDataBinding with this
 * layout's id.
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
 * Abstract binding for R.layout.activity_earnest_record. Each public final field holds one view of
 * that layout and is set once, in the constructor.
 */
public abstract class ActivityEarnestRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final SmartRefreshLayout recordRefresh;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvDate;

  protected ActivityEarnestRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, SmartRefreshLayout recordRefresh, RecyclerView rvRecord,
      TextView tvDate) {
    // The local field count tells ViewDataBinding how many observable fields the subclass watches;
    // ActivityEarnestRecordBindingImpl passes 0 because it watches none.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.recordRefresh = recordRefresh;
    this.rvRecord = rvRecord;
    this.tvDate = tvDate;
  }

  @NonNull
  public static ActivityEarnestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarnestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflater uses root only for layout parameters and does not add
    // the new view to it.
    return ViewDataBinding.<ActivityEarnestRecordBinding>inflateInternal(inflater, R.layout.activity_earnest_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEarnestRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarnestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view gets no layout parameters from a container and
    // is not attached to one.
    return ViewDataBinding.<ActivityEarnestRecordBinding>inflateInternal(inflater, R.layout.activity_earnest_record, null, false, component);
  }

  public static ActivityEarnestRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEarnestRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_earnest_record layout; the cast assumes
    // the binding built for that layout id is of this type.
    return (ActivityEarnestRecordBinding)bind(component, view, R.layout.activity_earnest_record);
  }
}
