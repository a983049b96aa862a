/*
 * Gives typed access to the close button, the RecyclerView and the confirm button of
 * layout_goods_category. Each instance is created either by inflating that layout through the
 * inflate overloads or by wrapping a tree that already exists through bind. Shorter overloads add
 * the default binding component or a null, detached parent and forward to a longer one. All of
 * them reach ViewDataBinding with R.layout.layout_goods_category. LayoutGoodsCategoryBindingImpl
 * fills the view fields through the protected constructor.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;

/**
 * Holds the views of layout_goods_category: the close button, the category list and the confirm
 * button.
 */
public abstract class LayoutGoodsCategoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageButton ibClose;

  /**
   * Only the view is held here. Its adapter and layout manager are not set by this binding.
   */
  @NonNull
  public final RecyclerView rvCategory;

  /**
   * Stores views already found by the subclass. The field count goes to ViewDataBinding as given.
   */
  protected LayoutGoodsCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ImageButton ibClose, RecyclerView rvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ibClose = ibClose;
    this.rvCategory = rvCategory;
  }

  @NonNull
  public static LayoutGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. attachToRoot decides whether the new tree is added to root
    // or only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGoodsCategoryBinding>inflateInternal(inflater, R.layout.layout_goods_category, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned tree is not attached, and the caller places the
    // binding's root view.
    return ViewDataBinding.<LayoutGoodsCategoryBinding>inflateInternal(inflater, R.layout.layout_goods_category, null, false, component);
  }

  public static LayoutGoodsCategoryBinding bind(@NonNull View view) {
    // Expects the root of a tree inflated from layout_goods_category.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGoodsCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutGoodsCategoryBinding)bind(component, view, R.layout.layout_goods_category);
  }
}
