/*
 * Abstract data binding for the identity verification screen that holds typed references to eleven
 * views: name and card inputs, the area row with its address text, the front and badge image
 * areas, a tip text, and the back and confirm buttons. It has no methods beyond the constructor,
 * and a concrete subclass resolves the views and passes them in.
 */
package com.garromex.worker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views that VerifyActivity reads through this binding. Its Impl is
 * ActivityVerifyBindingImpl.
 */
public abstract class ActivityVerifyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final RelativeLayout rlBadge;

  @NonNull
  public final RelativeLayout rlFront;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTip;

  /**
   * The subclass passes views cast from their slots in this parameter order, which is alphabetical
   * by field name rather than slot order; each field is final once assigned.
   */
  protected ActivityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, EditText etCard, EditText etName, ImageButton ibBack, ImageView ivBadge,
      ImageView ivFront, LinearLayout llArea, RelativeLayout rlBadge, RelativeLayout rlFront,
      TextView tvAddress, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etCard = etCard;
    this.etName = etName;
    this.ibBack = ibBack;
    this.ivBadge = ivBadge;
    this.ivFront = ivFront;
    this.llArea = llArea;
    this.rlBadge = rlBadge;
    this.rlFront = rlFront;
    this.tvAddress = tvAddress;
    this.tvTip = tvTip;
  }
}
