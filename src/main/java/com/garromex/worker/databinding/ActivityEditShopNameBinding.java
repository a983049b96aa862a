/*
 * Exposes four views of one layout as typed fields and supplies static factories that yield a
 * binding, either by inflating the layout or by wrapping a view that is already inflated. Every
 * overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The twins pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete subclass that
 * fills the fields.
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
 * Abstract binding for R.layout.activity_edit_shop_name. Each public final field holds one view of
 * that layout and is set once, in the constructor.
 */
public abstract class ActivityEditShopNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSave;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields to track;
   * the views arrive already cast, in field order.
   */
  protected ActivityEditShopNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, ImageButton ibBack, TextView tvCount, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ibBack = ibBack;
    this.tvCount = tvCount;
    this.tvSave = tvSave;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the new hierarchy to root, while false uses
   * root only for layout params and leaves attaching to the caller.
   */
  @NonNull
  public static ActivityEditShopNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditShopNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditShopNameBinding>inflateInternal(inflater, R.layout.activity_edit_shop_name, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must place getRoot() itself, for example
   * with setContentView.
   */
  @NonNull
  public static ActivityEditShopNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditShopNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditShopNameBinding>inflateInternal(inflater, R.layout.activity_edit_shop_name, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; view must be its root.
   */
  public static ActivityEditShopNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditShopNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditShopNameBinding)bind(component, view, R.layout.activity_edit_shop_name);
  }
}
