/*
 * Gives typed access to the agreement screen's views and builds bindings for
 * R.layout.layout_policy, either by inflating that layout or by attaching to a view already
 * inflated from it. Each shorter factory supplies DataBindingUtil's default component and
 * delegates to its longer overload. That overload passes the layout id to ViewDataBinding, and a
 * concrete subclass locates the views and sets the final fields through the protected constructor.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;

/**
 * Holds the views of layout_policy: the agreement text with its links and the agree and cancel
 * buttons.
 */
public abstract class LayoutPolicyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView tvService;

  /**
   * Only a subclass that has already found the views calls this. _localFieldCount counts the
   * observed fields and is passed as 0 here.
   */
  protected LayoutPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnLogin, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnLogin = btnLogin;
    this.tvService = tvService;
  }

  /**
   * When attachToRoot is false, root only lends its layout parameters and the new view is not
   * added to it.
   */
  @NonNull
  public static LayoutPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPolicyBinding>inflateInternal(inflater, R.layout.layout_policy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static LayoutPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPolicyBinding>inflateInternal(inflater, R.layout.layout_policy, null, false, component);
  }

  /**
   * Wraps a view that already exists; it should come from layout_policy, since that layout id is
   * what the lookup is given.
   */
  public static LayoutPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPolicyBinding)bind(component, view, R.layout.layout_policy);
  }
}
