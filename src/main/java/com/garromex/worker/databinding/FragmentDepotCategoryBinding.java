/*
 * Exposes the category refresh layout and the two lists of fragment_depot_category as final
 * fields, with static factories that create its binding. Every inflate overload lands in
 * ViewDataBinding.inflateInternal with R.layout.fragment_depot_category, and every bind overload
 * lands in ViewDataBinding.bind on an already inflated view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_depot_category: the top category list beside the paged grid of goods.
 */
public abstract class FragmentDepotCategoryBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout dataRefresh;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvSubcategory;

  /**
   * The generated subclass supplies the three views in this parameter order; each field is set
   * once.
   */
  protected FragmentDepotCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout dataRefresh, RecyclerView rvCategory, RecyclerView rvSubcategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataRefresh = dataRefresh;
    this.rvCategory = rvCategory;
    this.rvSubcategory = rvSubcategory;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout params.
   */
  @NonNull
  public static FragmentDepotCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepotCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDepotCategoryBinding>inflateInternal(inflater, R.layout.fragment_depot_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepotCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepotCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a detached view.
    return ViewDataBinding.<FragmentDepotCategoryBinding>inflateInternal(inflater, R.layout.fragment_depot_category, null, false, component);
  }

  public static FragmentDepotCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepotCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be a fragment_depot_category root.
    return (FragmentDepotCategoryBinding)bind(component, view, R.layout.fragment_depot_category);
  }
}
