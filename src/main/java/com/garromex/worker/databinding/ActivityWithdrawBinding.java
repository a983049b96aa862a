/*
 * Exposes eleven typed views of the activity_withdraw layout, among them an EditText, and static
 * factories that inflate that layout or bind a view inflated from it. Overloads without a
 * component supply DataBindingUtil's default and forward to the deprecated ones, which give the
 * layout id to inflateInternal; bind casts the result of ViewDataBinding's bind. The fields are
 * public and final, so callers use the views directly and cannot replace them.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;

/**
 * Holds the views of activity_withdraw: the Alipay account row, the amount input with its fee and
 * balance lines, and the actions.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  /**
   * The only editable view in the binding; no variables hold its text, so whatever is typed into
   * it has to be read from the view itself.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvServe;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Parameters follow the alphabetical order of the fields, etInput first and tvWithdraw last;
   * eight of them are TextViews, so a subclass mixing up two of those arguments would still
   * compile.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ImageButton ibBack, ImageView ivSelect, TextView tvAccount, TextView tvAdd,
      TextView tvAll, TextView tvBalance, TextView tvName, TextView tvRecord, TextView tvServe,
      TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ibBack = ibBack;
    this.ivSelect = ivSelect;
    this.tvAccount = tvAccount;
    this.tvAdd = tvAdd;
    this.tvAll = tvAll;
    this.tvBalance = tvBalance;
    this.tvName = tvName;
    this.tvRecord = tvRecord;
    this.tvServe = tvServe;
    this.tvWithdraw = tvWithdraw;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends only its layout parameters; true also adds the
    // view to it.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here, not the view, selects the binding class, so view should be the root
   * of activity_withdraw.
   */
  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
