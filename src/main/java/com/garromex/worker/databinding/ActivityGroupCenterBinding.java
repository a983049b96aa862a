/*
 * Holds the six views of activity_group_center that the screen's code reaches directly, plus
 * inflate and bind entry points that create or attach the binding for that layout. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() and end in the same
 * calls as the deprecated ones that take a component. No bindable variables are declared, so the
 * binding keeps only view references.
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
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Abstract binding for R.layout.activity_group_center. Each public final field holds one view of
 * that layout and is set once, in the constructor.
 */
public abstract class ActivityGroupCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView rvMember;

  /**
   * SwitchButton comes from the com.kyleduo.switchbutton library, not from the platform widgets.
   */
  @NonNull
  public final SwitchButton sbNotify;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvExit;

  protected ActivityGroupCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, RecyclerView rvMember, SwitchButton sbNotify, TextView tvAll,
      TextView tvClear, TextView tvExit) {
    // The superclass constructor must run first, so the views are stored only after the base
    // binding has recorded the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.rvMember = rvMember;
    this.sbNotify = sbNotify;
    this.tvAll = tvAll;
    this.tvClear = tvClear;
    this.tvExit = tvExit;
  }

  @NonNull
  public static ActivityGroupCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view tree is added to root. With false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupCenterBinding>inflateInternal(inflater, R.layout.activity_group_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached.
    return ViewDataBinding.<ActivityGroupCenterBinding>inflateInternal(inflater, R.layout.activity_group_center, null, false, component);
  }

  public static ActivityGroupCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_group_center.
    return (ActivityGroupCenterBinding)bind(component, view, R.layout.activity_group_center);
  }
}
