/*
 * Exposes the six views of the activity_one_key_login layout to the screen that shows it, so code
 * reaches the login button, the two image buttons, the image view and the two text views as typed
 * fields instead of looking them up by id. An instance comes either from an inflate overload,
 * which builds a new view hierarchy, or from bind, which wraps a hierarchy already inflated. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones, and those call into ViewDataBinding.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;

/**
 * Abstract binding for R.layout.activity_one_key_login. Each public final field holds one view of
 * that layout and is set once, in the constructor.
 */
public abstract class ActivityOneKeyLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibSelect;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvService;

  /**
   * Subclasses pass the views in exactly this parameter order; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ActivityOneKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, ImageButton ibClose, ImageButton ibSelect, ImageView ivWeChat,
      TextView tvPhone, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.ibClose = ibClose;
    this.ibSelect = ibSelect;
    this.ivWeChat = ivWeChat;
    this.tvPhone = tvPhone;
    this.tvService = tvService;
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOneKeyLoginBinding>inflateInternal(inflater, R.layout.activity_one_key_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false builds a detached hierarchy that takes no layout parameters from any
    // parent.
    return ViewDataBinding.<ActivityOneKeyLoginBinding>inflateInternal(inflater, R.layout.activity_one_key_login, null, false, component);
  }

  public static ActivityOneKeyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneKeyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build around a view that was already
    // inflated.
    return (ActivityOneKeyLoginBinding)bind(component, view, R.layout.activity_one_key_login);
  }
}
