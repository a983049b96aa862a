/*
 * Exposes typed handles to two views of the activity_join_ad layout, an ImageButton and a
 * TabLayout, plus static inflate and bind entry points for that layout. The overloads without a
 * component supply DataBindingUtil's default component and delegate to the deprecated forms. Those
 * forms call ViewDataBinding's inflateInternal or bind with R.layout.activity_join_ad and cast the
 * result.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityJoinAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TabLayout orderTab;

  /**
   * The views arrive by position, so the subclass that builds this binding must pass them in this
   * order and with these types.
   */
  protected ActivityJoinAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, TabLayout orderTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.orderTab = orderTab;
  }

  @NonNull
  public static ActivityJoinAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJoinAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout params, and attachToRoot true also adds the tree to root. The
    // returned binding still wraps the inflated layout.
    return ViewDataBinding.<ActivityJoinAdBinding>inflateInternal(inflater, R.layout.activity_join_ad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityJoinAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinAdBinding>inflateInternal(inflater, R.layout.activity_join_ad, null, false, component);
  }

  public static ActivityJoinAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJoinAdBinding)bind(component, view, R.layout.activity_join_ad);
  }
}
