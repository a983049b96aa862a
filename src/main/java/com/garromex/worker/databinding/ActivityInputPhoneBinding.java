/*
 * Exposes three views of the phone-entry layout as public final fields. A subclass fills them once
 * through the protected constructor.
 */
package com.garromex.worker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views that InputPhoneActivity reads through this binding. Its Impl is
 * ActivityInputPhoneBindingImpl.
 */
public abstract class ActivityInputPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageButton ibBack;

  /**
   * The views are stored as given and never reassigned, and _localFieldCount is passed to the base
   * class unchanged.
   */
  protected ActivityInputPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCode, EditText etPhone, ImageButton ibBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.etPhone = etPhone;
    this.ibBack = ibBack;
  }
}
