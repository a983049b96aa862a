/*
 * Gives typed access to the five views of layout_grab_count: one ImageButton and four TextViews.
 * The binding is created by inflating that layout or by wrapping an existing tree with bind.
 * Shorter overloads add the default binding component, or a null parent with false attachToRoot,
 * and forward to longer ones. Each path reaches ViewDataBinding with R.layout.layout_grab_count.
 * LayoutGrabCountBindingImpl passes the found views into the protected constructor, which only
 * stores them.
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
 * Holds the views of layout_grab_count: the three ways to earn grabs, the share count and the close
 * button.
 */
public abstract class LayoutGrabCountBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibDismiss;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvWatch;

  /**
   * The parameters follow field-name order. The subclass maps them from its own slot order, so
   * reordering them here must be matched there.
   */
  protected LayoutGrabCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibDismiss, TextView tvOpen, TextView tvShare, TextView tvShareCount,
      TextView tvWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibDismiss = ibDismiss;
    this.tvOpen = tvOpen;
    this.tvShare = tvShare;
    this.tvShareCount = tvShareCount;
    this.tvWatch = tvWatch;
  }

  @NonNull
  public static LayoutGrabCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. attachToRoot decides whether the tree joins root or only borrows
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGrabCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGrabCountBinding>inflateInternal(inflater, R.layout.layout_grab_count, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGrabCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGrabCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated tree is returned detached, and placing it is left to the
    // caller.
    return ViewDataBinding.<LayoutGrabCountBinding>inflateInternal(inflater, R.layout.layout_grab_count, null, false, component);
  }

  public static LayoutGrabCountBinding bind(@NonNull View view) {
    // Works only on the root view of a tree inflated from layout_grab_count.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGrabCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutGrabCountBinding)bind(component, view, R.layout.layout_grab_count);
  }
}
