/*
 * Gives typed access to the three id'd views of layout_update and creates the binding that holds
 * them. The four inflate overloads funnel into ViewDataBinding.inflateInternal with
 * R.layout.layout_update. The non-deprecated overloads substitute
 * DataBindingUtil.getDefaultComponent() for the component. bind reuses a view that is already
 * inflated from the layout rather than making a new one.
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

import com.garromex.worker.R;

/**
 * Holds the views of layout_update: the update notes, the update button and the close button.
 */
public abstract class LayoutUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Stores the views that a subclass has located. tvContent and tvUpdate are both TextViews, so
   * their order here decides which field gets which view.
   */
  protected LayoutUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibClose, TextView tvContent, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.tvContent = tvContent;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static LayoutUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the returned root is
    // not yet in the hierarchy.
    return ViewDataBinding.<LayoutUpdateBinding>inflateInternal(inflater, R.layout.layout_update, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attach, so the caller adds the root view to its container.
    return ViewDataBinding.<LayoutUpdateBinding>inflateInternal(inflater, R.layout.layout_update, null, false, component);
  }

  public static LayoutUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view without inflating, casting the library's general binding to this
    // type.
    return (LayoutUpdateBinding)bind(component, view, R.layout.layout_update);
  }
}
