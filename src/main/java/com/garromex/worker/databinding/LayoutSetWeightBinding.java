/*
 * Gives typed access to the four id'd views of layout_set_weight and creates the binding that
 * holds them. All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.layout_set_weight. The overloads without a component parameter fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. bind attaches to a
 * view that is already inflated, so no new tree is built.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;

/**
 * Holds the views of layout_set_weight: the goods name, the weight or count input, the save button
 * and the close button.
 */
public abstract class LayoutSetWeightBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views that a subclass has already located. tvSave and tvTitle share the TextView type,
   * so the caller must pass them in the right order.
   */
  protected LayoutSetWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ImageButton ibClose, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ibClose = ibClose;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutSetWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSetWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root at once. With false, root only shapes the
    // layout parameters.
    return ViewDataBinding.<LayoutSetWeightBinding>inflateInternal(inflater, R.layout.layout_set_weight, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSetWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSetWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view to a container.
    return ViewDataBinding.<LayoutSetWeightBinding>inflateInternal(inflater, R.layout.layout_set_weight, null, false, component);
  }

  public static LayoutSetWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSetWeightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating; the general binding the library returns is cast
    // to this type.
    return (LayoutSetWeightBinding)bind(component, view, R.layout.layout_set_weight);
  }
}
