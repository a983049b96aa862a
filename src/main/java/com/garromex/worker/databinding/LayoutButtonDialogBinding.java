/*
 * Provides typed handles to the four views of layout_button_dialog, and static factories that
 * inflate that layout or bind to a tree already inflated from it. Overloads without a component
 * use DataBindingUtil's default one and forward to those that take it, which pass the layout id to
 * ViewDataBinding. The subclass fills the fields once through the protected constructor.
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
 * Holds the views of layout_button_dialog: the title, the content and the two buttons.
 */
public abstract class LayoutButtonDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * All four views are TextViews, so only their position tells them apart: cancel, content, ok,
   * then title.
   */
  protected LayoutButtonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvContent, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root for layout
    // parameters.
    return ViewDataBinding.<LayoutButtonDialogBinding>inflateInternal(inflater, R.layout.layout_button_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to place the view.
    return ViewDataBinding.<LayoutButtonDialogBinding>inflateInternal(inflater, R.layout.layout_button_dialog, null, false, component);
  }

  public static LayoutButtonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutButtonDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component must be null or a DataBindingComponent, and the view must be the root of a
    // layout_button_dialog tree.
    return (LayoutButtonDialogBinding)bind(component, view, R.layout.layout_button_dialog);
  }
}
