/*
 * Gives typed access to the two views of activity_vip_protocol, a back button and a WebView, and
 * static factories to inflate or bind that layout. Overloads without a component take
 * DataBindingUtil's default and forward to the deprecated ones, which pass the layout id to
 * inflateInternal; bind casts what ViewDataBinding's bind returns. The binding only finds the
 * WebView, leaving its settings and loaded content to callers.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;

/**
 * Holds the views of activity_vip_protocol: the back button and the WebView showing the agreement.
 */
public abstract class ActivityVipProtocolBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final WebView wbContent;

  /**
   * _localFieldCount sizes the parent's table of observed fields; the two views are only stored.
   */
  protected ActivityVipProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, WebView wbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.wbContent = wbContent;
  }

  @NonNull
  public static ActivityVipProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root right away; false uses root, if given, only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipProtocolBinding>inflateInternal(inflater, R.layout.activity_vip_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipProtocolBinding>inflateInternal(inflater, R.layout.activity_vip_protocol, null, false, component);
  }

  /**
   * view must come from activity_vip_protocol, because the layout id fixed here, not the view,
   * decides the binding class.
   */
  public static ActivityVipProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipProtocolBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVipProtocolBinding)bind(component, view, R.layout.activity_vip_protocol);
  }
}
