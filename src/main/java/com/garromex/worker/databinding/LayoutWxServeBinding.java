/*
 * Gives typed access to the three id'd views of layout_wx_serve and creates the binding that holds
 * them. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.layout_wx_serve. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. bind wraps a view already built
 * from that layout. Loading the QR image into ivQr is up to the caller, since nothing here sets
 * it.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;

/**
 * Holds the views of layout_wx_serve: the WeChat service QR code, the share button and the close
 * button.
 */
public abstract class LayoutWxServeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibDismiss;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvService;

  /**
   * Receives views that a subclass has already found. The three have distinct types, so the
   * compiler catches a swapped argument.
   */
  protected LayoutWxServeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibDismiss, ImageView ivQr, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibDismiss = ibDismiss;
    this.ivQr = ivQr;
    this.tvService = tvService;
  }

  @NonNull
  public static LayoutWxServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWxServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes only layout parameters, and the caller adds the
    // returned root view.
    return ViewDataBinding.<LayoutWxServeBinding>inflateInternal(inflater, R.layout.layout_wx_serve, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWxServeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWxServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root view is returned unattached.
    return ViewDataBinding.<LayoutWxServeBinding>inflateInternal(inflater, R.layout.layout_wx_serve, null, false, component);
  }

  public static LayoutWxServeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWxServeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view without inflating, casting the general binding back to this type.
    return (LayoutWxServeBinding)bind(component, view, R.layout.layout_wx_serve);
  }
}
