/*
 * Declares the three id'd views of the activity_study_record layout: a back button, a
 * SmartRefreshLayout and the RecyclerView of records. It also declares the static calls that
 * inflate or bind that layout. Every inflate variant ends in inflateInternal with the
 * activity_study_record layout id, differing only in parent, attach flag and binding component.
 * The concrete binding sets the fields once through the protected constructor.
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
 * Holds the views of activity_study_record: the back button and the refreshable study records.
 */
public abstract class ActivityStudyRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final SmartRefreshLayout recodeRefresh;

  @NonNull
  public final RecyclerView rvRecode;

  /**
   * The views arrive already looked up; each becomes the public field of the same name.
   */
  protected ActivityStudyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, SmartRefreshLayout recodeRefresh, RecyclerView rvRecode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.recodeRefresh = recodeRefresh;
    this.rvRecode = rvRecode;
  }

  /**
   * Uses the default component and inflates under root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ActivityStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyRecordBinding>inflateInternal(inflater, R.layout.activity_study_record, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is neither attached nor sized against a container.
   */
  @NonNull
  public static ActivityStudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyRecordBinding>inflateInternal(inflater, R.layout.activity_study_record, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_study_record.
   */
  public static ActivityStudyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout id.
   */
  @Deprecated
  public static ActivityStudyRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStudyRecordBinding)bind(component, view, R.layout.activity_study_record);
  }
}
