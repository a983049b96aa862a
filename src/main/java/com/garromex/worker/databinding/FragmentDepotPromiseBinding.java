/*
 * Exposes the WebView of fragment_depot_promise as a final field, with static factories that
 * create its binding. inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_depot_promise; bind overloads reach ViewDataBinding.bind on a view already
 * inflated from it. Overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;

/**
 * Holds the views of fragment_depot_promise: the WebView showing the service promise.
 */
public abstract class FragmentDepotPromiseBinding extends ViewDataBinding {
  @NonNull
  public final WebView wbContent;

  /**
   * Called by the generated subclass with the view found under wb_content; the field is set once.
   */
  protected FragmentDepotPromiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wbContent = wbContent;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the new view.
   */
  @NonNull
  public static FragmentDepotPromiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepotPromiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDepotPromiseBinding>inflateInternal(inflater, R.layout.fragment_depot_promise, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepotPromiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepotPromiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the view comes back detached.
    return ViewDataBinding.<FragmentDepotPromiseBinding>inflateInternal(inflater, R.layout.fragment_depot_promise, null, false, component);
  }

  public static FragmentDepotPromiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepotPromiseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_depot_promise.
    return (FragmentDepotPromiseBinding)bind(component, view, R.layout.fragment_depot_promise);
  }
}
