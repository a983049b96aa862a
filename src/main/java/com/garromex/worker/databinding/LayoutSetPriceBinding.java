/*
 * Gives typed access to the three id'd views of layout_set_price and creates the binding that
 * holds them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_set_price. The deprecated overloads take an explicit component, and the others
 * pass DataBindingUtil.getDefaultComponent() into them. bind wraps a view already inflated from
 * that layout instead of inflating a new one.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;

/**
 * Holds the views of layout_set_price: the price input, the confirm button and the close button.
 */
public abstract class LayoutSetPriceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageButton ibClose;

  /**
   * Receives views that a subclass has already found in the tree. The fields are final, so each
   * view is fixed for the binding's life and is never looked up again.
   */
  protected LayoutSetPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, EditText etPrice, ImageButton ibClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etPrice = etPrice;
    this.ibClose = ibClose;
  }

  @NonNull
  public static LayoutSetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<LayoutSetPriceBinding>inflateInternal(inflater, R.layout.layout_set_price, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSetPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the root view gets no parent layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<LayoutSetPriceBinding>inflateInternal(inflater, R.layout.layout_set_price, null, false, component);
  }

  public static LayoutSetPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSetPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view rather than inflating one; the library's general binding is cast back
    // to this type.
    return (LayoutSetPriceBinding)bind(component, view, R.layout.layout_set_price);
  }
}
