/*
 * Holds the password screen's complete button, password field, back button and visibility button,
 * each stored once by the constructor after the base class has recorded the root.
 */
package com.garromex.worker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views that ModifyPsdActivity reads through this binding. Its Impl is
 * ActivityModifyPsdBindingImpl.
 */
public abstract class ActivityModifyPsdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibSee;

  /**
   * Parameters are alphabetical by field; the Impl's super call casts slots 4, 2, 1, 3 in this
   * order.
   */
  protected ActivityModifyPsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnComplete, EditText etPsd, ImageButton ibBack, ImageButton ibSee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.etPsd = etPsd;
    this.ibBack = ibBack;
    this.ibSee = ibSee;
  }
}
