/*
 * Holds the nickname screen's save button, name field, back button and count label, each stored
 * once by the constructor after the base class has recorded the root.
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
 * Holds the views that ModifyNicknameActivity reads through this binding. Its Impl is
 * ActivityModifyNicknameBindingImpl.
 */
public abstract class ActivityModifyNicknameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView tvCount;

  /**
   * Parameters are alphabetical by field, not in slot order, so the Impl's super call casts slots
   * 4, 2, 1, 3 to match.
   */
  protected ActivityModifyNicknameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, EditText etName, ImageButton ibBack, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etName = etName;
    this.ibBack = ibBack;
    this.tvCount = tvCount;
  }
}
