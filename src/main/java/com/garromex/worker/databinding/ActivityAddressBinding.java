/*
 * Declares the seven views of activity_address that callers use directly: a search EditText, back
 * and clear ImageButtons, a SmartRefreshLayout, a RecyclerView and two TextViews. The concrete
 * subclass finds each by id and passes it to the constructor, which stores it once; no static
 * inflate or bind helpers are defined here.
 */
package com.garromex.worker.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views that AddressActivity reads through this binding. Its Impl is
 * ActivityAddressBindingImpl.
 */
public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibClear;

  @NonNull
  public final SmartRefreshLayout poiRefresh;

  @NonNull
  public final RecyclerView rvPoint;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSearch;

  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageButton ibBack, ImageButton ibClear, SmartRefreshLayout poiRefresh,
      RecyclerView rvPoint, TextView tvConfirm, TextView tvSearch) {
    // _localFieldCount is the number of observable fields the binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ibBack = ibBack;
    this.ibClear = ibClear;
    this.poiRefresh = poiRefresh;
    this.rvPoint = rvPoint;
    this.tvConfirm = tvConfirm;
    this.tvSearch = tvSearch;
  }
}
