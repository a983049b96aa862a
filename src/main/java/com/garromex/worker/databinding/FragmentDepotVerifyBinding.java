/*
 * Exposes the three id'd views of the depot verify layout as final fields and offers static
 * factories that either inflate that layout or wrap a view already built from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_depot_verify, and each
 * bind overload ends in ViewDataBinding.bind with the same layout id. The concrete class that
 * fills the fields comes from the library's layout-to-binding lookup.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;

/**
 * Holds the views of fragment_depot_verify: the verification icon, title and status.
 */
public abstract class FragmentDepotVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are set once here from views the subclass has already located; _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected FragmentDepotVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDepotVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot true adds the new hierarchy
    // to root, while false lets root only supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepotVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDepotVerifyBinding>inflateInternal(inflater, R.layout.fragment_depot_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepotVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element have nothing to resolve against until
    // the caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepotVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDepotVerifyBinding>inflateInternal(inflater, R.layout.fragment_depot_verify, null, false, component);
  }

  public static FragmentDepotVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepotVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an inflated fragment_depot_verify layout, because the binding is
    // looked up by that layout id and then cast.
    return (FragmentDepotVerifyBinding)bind(component, view, R.layout.fragment_depot_verify);
  }
}
