/*
 * Creates or attaches the binding for fragment_serve, which exposes no view fields. The inflate
 * overloads pass the layout id to ViewDataBinding.inflateInternal and return the generated binding
 * for it. bind wraps a tree already inflated from the layout. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;

/**
 * Binding of fragment_serve. No class of the app uses this layout, so it has no id'd views.
 */
public abstract class FragmentServeBinding extends ViewDataBinding {
  /**
   * Only the root is bound, and the base class holds it; no views are passed down.
   */
  protected FragmentServeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServeBinding>inflateInternal(inflater, R.layout.fragment_serve, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root and attachToRoot are fixed at null and false, so the returned root is unattached.
    return ViewDataBinding.<FragmentServeBinding>inflateInternal(inflater, R.layout.fragment_serve, null, false, component);
  }

  public static FragmentServeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from fragment_serve, since the library chooses the
    // binding class by that id before the cast.
    return (FragmentServeBinding)bind(component, view, R.layout.fragment_serve);
  }
}
