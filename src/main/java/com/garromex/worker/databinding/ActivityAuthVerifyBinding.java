/*
 * Exposes the five views of activity_auth_verify as typed fields and offers static ways to obtain
 * the binding. All inflate overloads reach ViewDataBinding.inflateInternal with this layout id,
 * and both bind overloads reach ViewDataBinding.bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garromex.worker.R;

/**
 * Abstract binding for R.layout.activity_auth_verify. Each public final field holds one view of
 * that layout and is set once, in the constructor.
 */
public abstract class ActivityAuthVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ProgressBar pbStep;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final ViewPager2 vpVerify;

  /**
   * Arguments follow field order rather than slot order. So pbStep comes before tvStep1 here,
   * although the subclass stores pbStep in slot 4 and tvStep1 in slot 3.
   */
  protected ActivityAuthVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, ImageView ivStep1, ProgressBar pbStep, TextView tvStep1,
      ViewPager2 vpVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ivStep1 = ivStep1;
    this.pbStep = pbStep;
    this.tvStep1 = tvStep1;
    this.vpVerify = vpVerify;
  }

  @NonNull
  public static ActivityAuthVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies LayoutParams for the inflated
    // tree. When it is true, the tree is also added to root.
    return ViewDataBinding.<ActivityAuthVerifyBinding>inflateInternal(inflater, R.layout.activity_auth_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<ActivityAuthVerifyBinding>inflateInternal(inflater, R.layout.activity_auth_verify, null, false, component);
  }

  public static ActivityAuthVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from activity_auth_verify. The cast relies on the layout
    // id choosing this binding family.
    return (ActivityAuthVerifyBinding)bind(component, view, R.layout.activity_auth_verify);
  }
}
