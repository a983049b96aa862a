/*
 * Gives typed access to the open TextView and the dismiss ImageButton of layout_grab_no_vip. The
 * binding is created by inflating that layout or by binding a tree already inflated from it. The
 * inflate and bind overloads without a component add the default one, and the detached inflate
 * adds a null parent and false attachToRoot. All forward to ViewDataBinding calls with
 * R.layout.layout_grab_no_vip. LayoutGrabNoVipBindingImpl supplies both views through the
 * protected constructor.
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
 * Holds the views of layout_grab_no_vip: the open button and the close button.
 */
public abstract class LayoutGrabNoVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibDismiss;

  @NonNull
  public final TextView tvOpen;

  /**
   * Only stores the two views looked up by the subclass. The field count passes straight to
   * ViewDataBinding.
   */
  protected LayoutGrabNoVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibDismiss, TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibDismiss = ibDismiss;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static LayoutGrabNoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters without receiving the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGrabNoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGrabNoVipBinding>inflateInternal(inflater, R.layout.layout_grab_no_vip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGrabNoVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGrabNoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the tree comes back unattached for the caller to place.
    return ViewDataBinding.<LayoutGrabNoVipBinding>inflateInternal(inflater, R.layout.layout_grab_no_vip, null, false, component);
  }

  public static LayoutGrabNoVipBinding bind(@NonNull View view) {
    // The argument must be the root view of a layout_grab_no_vip tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGrabNoVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutGrabNoVipBinding)bind(component, view, R.layout.layout_grab_no_vip);
  }
}
