/*
 * Exposes the eleven views of the activity_open_vip layout, among them a RoundedImageView from the
 * roundedimageview library, a RelativeLayout and a RecyclerView, so the screen can reach them as
 * typed fields. An instance comes from an inflate overload, which builds a new hierarchy, or from
 * bind, which wraps one already inflated. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which call into ViewDataBinding to create the concrete
 * subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract binding for R.layout.activity_open_vip. Each public final field holds one view of that
 * layout and is set once, in the constructor.
 */
public abstract class ActivityOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the views in exactly this order; _localFieldCount is the number of observable
   * fields ViewDataBinding tracks.
   */
  protected ActivityOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, RoundedImageView ivHeader, ImageView ivImg, ImageView ivVip,
      RelativeLayout rlOpen, RecyclerView rvVip, TextView tvName, TextView tvOpen,
      TextView tvProtocol, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ivHeader = ivHeader;
    this.ivImg = ivImg;
    this.ivVip = ivVip;
    this.rlOpen = rlOpen;
    this.rvVip = rvVip;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvProtocol = tvProtocol;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new hierarchy to root; false lets root supply only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenVipBinding>inflateInternal(inflater, R.layout.activity_open_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached hierarchy with no layout parameters from a parent.
    return ViewDataBinding.<ActivityOpenVipBinding>inflateInternal(inflater, R.layout.activity_open_vip, null, false, component);
  }

  public static ActivityOpenVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the lookup builds around the already inflated
    // view.
    return (ActivityOpenVipBinding)bind(component, view, R.layout.activity_open_vip);
  }
}
