/*
 * Gives typed access to the fragment_price views, an EditText, an ImageButton, a
 * SmartRefreshLayout and a RecyclerView, and creates or attaches the binding. The inflate
 * overloads hand the layout id to ViewDataBinding.inflateInternal, which inflates the layout and
 * returns the generated binding. bind wraps a view tree already inflated from this layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent. The concrete subclass
 * pulls the four views out of its slot array and passes them to the constructor.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_price: the search field with its clear button and the refreshable
 * price list.
 */
public abstract class FragmentPriceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibClear;

  @NonNull
  public final SmartRefreshLayout priceRefresh;

  @NonNull
  public final RecyclerView rvPrice;

  /**
   * The four views arrive already cast from the subclass's slots; each is stored once and never
   * reassigned.
   */
  protected FragmentPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageButton ibClear, SmartRefreshLayout priceRefresh, RecyclerView rvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ibClear = ibClear;
    this.priceRefresh = priceRefresh;
    this.rvPrice = rvPrice;
  }

  @NonNull
  public static FragmentPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPriceBinding>inflateInternal(inflater, R.layout.fragment_price, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated detached: the root has no parent, so LayoutInflater drops its XML
    // layout params.
    return ViewDataBinding.<FragmentPriceBinding>inflateInternal(inflater, R.layout.fragment_price, null, false, component);
  }

  public static FragmentPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's result, and the view must be the root inflated from
    // fragment_price.
    return (FragmentPriceBinding)bind(component, view, R.layout.fragment_price);
  }
}
