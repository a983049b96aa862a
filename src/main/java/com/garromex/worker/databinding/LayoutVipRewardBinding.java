/*
 * Gives typed access to the five id'd views of layout_vip_reward, including the RecyclerView for
 * sizes, and creates the binding that holds them. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.layout_vip_reward. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). bind returns a binding for a view
 * already inflated from the layout. Any adapter or layout manager for rvSize is the caller's job,
 * because nothing here sets one.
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

/**
 * Holds the views of layout_vip_reward: the gift sizes, the address picker and address, the confirm
 * button and the close button.
 */
public abstract class LayoutVipRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RecyclerView rvSize;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelectAddress;

  /**
   * Takes the views that a subclass has found. Three parameters are TextViews, so tvAddress,
   * tvConfirm and tvSelectAddress must be passed in exactly this order.
   */
  protected LayoutVipRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibClose, RecyclerView rvSize, TextView tvAddress, TextView tvConfirm,
      TextView tvSelectAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.rvSize = rvSize;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvSelectAddress = tvSelectAddress;
  }

  @NonNull
  public static LayoutVipRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVipRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters, and the caller inserts the
    // returned root.
    return ViewDataBinding.<LayoutVipRewardBinding>inflateInternal(inflater, R.layout.layout_vip_reward, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVipRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVipRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to add the root view.
    return ViewDataBinding.<LayoutVipRewardBinding>inflateInternal(inflater, R.layout.layout_vip_reward, null, false, component);
  }

  public static LayoutVipRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVipRewardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view inflated earlier instead of inflating again; the general binding is cast to
    // this type.
    return (LayoutVipRewardBinding)bind(component, view, R.layout.layout_vip_reward);
  }
}
