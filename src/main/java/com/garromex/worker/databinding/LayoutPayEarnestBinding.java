/*
 * Gives layout_pay_earnest three final view fields, a Button, an ImageButton and a RecyclerView,
 * plus static factories. inflate builds the view tree from R.layout.layout_pay_earnest, and bind
 * wraps an existing one. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call the
 * ViewDataBinding helpers.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;

/**
 * Holds the views of layout_pay_earnest: the close button, the list of earnest amounts and the pay
 * button.
 */
public abstract class LayoutPayEarnestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RecyclerView rvPrice;

  /**
   * btnPay comes first in the parameters, although LayoutPayEarnestBindingImpl finds it in slot 3,
   * the last slot.
   */
  protected LayoutPayEarnestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, ImageButton ibClose, RecyclerView rvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.ibClose = ibClose;
    this.rvPrice = rvPrice;
  }

  @NonNull
  public static LayoutPayEarnestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and only attachToRoot true adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPayEarnestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPayEarnestBinding>inflateInternal(inflater, R.layout.layout_pay_earnest, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPayEarnestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPayEarnestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root keeps no container layout parameters.
    return ViewDataBinding.<LayoutPayEarnestBinding>inflateInternal(inflater, R.layout.layout_pay_earnest, null, false, component);
  }

  public static LayoutPayEarnestBinding bind(@NonNull View view) {
    // view should come from layout_pay_earnest so that the cast in the two-argument overload fits.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPayEarnestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPayEarnestBinding)bind(component, view, R.layout.layout_pay_earnest);
  }
}
