/*
 * Abstract binding that keeps four views of one layout in public final fields: an EditText, an
 * ImageButton, a SmartRefreshLayout and a RecyclerView. The generated subclass supplies them
 * through the protected constructor, which first passes the component, root and observed-field
 * count to ViewDataBinding.
 */
package com.garromex.worker.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views that SelectCategoryActivity reads through this binding. Its Impl is
 * ActivitySelectCategoryBindingImpl.
 */
public abstract class ActivitySelectCategoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibClear;

  @NonNull
  public final SmartRefreshLayout priceRefresh;

  @NonNull
  public final RecyclerView rvPrice;

  /**
   * Parameters follow field-name order.
   */
  protected ActivitySelectCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageButton ibClear, SmartRefreshLayout priceRefresh,
      RecyclerView rvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ibClear = ibClear;
    this.priceRefresh = priceRefresh;
    this.rvPrice = rvPrice;
  }
}
