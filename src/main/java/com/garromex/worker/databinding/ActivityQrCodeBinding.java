/*
 * Carries five typed view references: the save and share buttons, the back button, the QR image
 * and its container. Only a subclass can supply them, once, through the protected constructor,
 * because this class has no inflate or bind methods of its own.
 */
package com.garromex.worker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views that QrCodeActivity reads through this binding. Its Impl is
 * ActivityQrCodeBindingImpl.
 */
public abstract class ActivityQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final RelativeLayout rlQr;

  /**
   * Takes the views in alphabetical order of field name; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, Button btnShare, ImageButton ibBack, ImageView ivQr, RelativeLayout rlQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.ibBack = ibBack;
    this.ivQr = ivQr;
    this.rlQr = rlQr;
  }
}
