/*
 * Wraps five views of one layout, among them an EditText, a BGASortableNinePhotoLayout and two
 * TextViews, as public final fields, and provides static inflate and bind factories. Two inflate
 * overloads and one bind overload take no component and pass DataBindingUtil.getDefaultComponent()
 * to their deprecated siblings. Those siblings hand the layout id and the component to
 * ViewDataBinding, which constructs the concrete binding.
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

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import com.garromex.worker.R;

/**
 * Abstract binding for R.layout.activity_explain. Each public final field holds one view of that
 * layout and is set once, in the constructor.
 */
public abstract class ActivityExplainBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final BGASortableNinePhotoLayout rvPic;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _root is the layout's root view, which ViewDataBinding keeps and returns from getRoot().
   */
  protected ActivityExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageButton ibBack, BGASortableNinePhotoLayout rvPic, TextView tvCount,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ibBack = ibBack;
    this.rvPic = rvPic;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Inflates into root when attachToRoot is true; with a null root the tree comes back unattached.
   */
  @NonNull
  public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExplainBinding>inflateInternal(inflater, R.layout.activity_explain, root, attachToRoot, component);
  }

  /**
   * With no parent, the root element's layout params are not applied until the caller adds
   * getRoot() to a container.
   */
  @NonNull
  public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExplainBinding>inflateInternal(inflater, R.layout.activity_explain, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from this layout, since the layout id is what selects
   * the binding class.
   */
  public static ActivityExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExplainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExplainBinding)bind(component, view, R.layout.activity_explain);
  }
}
