/*
 * Wraps layout_pay_channel in three final view fields and static factories. The inflate overloads
 * build the layout from R.layout.layout_pay_channel, optionally under and attached to a parent,
 * and the bind overloads reuse a view already inflated from it. Without an explicit component,
 * each uses DataBindingUtil.getDefaultComponent(). LayoutPayChannelBindingImpl is the subclass
 * that fills the fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;

/**
 * Holds the views of layout_pay_channel: the close button, the list of payment channels and the pay
 * button.
 */
public abstract class LayoutPayChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RecyclerView rvPayWay;

  @NonNull
  public final TextView tvPay;

  /**
   * A subclass passes the number of observable fields it watches as _localFieldCount;
   * LayoutPayChannelBindingImpl passes 0.
   */
  protected LayoutPayChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibClose, RecyclerView rvPayWay, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.rvPayWay = rvPayWay;
    this.tvPay = tvPay;
  }

  @NonNull
  public static LayoutPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view still takes root's layout parameters but is not added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPayChannelBinding>inflateInternal(inflater, R.layout.layout_pay_channel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root argument is null, so nothing is attached and no layout parameters are inherited.
    return ViewDataBinding.<LayoutPayChannelBinding>inflateInternal(inflater, R.layout.layout_pay_channel, null, false, component);
  }

  public static LayoutPayChannelBinding bind(@NonNull View view) {
    // view should be the top of a layout_pay_channel hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPayChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPayChannelBinding)bind(component, view, R.layout.layout_pay_channel);
  }
}
