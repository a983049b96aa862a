/*
 * Holds eight views of the login layout as public final fields: the account and password inputs,
 * two image buttons, the login and register buttons, and two text links. A subclass sets them once
 * through the protected constructor, and no variable is declared.
 */
package com.garromex.worker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views that LoginActivity reads through this binding. Its Impl is
 * ActivityLoginBindingImpl.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final ImageButton ibSee;

  @NonNull
  public final ImageButton ibSelect;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvService;

  /**
   * Parameters are in field-name order, not layout order, so a subclass must pass the views in
   * this sequence. Each field is written once.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, Button btnRegister, EditText etAccount, EditText etPsd, ImageButton ibSee,
      ImageButton ibSelect, TextView tvForget, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.etAccount = etAccount;
    this.etPsd = etPsd;
    this.ibSee = ibSee;
    this.ibSelect = ibSelect;
    this.tvForget = tvForget;
    this.tvService = tvService;
  }
}
