/*
 * Holds typed references to three views of the activity_verify_info layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The
 * non-deprecated overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones, which pass the layout id to inflateInternal; bind goes through
 * ViewDataBinding's bind and casts the result. Subclasses supply the views once, through the
 * protected constructor.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;

/**
 * Holds the views of activity_verify_info: the verified name and the masked id number.
 */
public abstract class ActivityVerifyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount sizes the parent's table of observed fields; the views come already found, so
   * only assignment happens here.
   */
  protected ActivityVerifyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, TextView tvCard, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.tvCard = tvCard;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityVerifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyInfoBinding>inflateInternal(inflater, R.layout.activity_verify_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is unattached, and LayoutInflater builds no
    // layout parameters for it until it is added somewhere.
    return ViewDataBinding.<ActivityVerifyInfoBinding>inflateInternal(inflater, R.layout.activity_verify_info, null, false, component);
  }

  public static ActivityVerifyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVerifyInfoBinding)bind(component, view, R.layout.activity_verify_info);
  }
}
