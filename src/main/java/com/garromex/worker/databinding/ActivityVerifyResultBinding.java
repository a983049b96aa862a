/*
 * Exposes six typed views of the activity_verify_result layout, a back button, a status image and
 * four text views, plus static factories that inflate or bind that layout. The inflate overloads
 * without a component use DataBindingUtil's default one and end in inflateInternal with the layout
 * id; bind routes through ViewDataBinding's bind and casts to this type. Because the fields are
 * public and final, callers reach the views directly and cannot swap them.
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
 * Holds the views of activity_verify_result: the status icon, title and text, and the retry and
 * service buttons.
 */
public abstract class ActivityVerifyResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerify;

  /**
   * The views arrive in alphabetical field order, ibBack through tvVerify, so subclasses must pass
   * them in that order; only assignment happens here.
   */
  protected ActivityVerifyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, ImageView ivStatus, TextView tvContent, TextView tvService,
      TextView tvTitle, TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ivStatus = ivStatus;
    this.tvContent = tvContent;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.tvVerify = tvVerify;
  }

  @NonNull
  public static ActivityVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyResultBinding>inflateInternal(inflater, R.layout.activity_verify_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no parent, as the three-argument form would with a null root and
    // false.
    return ViewDataBinding.<ActivityVerifyResultBinding>inflateInternal(inflater, R.layout.activity_verify_result, null, false, component);
  }

  public static ActivityVerifyResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id, not the view, selects the binding class, so view should come from
   * activity_verify_result.
   */
  @Deprecated
  public static ActivityVerifyResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVerifyResultBinding)bind(component, view, R.layout.activity_verify_result);
  }
}
