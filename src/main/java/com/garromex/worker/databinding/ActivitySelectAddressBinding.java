/*
 * Abstract binding for activity_select_address whose eight public final fields hold its views.
 * Static factories either inflate R.layout.activity_select_address or bind a view that is already
 * inflated, and return the generated subclass typed as this class. Each non-deprecated factory
 * supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes
 * the component explicitly and calls into ViewDataBinding.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_select_address. The root LinearLayout is llParent; below the title
 * sit the area picker, the search row and the paged list of places.
 */
public abstract class ActivitySelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout addressRefresh;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibClear;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvSearch;

  protected ActivitySelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout addressRefresh, EditText etSearch, ImageButton ibBack, ImageButton ibClear,
      LinearLayout llParent, RecyclerView rvAddress, TextView tvArea, TextView tvSearch) {
    // _localFieldCount tells the base class how many observable fields to track, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRefresh = addressRefresh;
    this.etSearch = etSearch;
    this.ibBack = ibBack;
    this.ibClear = ibClear;
    this.llParent = llParent;
    this.rvAddress = rvAddress;
    this.tvArea = tvArea;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id. With attachToRoot false, root only supplies
    // layout params, and the view is not added to it.
    return ViewDataBinding.<ActivitySelectAddressBinding>inflateInternal(inflater, R.layout.activity_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root gets no parent-derived layout params, and the caller must
    // add it to a parent.
    return ViewDataBinding.<ActivitySelectAddressBinding>inflateInternal(inflater, R.layout.activity_select_address, null, false, component);
  }

  public static ActivitySelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id on so the binding that comes back matches this layout, then casts it to
    // this type.
    return (ActivitySelectAddressBinding)bind(component, view, R.layout.activity_select_address);
  }
}
