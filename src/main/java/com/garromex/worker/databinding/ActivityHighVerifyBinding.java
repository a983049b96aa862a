/*
 * Holds twelve views of activity_high_verify: a back button, a RoundedImageView from the
 * roundedimageview library, two plain ImageViews, the RelativeLayout rlOpen and seven text views.
 * Static inflate and bind methods create or attach the binding for that layout, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent() into the same calls. No bindable
 * variables are declared, so the binding only keeps view references for the screen's code.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract binding for R.layout.activity_high_verify. Each public final field holds one view of
 * that layout and is set once, in the constructor.
 */
public abstract class ActivityHighVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  protected ActivityHighVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, RoundedImageView ivHeader, ImageView ivImg, ImageView ivVerify,
      RelativeLayout rlOpen, TextView tvName, TextView tvOpen, TextView tvPrice,
      TextView tvProtocol, TextView tvStatus, TextView tvTitle, TextView tvUnit) {
    // The superclass constructor runs first, and each final field is then set once, so the
    // references stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ivHeader = ivHeader;
    this.ivImg = ivImg;
    this.ivVerify = ivVerify;
    this.rlOpen = rlOpen;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvPrice = tvPrice;
    this.tvProtocol = tvProtocol;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ActivityHighVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHighVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHighVerifyBinding>inflateInternal(inflater, R.layout.activity_high_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHighVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHighVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return ViewDataBinding.<ActivityHighVerifyBinding>inflateInternal(inflater, R.layout.activity_high_verify, null, false, component);
  }

  public static ActivityHighVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHighVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_high_verify.
    return (ActivityHighVerifyBinding)bind(component, view, R.layout.activity_high_verify);
  }
}
