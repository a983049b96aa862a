/*
 * Creates or attaches the binding for fragment_preview_image, which exposes no view fields, only
 * the root that the base class keeps. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and bind wraps an existing view tree. The overloads without a
 * component use DataBindingUtil.getDefaultComponent.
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
 * Binding of fragment_preview_image. No class of the app uses this layout, so it has no id'd views.
 */
public abstract class FragmentPreviewImageBinding extends ViewDataBinding {
  /**
   * Takes no views beyond the root; the subclass passes 0 for _localFieldCount, so no observables
   * are watched.
   */
  protected FragmentPreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets LayoutInflater apply the root's XML layout params
    // from that parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewImageBinding>inflateInternal(inflater, R.layout.fragment_preview_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewImageBinding>inflateInternal(inflater, R.layout.fragment_preview_image, null, false, component);
  }

  public static FragmentPreviewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_preview_image, since the library
    // picks the binding class by that id.
    return (FragmentPreviewImageBinding)bind(component, view, R.layout.fragment_preview_image);
  }
}
