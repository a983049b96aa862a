/*
 * Supplies inflate and bind factories for R.layout.activity_deal_after_sale. Each one leads to
 * ViewDataBinding's inflateInternal or bind, keyed on that layout id. The public overloads without
 * a component take DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;

/**
 * Abstract binding for R.layout.activity_deal_after_sale. The layout has no view that the activity
 * reads and no variables, so the binding only carries the root.
 */
public abstract class ActivityDealAfterSaleBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no view fields to set.
   */
  protected ActivityDealAfterSaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDealAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDealAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument sets the return type, and the layout id picks the concrete binding.
    return ViewDataBinding.<ActivityDealAfterSaleBinding>inflateInternal(inflater, R.layout.activity_deal_after_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDealAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDealAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view.
    return ViewDataBinding.<ActivityDealAfterSaleBinding>inflateInternal(inflater, R.layout.activity_deal_after_sale, null, false, component);
  }

  public static ActivityDealAfterSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDealAfterSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view and layout id is of this type.
    return (ActivityDealAfterSaleBinding)bind(component, view, R.layout.activity_deal_after_sale);
  }
}
