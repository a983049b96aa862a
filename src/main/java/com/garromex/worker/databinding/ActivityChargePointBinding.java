/*
 * Gives typed access to the five views of activity_charge_point, among them a RecyclerView and a
 * WebView. It also provides the static factories that inflate or attach the binding. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout id, and each bind overload
 * reaches ViewDataBinding.bind. A missing component argument is replaced by
 * DataBindingUtil.getDefaultComponent().
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;

/**
 * Abstract binding for R.layout.activity_charge_point. Each public final field holds one view of
 * that layout and is set once, in the constructor.
 */
public abstract class ActivityChargePointBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView rvPoint;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final WebView wbContent;

  /**
   * Views arrive already cast by the concrete subclass and are assigned one to one. The fields are
   * final, so a binding cannot be pointed at a different view later.
   */
  protected ActivityChargePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, RecyclerView rvPoint, TextView tvPoint, TextView tvRecord,
      WebView wbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.rvPoint = rvPoint;
    this.tvPoint = tvPoint;
    this.tvRecord = tvRecord;
    this.wbContent = wbContent;
  }

  @NonNull
  public static ActivityChargePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this form and the four-argument form behave the
    // same when no component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargePointBinding>inflateInternal(inflater, R.layout.activity_charge_point, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChargePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the inflated tree stays detached, and the caller must add
    // getRoot() to a container.
    return ViewDataBinding.<ActivityChargePointBinding>inflateInternal(inflater, R.layout.activity_charge_point, null, false, component);
  }

  public static ActivityChargePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargePointBinding bind(@NonNull View view, @Nullable Object component) {
    // For a tree already inflated from activity_charge_point. The cast depends on the layout id
    // selecting this binding family.
    return (ActivityChargePointBinding)bind(component, view, R.layout.activity_charge_point);
  }
}
