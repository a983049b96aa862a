/*
 * Gives typed access to the single counter TextView of layout_grab, created by inflating that
 * layout or by binding a tree already inflated from it. The shorter inflate and bind overloads add
 * the default binding component, and the detached variant adds a null parent and false
 * attachToRoot. Each forwards to an overload that calls ViewDataBinding with R.layout.layout_grab.
 * LayoutGrabBindingImpl supplies the view through the protected constructor.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;

/**
 * Holds the views of layout_grab: the number shown while the grab request is made.
 */
public abstract class LayoutGrabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  /**
   * Keeps the text view found by the subclass. The field count is handed to ViewDataBinding as
   * given.
   */
  protected LayoutGrabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
  }

  @NonNull
  public static LayoutGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. False only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGrabBinding>inflateInternal(inflater, R.layout.layout_grab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGrabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is built with no parent and not attached, so the caller adds the root view
    // somewhere.
    return ViewDataBinding.<LayoutGrabBinding>inflateInternal(inflater, R.layout.layout_grab, null, false, component);
  }

  public static LayoutGrabBinding bind(@NonNull View view) {
    // The view passed must be the root of a layout_grab tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGrabBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutGrabBinding)bind(component, view, R.layout.layout_grab);
  }
}
