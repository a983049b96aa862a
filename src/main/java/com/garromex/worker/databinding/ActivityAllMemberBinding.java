/*
 * Declares the refresh layout, back button, RecyclerView and title TextView of activity_all_member
 * as public final fields and provides static inflate and bind factories. The overloads without a
 * component pull DataBindingUtil's default component and forward to the deprecated overloads that
 * take one. Those call inflateInternal or bind with R.layout.activity_all_member and cast the
 * result.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.activity_all_member. Each public final field holds one view of
 * that layout and is set once, in the constructor.
 */
public abstract class ActivityAllMemberBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout dataRefresh;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are taken in alphabetical order of their field names, and the subclass must pass them in
   * the same order.
   */
  protected ActivityAllMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout dataRefresh, ImageButton ibBack, RecyclerView rvMember, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataRefresh = dataRefresh;
    this.ibBack = ibBack;
    this.rvMember = rvMember;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAllMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to root or only
    // borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllMemberBinding>inflateInternal(inflater, R.layout.activity_all_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllMemberBinding>inflateInternal(inflater, R.layout.activity_all_member, null, false, component);
  }

  public static ActivityAllMemberBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one; the layout id picks the
    // binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllMemberBinding)bind(component, view, R.layout.activity_all_member);
  }
}
