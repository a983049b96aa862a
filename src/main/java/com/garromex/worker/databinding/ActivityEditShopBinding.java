/*
 * Exposes the back button, rounded header image, and name and intro texts of the
 * activity_edit_shop layout as typed fields. It also provides static methods that inflate the
 * layout or bind an existing root view. Overloads without a component argument use
 * DataBindingUtil's default component and delegate to those that take one; each of them passes
 * this layout's id to ViewDataBinding.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract binding for R.layout.activity_edit_shop. Each public final field holds one view of that
 * layout and is set once, in the constructor.
 */
public abstract class ActivityEditShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  protected ActivityEditShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, RoundedImageView ivHeader, TextView tvIntro, TextView tvName) {
    // The local field count tells ViewDataBinding how many observable fields to track;
    // ActivityEditShopBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ivHeader = ivHeader;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityEditShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ActivityEditShopBinding>inflateInternal(inflater, R.layout.activity_edit_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so no container layout parameters are applied.
    return ViewDataBinding.<ActivityEditShopBinding>inflateInternal(inflater, R.layout.activity_edit_shop, null, false, component);
  }

  public static ActivityEditShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_edit_shop layout; the cast relies on the binding
    // built for that id being of this type.
    return (ActivityEditShopBinding)bind(component, view, R.layout.activity_edit_shop);
  }
}
