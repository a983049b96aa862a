/*
 * Exposes the views of layout_invite as final fields and gives static ways to obtain them, either
 * by inflating the layout or by wrapping a view already inflated from it. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_invite, and passes
 * DataBindingUtil.getDefaultComponent() where the caller gives no component.
 * LayoutInviteBindingImpl assigns the fields once, in its constructor.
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
 * Holds the views of layout_invite: the share button and the close button.
 */
public abstract class LayoutInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibDismiss;

  @NonNull
  public final TextView tvInvite;

  /**
   * _localFieldCount sizes the set of observable fields a subclass may watch;
   * LayoutInviteBindingImpl passes 0.
   */
  protected LayoutInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibDismiss, TextView tvInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibDismiss = ibDismiss;
    this.tvInvite = tvInvite;
  }

  @NonNull
  public static LayoutInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout parameters to the new view, and attachToRoot true also adds the view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInviteBinding>inflateInternal(inflater, R.layout.layout_invite, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the inflated view gets no container layout parameters
    // and stays detached.
    return ViewDataBinding.<LayoutInviteBinding>inflateInternal(inflater, R.layout.layout_invite, null, false, component);
  }

  public static LayoutInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInviteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutInviteBinding)bind(component, view, R.layout.layout_invite);
  }
}
