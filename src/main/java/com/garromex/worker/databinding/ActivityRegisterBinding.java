/*
 * Abstract binding whose nine public final fields give typed access to the views of one layout.
 * The generated subclass supplies each view to the protected constructor, which first passes the
 * component, root and observed-field count to ViewDataBinding and then stores each view in its
 * field.
 */
package com.garromex.worker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views that RegisterActivity reads through this binding. Its Impl is
 * ActivityRegisterBindingImpl.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreate;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibSee;

  @NonNull
  public final ImageButton ibSelect;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvService;

  /**
   * Parameters come in field-name order. Several share a type, such as the two EditTexts and the
   * three ImageButtons, so a subclass that swapped two of them would still compile but would store
   * them under the wrong fields.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreate, EditText etName, EditText etPsd, ImageButton ibBack, ImageButton ibSee,
      ImageButton ibSelect, RoundedImageView ivAvatar, RelativeLayout rlAvatar, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.etName = etName;
    this.etPsd = etPsd;
    this.ibBack = ibBack;
    this.ibSee = ibSee;
    this.ibSelect = ibSelect;
    this.ivAvatar = ivAvatar;
    this.rlAvatar = rlAvatar;
    this.tvService = tvService;
  }
}
