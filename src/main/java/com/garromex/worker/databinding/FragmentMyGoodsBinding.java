/*
 * Gives the goods list screen typed access to its refresh container and list, and builds that
 * binding either by inflating fragment_my_goods or by wrapping an existing view of that layout.
 * The two non-deprecated factories forward to the deprecated ones with DataBindingUtil's default
 * component, and those call into ViewDataBinding with the layout id.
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
 * Holds the views of fragment_my_goods: the refreshable list of the user's goods.
 */
public abstract class FragmentMyGoodsBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout goodsRefresh;

  @NonNull
  public final RecyclerView rvGoods;

  /**
   * _localFieldCount goes straight to the base class; the two views are stored as given and, being
   * final, never replaced.
   */
  protected FragmentMyGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout goodsRefresh, RecyclerView rvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsRefresh = goodsRefresh;
    this.rvGoods = rvGoods;
  }

  @NonNull
  public static FragmentMyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new hierarchy is added to root as a child; when false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyGoodsBinding>inflateInternal(inflater, R.layout.fragment_my_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root is attached nowhere, so the caller must add
    // it to a container itself.
    return ViewDataBinding.<FragmentMyGoodsBinding>inflateInternal(inflater, R.layout.fragment_my_goods, null, false, component);
  }

  public static FragmentMyGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of a fragment_my_goods layout, since the binding is looked up by
    // that layout id and then cast to this type.
    return (FragmentMyGoodsBinding)bind(component, view, R.layout.fragment_my_goods);
  }
}
