/*
 * Exposes the QR layout's image, code text, save text and dismiss button as final fields and
 * creates bindings for R.layout.layout_qr_code. Factories with fewer arguments add
 * DataBindingUtil's default component and forward to the overload that hands the layout id to
 * ViewDataBinding. A concrete subclass supplies the located views through the protected
 * constructor.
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
 * Holds the views of layout_qr_code: the promotion QR code, its number code, the save button and
 * the close button.
 */
public abstract class LayoutQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibDismiss;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters come in alphabetical field order, and the subclass maps its slots onto them.
   * _localFieldCount is the number of watched fields.
   */
  protected LayoutQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibDismiss, ImageView ivQr, TextView tvCode, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibDismiss = ibDismiss;
    this.ivQr = ivQr;
    this.tvCode = tvCode;
    this.tvSave = tvSave;
  }

  /**
   * With a parent and attachToRoot false, the view takes its size from the parent's layout
   * parameters but is not added to the parent.
   */
  @NonNull
  public static LayoutQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutQrCodeBinding>inflateInternal(inflater, R.layout.layout_qr_code, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned root is detached and the caller must place it.
   */
  @NonNull
  public static LayoutQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutQrCodeBinding>inflateInternal(inflater, R.layout.layout_qr_code, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating a new one; the layout id passed on is
   * layout_qr_code, so the view should come from that layout.
   */
  public static LayoutQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQrCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutQrCodeBinding)bind(component, view, R.layout.layout_qr_code);
  }
}
