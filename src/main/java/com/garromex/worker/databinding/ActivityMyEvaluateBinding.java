/*
 * Exposes the evaluation screen's refresh container, back button and list to code that inflates or
 * attaches this layout. Every factory routes through ViewDataBinding with
 * R.layout.activity_my_evaluate. Each non-deprecated overload supplies DataBindingUtil's default
 * component and delegates to its deprecated twin, so only those twins name the layout.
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
 * Abstract binding for R.layout.activity_my_evaluate. Each public final field holds one view of
 * that layout and is set once, in the constructor.
 */
public abstract class ActivityMyEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout evaluateRefresh;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView rvEvaluate;

  /**
   * The parameter order is evaluateRefresh, ibBack, rvEvaluate. The Impl must pass views in this
   * order even though their slots are 2, 1, 3.
   */
  protected ActivityMyEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout evaluateRefresh, ImageButton ibBack, RecyclerView rvEvaluate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluateRefresh = evaluateRefresh;
    this.ibBack = ibBack;
    this.rvEvaluate = rvEvaluate;
  }

  @NonNull
  public static ActivityMyEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot true, the new
    // view is added to root.
    return ViewDataBinding.<ActivityMyEvaluateBinding>inflateInternal(inflater, R.layout.activity_my_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityMyEvaluateBinding>inflateInternal(inflater, R.layout.activity_my_evaluate, null, false, component);
  }

  public static ActivityMyEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_my_evaluate. The cast relies on the view having
    // come from this layout.
    return (ActivityMyEvaluateBinding)bind(component, view, R.layout.activity_my_evaluate);
  }
}
