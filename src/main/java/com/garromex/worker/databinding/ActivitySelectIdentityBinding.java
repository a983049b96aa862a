/*
 * Abstract binding for activity_select_identity that holds its RecyclerView and TextView. The
 * static inflate and bind factories create or attach the generated subclass and return it typed as
 * this class. Each plain overload fills in DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload that takes an explicit component and calls ViewDataBinding.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;

/**
 * Holds the views of activity_select_identity: the list of identities and the confirm button.
 */
public abstract class ActivitySelectIdentityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvIdentity;

  @NonNull
  public final TextView tvConfirm;

  protected ActivitySelectIdentityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvIdentity, TextView tvConfirm) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIdentity = rvIdentity;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. root, when given, supplies layout params, and the view is added to it
    // only if attachToRoot is true.
    return ViewDataBinding.<ActivitySelectIdentityBinding>inflateInternal(inflater, R.layout.activity_select_identity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attach, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ActivitySelectIdentityBinding>inflateInternal(inflater, R.layout.activity_select_identity, null, false, component);
  }

  public static ActivitySelectIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectIdentityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Supplies the layout id for the lookup, then casts the returned ViewDataBinding to this type.
    return (ActivitySelectIdentityBinding)bind(component, view, R.layout.activity_select_identity);
  }
}
