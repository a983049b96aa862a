/*
 * Gives typed access to the three views of the activity_edit_price layout and the static ways to
 * obtain a binding for it. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the ones that take one, which pass this layout's id to
 * ViewDataBinding. No variables are declared, so a binding has nothing to set.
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
 * Abstract binding for R.layout.activity_edit_price: the back button, the list of categories whose
 * buying price is edited, and the save button.
 */
public abstract class ActivityEditPriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvSave;

  protected ActivityEditPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, RecyclerView rvPrice, TextView tvSave) {
    // The local field count is the number of observable fields the subclass tracks;
    // ActivityEditPriceBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.rvPrice = rvPrice;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityEditPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new view stays detached.
    return ViewDataBinding.<ActivityEditPriceBinding>inflateInternal(inflater, R.layout.activity_edit_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view gets no container layout parameters.
    return ViewDataBinding.<ActivityEditPriceBinding>inflateInternal(inflater, R.layout.activity_edit_price, null, false, component);
  }

  public static ActivityEditPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_edit_price layout; the cast relies on the
    // binding built for that id being of this type.
    return (ActivityEditPriceBinding)bind(component, view, R.layout.activity_edit_price);
  }
}
