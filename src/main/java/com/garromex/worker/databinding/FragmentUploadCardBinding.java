/*
 * Exposes typed, final references to the views of fragment_upload_card, with static factories that
 * inflate that layout or bind to a tree already inflated from it. The short overloads fill in
 * DataBindingUtil's default component and defer to the longer ones, which alone pass the layout id
 * to ViewDataBinding. The subclass resolves each view and supplies it through the protected
 * constructor, after which the fields never change.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;

/**
 * Holds the views of fragment_upload_card: the front and back id card pickers and the next button.
 */
public abstract class FragmentUploadCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlFront;

  @NonNull
  public final TextView tvNext;

  /**
   * _localFieldCount is how many observed fields the subclass tracks. Views come in field-name
   * order, backs before fronts.
   */
  protected FragmentUploadCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivFront, RelativeLayout rlBack, RelativeLayout rlFront,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.rlBack = rlBack;
    this.rlFront = rlFront;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentUploadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadCardBinding>inflateInternal(inflater, R.layout.fragment_upload_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the inflated root are ignored, so a caller adding
    // it to a container must supply layout parameters.
    return ViewDataBinding.<FragmentUploadCardBinding>inflateInternal(inflater, R.layout.fragment_upload_card, null, false, component);
  }

  public static FragmentUploadCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_upload_card.
    return (FragmentUploadCardBinding)bind(component, view, R.layout.fragment_upload_card);
  }
}
