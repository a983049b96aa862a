/*
 * Gives typed access to the views of the promotion center layout and creates that binding either
 * by inflating the layout or by attaching to a root view that is already inflated. Each inflate or
 * bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the matching overload that takes one. Those overloads hand
 * R.layout.activity_promotion_center to ViewDataBinding, which builds the concrete subclass and
 * passes the located views into the protected constructor. Callers then read the view fields
 * directly instead of looking views up by id.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;

/**
 * Abstract binding for R.layout.activity_promotion_center. Each public final field holds one view
 * of that layout and is set once, in the constructor.
 */
public abstract class ActivityPromotionCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivQr1;

  @NonNull
  public final ImageView ivQrcodeShow;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final RelativeLayout rlPoster;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMoment;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final View viewBg;

  /**
   * Takes the views in alphabetical order of field name, not in the order they appear in the
   * layout, so a subclass must pass each view in exactly this position; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivityPromotionCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibBack, ImageView ivQr, ImageView ivQr1,
      ImageView ivQrcodeShow, ImageView ivTip, NestedScrollView nsView, RelativeLayout rlPoster,
      TextView tvCount, TextView tvIntro, TextView tvMoment, TextView tvPromotion, TextView tvSave,
      TextView tvSession, TextView tvShare, TextView tvVip, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ivQr = ivQr;
    this.ivQr1 = ivQr1;
    this.ivQrcodeShow = ivQrcodeShow;
    this.ivTip = ivTip;
    this.nsView = nsView;
    this.rlPoster = rlPoster;
    this.tvCount = tvCount;
    this.tvIntro = tvIntro;
    this.tvMoment = tvMoment;
    this.tvPromotion = tvPromotion;
    this.tvSave = tvSave;
    this.tvSession = tvSession;
    this.tvShare = tvShare;
    this.tvVip = tvVip;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ActivityPromotionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters for the inflated root; attachToRoot decides whether
    // the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionCenterBinding>inflateInternal(inflater, R.layout.activity_promotion_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromotionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root stays detached and its layout
    // attributes have no parent to turn them into layout parameters.
    return ViewDataBinding.<ActivityPromotionCenterBinding>inflateInternal(inflater, R.layout.activity_promotion_center, null, false, component);
  }

  public static ActivityPromotionCenterBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated activity_promotion_center layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotionCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPromotionCenterBinding)bind(component, view, R.layout.activity_promotion_center);
  }
}
