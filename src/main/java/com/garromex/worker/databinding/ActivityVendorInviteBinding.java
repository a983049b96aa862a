/*
 * Abstract data binding for the service provider invitation screen that holds typed references to
 * nine id'd views of activity_vendor_invite and the bindable info value for the inviting provider.
 * The static inflate and bind overloads create or attach a binding for this one layout and return
 * it as this abstract type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setInfo is abstract: the concrete subclass stores the
 * value, marks it dirty and later writes its name, mobile and address into three text views that
 * are not exposed here.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;
import com.garromex.worker.order.bean.VendorInfoBean;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of activity_vendor_invite and the bindable info variable, the inviting service
 * provider.
 */
public abstract class ActivityVendorInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final LinearLayout llExist;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvExist;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvStatus;

  /**
   * Written only through the subclass's setInfo and null until then.
   */
  @Bindable
  protected VendorInfoBean.Data mInfo;

  /**
   * Only the subclass calls this, passing the views cast from their slots in this parameter order.
   */
  protected ActivityVendorInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, RoundedImageView ivHeader, LinearLayout llExist, LinearLayout llOperate,
      TextView tvAgree, TextView tvBind, TextView tvExist, TextView tvRefuse, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ivHeader = ivHeader;
    this.llExist = llExist;
    this.llOperate = llOperate;
    this.tvAgree = tvAgree;
    this.tvBind = tvBind;
    this.tvExist = tvExist;
    this.tvRefuse = tvRefuse;
    this.tvStatus = tvStatus;
  }

  public abstract void setInfo(@Nullable VendorInfoBean.Data info);

  @Nullable
  public VendorInfoBean.Data getInfo() {
    // Returns whatever setInfo last stored, which may be null.
    return mInfo;
  }

  @NonNull
  public static ActivityVendorInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses a non-null root only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVendorInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVendorInviteBinding>inflateInternal(inflater, R.layout.activity_vendor_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVendorInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVendorInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityVendorInviteBinding>inflateInternal(inflater, R.layout.activity_vendor_invite, null, false, component);
  }

  public static ActivityVendorInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVendorInviteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses views already inflated from activity_vendor_invite; the cast assumes that layout.
    return (ActivityVendorInviteBinding)bind(component, view, R.layout.activity_vendor_invite);
  }
}
