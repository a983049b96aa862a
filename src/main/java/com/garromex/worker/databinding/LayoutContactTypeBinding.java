/*
 * Offers typed, final handles to the three views of layout_contact_type, and static factories that
 * inflate the layout or bind to a tree already inflated from it. The short overloads pick up
 * DataBindingUtil's default component and delegate to the long ones, which pass the layout id to
 * ViewDataBinding. The subclass sets the fields once through the protected constructor.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;

/**
 * Holds the views of layout_contact_type: the chat and call options and the cancel button.
 */
public abstract class LayoutContactTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChat;

  /**
   * Views come in field-name order: the llCall container, then the cancel and chat TextViews.
   */
  protected LayoutContactTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCall, TextView tvCancel, TextView tvChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCall = llCall;
    this.tvCancel = tvCancel;
    this.tvChat = tvChat;
  }

  @NonNull
  public static LayoutContactTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; in both cases a non-null root supplies
    // layout parameters.
    return ViewDataBinding.<LayoutContactTypeBinding>inflateInternal(inflater, R.layout.layout_contact_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContactTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the inflated root are ignored until the
    // caller adds it.
    return ViewDataBinding.<LayoutContactTypeBinding>inflateInternal(inflater, R.layout.layout_contact_type, null, false, component);
  }

  public static LayoutContactTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContactTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component must be null or a DataBindingComponent, and the view must be the root of a
    // layout_contact_type tree.
    return (LayoutContactTypeBinding)bind(component, view, R.layout.layout_contact_type);
  }
}
