/*
 * Exposes the specification dialog's list, add row, confirm button and close button as final
 * fields and creates bindings for R.layout.layout_set_norm. Factories without a component use
 * DataBindingUtil's default and delegate to the overloads that pass the layout id to
 * ViewDataBinding. A concrete subclass locates the views and passes them to the protected
 * constructor.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;

/**
 * Holds the views of layout_set_norm: the specification list, the add row, the confirm button and
 * the close button.
 */
public abstract class LayoutSetNormBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView rvNorm;

  /**
   * The subclass supplies views in this order and 0 for _localFieldCount, as nothing is observed.
   */
  protected LayoutSetNormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ImageButton ibClose, LinearLayout llAdd, RecyclerView rvNorm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ibClose = ibClose;
    this.llAdd = llAdd;
    this.rvNorm = rvNorm;
  }

  /**
   * attachToRoot controls whether the new root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutSetNormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSetNormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSetNormBinding>inflateInternal(inflater, R.layout.layout_set_norm, root, attachToRoot, component);
  }

  /**
   * No container is given, so the returned root is detached.
   */
  @NonNull
  public static LayoutSetNormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSetNormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSetNormBinding>inflateInternal(inflater, R.layout.layout_set_norm, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_set_norm, the layout id passed on for the lookup.
   */
  public static LayoutSetNormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSetNormBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSetNormBinding)bind(component, view, R.layout.layout_set_norm);
  }
}
