/*
 * Gives typed access to the deal TextView and the dismiss ImageButton of layout_grab_success. The
 * binding comes from inflating that layout or from binding a tree already inflated from it. The
 * overloads without a component add the default one, and the parentless inflate adds a null root
 * and false attachToRoot. Each forwards until ViewDataBinding is called with
 * R.layout.layout_grab_success. LayoutGrabSuccessBindingImpl hands the two views to the protected
 * constructor.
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
 * Holds the views of layout_grab_success: the deal button and the close button.
 */
public abstract class LayoutGrabSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibDismiss;

  @NonNull
  public final TextView tvDeal;

  /**
   * Stores the views the subclass found. The local field count is forwarded to ViewDataBinding
   * untouched.
   */
  protected LayoutGrabSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibDismiss, TextView tvDeal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibDismiss = ibDismiss;
    this.tvDeal = tvDeal;
  }

  @NonNull
  public static LayoutGrabSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. False keeps it detached but still uses root for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGrabSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGrabSuccessBinding>inflateInternal(inflater, R.layout.layout_grab_success, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGrabSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGrabSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the returned root view for the caller to
    // place.
    return ViewDataBinding.<LayoutGrabSuccessBinding>inflateInternal(inflater, R.layout.layout_grab_success, null, false, component);
  }

  public static LayoutGrabSuccessBinding bind(@NonNull View view) {
    // Needs the root view of a layout_grab_success tree, not a child of it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGrabSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutGrabSuccessBinding)bind(component, view, R.layout.layout_grab_success);
  }
}
