/*
 * Keeps the thirteen views of the activity_create_depot layout: five text inputs, two image
 * buttons, the avatar image and its container, three text labels and a button. Each is assigned
 * once, in the constructor.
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
 * Holds the views that CreateDepotActivity reads through this binding. Its Impl is
 * ActivityCreateDepotBindingImpl.
 */
public abstract class ActivityCreateDepotBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreate;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibSee;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Parameters follow field-name order rather than layout order. The subclass maps btnCreate from
   * slot 13 and ibBack from slot 1, so both lists must change together when a view is added.
   */
  protected ActivityCreateDepotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreate, EditText etContact, EditText etDetail, EditText etIntro, EditText etName,
      EditText etPsd, ImageButton ibBack, ImageButton ibSee, RoundedImageView ivAvatar,
      RelativeLayout rlAvatar, TextView tvAddress, TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.etContact = etContact;
    this.etDetail = etDetail;
    this.etIntro = etIntro;
    this.etName = etName;
    this.etPsd = etPsd;
    this.ibBack = ibBack;
    this.ibSee = ibSee;
    this.ivAvatar = ivAvatar;
    this.rlAvatar = rlAvatar;
    this.tvAddress = tvAddress;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }
}
