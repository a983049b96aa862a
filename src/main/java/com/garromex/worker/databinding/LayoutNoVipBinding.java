/*
 * Keeps the close button and three text views of layout_no_vip as final fields, and supplies
 * static factories that either inflate R.layout.layout_no_vip or bind to a view already inflated
 * from it. Overloads that take no component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, which call the ViewDataBinding helpers.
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
 * Holds the views of layout_no_vip: the message, the open and watch-ad buttons and the close
 * button.
 */
public abstract class LayoutNoVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvWatch;

  /**
   * LayoutNoVipBindingImpl calls this with 0 observable fields and the views from slots 1 to 4, in
   * parameter order.
   */
  protected LayoutNoVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibClose, TextView tvContent, TextView tvOpen, TextView tvWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.tvContent = tvContent;
    this.tvOpen = tvOpen;
    this.tvWatch = tvWatch;
  }

  @NonNull
  public static LayoutNoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root still supplies layout
    // parameters when it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoVipBinding>inflateInternal(inflater, R.layout.layout_no_vip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNoVipBinding>inflateInternal(inflater, R.layout.layout_no_vip, null, false, component);
  }

  public static LayoutNoVipBinding bind(@NonNull View view) {
    // Uses the default component; view is expected to be the root of a layout_no_vip hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutNoVipBinding)bind(component, view, R.layout.layout_no_vip);
  }
}
