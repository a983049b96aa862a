/*
 * Abstract binding for activity_set_recycler with eight public final fields: an ImageButton, a
 * NestedScrollView, a RecyclerView, four TextViews and a plain View. The protected constructor
 * sets them all once, after ViewDataBinding receives the component, root and observed-field count.
 * Static factories inflate the layout by id or bind an existing view, and return the generated
 * subclass typed as this class. The non-deprecated ones pass DataBindingUtil.getDefaultComponent()
 * to deprecated overloads that call ViewDataBinding.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;

/**
 * Holds the views of activity_set_recycler. viewBg sits behind the back button and fades in as
 * nsView scrolls.
 */
public abstract class ActivitySetRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvMore;

  /**
   * Declared as View, so callers get only base View methods unless they cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Parameters follow field-name order. A subclass must pass the views in this order, because four
   * of them share the TextView type and a swap would still compile.
   */
  protected ActivitySetRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, NestedScrollView nsView, RecyclerView rvQuestion, TextView tvAddress,
      TextView tvCategory, TextView tvJoin, TextView tvMore, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.nsView = nsView;
    this.rvQuestion = rvQuestion;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvJoin = tvJoin;
    this.tvMore = tvMore;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ActivitySetRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params, and the view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivitySetRecyclerBinding>inflateInternal(inflater, R.layout.activity_set_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetRecyclerBinding>inflateInternal(inflater, R.layout.activity_set_recycler, null, false, component);
  }

  public static ActivitySetRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id on and casts the result down to this type.
    return (ActivitySetRecyclerBinding)bind(component, view, R.layout.activity_set_recycler);
  }
}
