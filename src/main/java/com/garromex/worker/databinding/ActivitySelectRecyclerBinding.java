/*
 * Abstract binding for activity_select_recycler with five public final fields, an ImageButton, two
 * RecyclerViews and two TextViews, set once by the protected constructor. Static factories either
 * inflate the layout by id or bind a view that already holds it, and return the generated subclass
 * typed as this class. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent()
 * and forward to deprecated ones that call ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;

/**
 * Holds the views of activity_select_recycler: the two category grids, the selected count and the
 * save button.
 */
public abstract class ActivitySelectRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final RecyclerView rvServe;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSave;

  /**
   * The subclass passes 0 as _localFieldCount, so no observable fields are tracked.
   */
  protected ActivitySelectRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibBack, RecyclerView rvRecycler, RecyclerView rvServe,
      TextView tvCount, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.rvRecycler = rvRecycler;
    this.rvServe = rvServe;
    this.tvCount = tvCount;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivitySelectRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root, while false uses root only for layout
    // params.
    return ViewDataBinding.<ActivitySelectRecyclerBinding>inflateInternal(inflater, R.layout.activity_select_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned unattached.
    return ViewDataBinding.<ActivitySelectRecyclerBinding>inflateInternal(inflater, R.layout.activity_select_recycler, null, false, component);
  }

  public static ActivitySelectRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id on for the lookup. The cast throws ClassCastException at run time if
    // the binding returned is not an ActivitySelectRecyclerBinding.
    return (ActivitySelectRecyclerBinding)bind(component, view, R.layout.activity_select_recycler);
  }
}
