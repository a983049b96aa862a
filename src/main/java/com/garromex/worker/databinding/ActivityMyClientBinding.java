/*
 * Exposes typed references to the id-bearing views of the activity_my_client layout and the static
 * ways to get a binding for it. Every field is final and set once by the protected constructor,
 * which a generated subclass calls with views it has already found in the inflated tree. The
 * inflate overloads build a new view tree through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a tree that was already inflated. Overloads without a component argument forward
 * to the deprecated ones and pass DataBindingUtil.getDefaultComponent().
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityMyClientBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final RoundedImageView ivPosterShow;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final RoundedImageView ivQrcodeShow;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final ConstraintLayout rlPoster;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvCoupon;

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
  public final View viewBg;

  /**
   * Arguments follow the field order, so a subclass must pass each view in its matching position.
   * _localFieldCount is the number of observable fields the subclass tracks, and it goes straight
   * to ViewDataBinding.
   */
  protected ActivityMyClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, ImageView ivPoster, RoundedImageView ivPosterShow, ImageView ivQr,
      RoundedImageView ivQrcodeShow, NestedScrollView nsView, ConstraintLayout rlPoster,
      RecyclerView rvTask, TextView tvCoupon, TextView tvMoment, TextView tvPromotion,
      TextView tvSave, TextView tvSession, TextView tvShare, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ivPoster = ivPoster;
    this.ivPosterShow = ivPosterShow;
    this.ivQr = ivQr;
    this.ivQrcodeShow = ivQrcodeShow;
    this.nsView = nsView;
    this.rlPoster = rlPoster;
    this.rvTask = rvTask;
    this.tvCoupon = tvCoupon;
    this.tvMoment = tvMoment;
    this.tvPromotion = tvPromotion;
    this.tvSave = tvSave;
    this.tvSession = tvSession;
    this.tvShare = tvShare;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ActivityMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose root is the new view. With attachToRoot false, the parent is used
    // only for layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityMyClientBinding>inflateInternal(inflater, R.layout.activity_my_client, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root has no parent and the caller must
    // place it, for example with setContentView.
    return ViewDataBinding.<ActivityMyClientBinding>inflateInternal(inflater, R.layout.activity_my_client, null, false, component);
  }

  public static ActivityMyClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyClientBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_my_client; the result is cast to
    // this type.
    return (ActivityMyClientBinding)bind(component, view, R.layout.activity_my_client);
  }
}
