/*
 * Gives typed access to the back button and the policy and service text views of
 * activity_policy_list. It creates the binding either by inflating the layout or by wrapping an
 * inflated root. Each inflate and bind overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart, which does the work through
 * ViewDataBinding.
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

import com.garromex.worker.R;

/**
 * Abstract binding for R.layout.activity_policy_list. Each public final field holds one view of
 * that layout and is set once, in the constructor.
 */
public abstract class ActivityPolicyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvService;

  protected ActivityPolicyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, TextView tvPolicy, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.tvPolicy = tvPolicy;
    this.tvService = tvService;
  }

  @NonNull
  public static ActivityPolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPolicyListBinding>inflateInternal(inflater, R.layout.activity_policy_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPolicyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityPolicyListBinding>inflateInternal(inflater, R.layout.activity_policy_list, null, false, component);
  }

  public static ActivityPolicyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPolicyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_policy_list layout.
    return (ActivityPolicyListBinding)bind(component, view, R.layout.activity_policy_list);
  }
}
