/*
 * Declares view handles for the activity_earnest layout, among them an ImageButton, five TextViews
 * and a WebView, along with static factories that inflate R.layout.activity_earnest or wrap a root
 * already inflated from it. The layout exposes no variables, so after construction these handles
 * are the binding's whole state. The shorter factories fill in
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones pass the given component through.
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

import com.garromex.worker.R;

/**
 * Abstract binding for R.layout.activity_earnest. Each public final field holds one view of that
 * layout and is set once, in the constructor.
 */
public abstract class ActivityEarnestBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView tvEarnest;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvTip;

  /**
   * What this WebView loads, and when, is left to the code that holds the binding.
   */
  @NonNull
  public final WebView wbContent;

  /**
   * Five TextView parameters in a row share a type, so the caller must keep this alphabetical
   * order or text lands on the wrong view without any compile error.
   */
  protected ActivityEarnestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, TextView tvEarnest, TextView tvPay, TextView tvRecord, TextView tvReturn,
      TextView tvTip, WebView wbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.tvEarnest = tvEarnest;
    this.tvPay = tvPay;
    this.tvRecord = tvRecord;
    this.tvReturn = tvReturn;
    this.tvTip = tvTip;
    this.wbContent = wbContent;
  }

  @NonNull
  public static ActivityEarnestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarnestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding.inflateInternal for this layout id, and the caller's
    // component is handed on.
    return ViewDataBinding.<ActivityEarnestBinding>inflateInternal(inflater, R.layout.activity_earnest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEarnestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarnestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller adds the returned root wherever it belongs.
    return ViewDataBinding.<ActivityEarnestBinding>inflateInternal(inflater, R.layout.activity_earnest, null, false, component);
  }

  public static ActivityEarnestBinding bind(@NonNull View view) {
    // The view must be the root of an activity_earnest inflation, since bind looks the binding up
    // by that layout id and casts it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEarnestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEarnestBinding)bind(component, view, R.layout.activity_earnest);
  }
}
