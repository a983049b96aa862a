/*
 * Gives typed access to the nine views of the activity_apply_store layout, plus static ways to
 * create a binding or attach one to existing views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_apply_store. Both bind overloads end in
 * ViewDataBinding.bind. Either way the caller receives whichever concrete subclass the data
 * binding library builds for that layout, cast to this type. Overloads without a component
 * argument only fill in DataBindingUtil.getDefaultComponent().
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract binding for R.layout.activity_apply_store. Each public final field holds one view of
 * that layout and is set once, in the constructor.
 */
public abstract class ActivityApplyStoreBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvIntroCount;

  @NonNull
  public final TextView tvNameCount;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * arrive already cast, in the same order as the fields above rather than in layout order.
   */
  protected ActivityApplyStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIntro, EditText etName, ImageButton ibBack, RoundedImageView ivHeader,
      RelativeLayout rlHeader, TextView tvAddress, TextView tvApply, TextView tvIntroCount,
      TextView tvNameCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIntro = etIntro;
    this.etName = etName;
    this.ibBack = ibBack;
    this.ivHeader = ivHeader;
    this.rlHeader = rlHeader;
    this.tvAddress = tvAddress;
    this.tvApply = tvApply;
    this.tvIntroCount = tvIntroCount;
    this.tvNameCount = tvNameCount;
  }

  @NonNull
  public static ActivityApplyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent and returns the binding attached to
    // the new tree. attachToRoot decides whether that tree is also added to root.
    return ViewDataBinding.<ActivityApplyStoreBinding>inflateInternal(inflater, R.layout.activity_apply_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the tree stands alone, and the caller must add getRoot()
    // to a container itself.
    return ViewDataBinding.<ActivityApplyStoreBinding>inflateInternal(inflater, R.layout.activity_apply_store, null, false, component);
  }

  public static ActivityApplyStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast holds because the
    // layout id selects this binding family.
    return (ActivityApplyStoreBinding)bind(component, view, R.layout.activity_apply_store);
  }
}
