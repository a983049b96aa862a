/*
 * Provides typed access to the send-count panel's two count texts, its two action texts and its
 * dismiss button, and creates bindings for R.layout.layout_send_count. The shorter inflate and
 * bind overloads fill in DataBindingUtil's default component and defer to the ones that pass the
 * layout id to ViewDataBinding. The concrete subclass locates the views and passes them in through
 * the protected constructor.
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
 * Holds the views of layout_send_count: the grab and dispatch counts, the convert and open buttons
 * and the close button.
 */
public abstract class LayoutSendCountBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibDismiss;

  @NonNull
  public final TextView tvGrabCount;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSendCount;

  @NonNull
  public final TextView tvTran;

  /**
   * Each field is set once here and, being final, is never reassigned. The subclass passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected LayoutSendCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibDismiss, TextView tvGrabCount, TextView tvOpen, TextView tvSendCount,
      TextView tvTran) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibDismiss = ibDismiss;
    this.tvGrabCount = tvGrabCount;
    this.tvOpen = tvOpen;
    this.tvSendCount = tvSendCount;
    this.tvTran = tvTran;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; with false, root only
   * provides layout parameters.
   */
  @NonNull
  public static LayoutSendCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSendCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSendCountBinding>inflateInternal(inflater, R.layout.layout_send_count, root, attachToRoot, component);
  }

  /**
   * Convenience form with no container, so the root view comes back unattached.
   */
  @NonNull
  public static LayoutSendCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSendCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSendCountBinding>inflateInternal(inflater, R.layout.layout_send_count, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_send_count rather than inflating a new one.
   */
  public static LayoutSendCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSendCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSendCountBinding)bind(component, view, R.layout.layout_send_count);
  }
}
