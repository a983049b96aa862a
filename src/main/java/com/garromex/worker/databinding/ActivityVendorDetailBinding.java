/*
 * Abstract data binding for the service provider detail screen that holds typed references to five
 * id'd views of activity_vendor_detail, plus the bindable info value that feeds the name, mobile
 * and address texts. setInfo is abstract, so storing a new value and scheduling the text update
 * fall to the concrete subclass, while getInfo returns the last stored value. The static inflate
 * and bind overloads create or attach a binding for this layout. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
 * Holds the views of activity_vendor_detail and the bindable info variable, the bound service
 * provider.
 */
public abstract class ActivityVendorDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llNoVendor;

  @NonNull
  public final TextView tvBind;

  @Bindable
  protected VendorInfoBean.Data mInfo;

  /**
   * Only the subclass calls this, with views already cast from their slots; the bound text views
   * are not among them and stay private to the subclass.
   */
  protected ActivityVendorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, RoundedImageView ivHeader, LinearLayout llInfo, LinearLayout llNoVendor,
      TextView tvBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ivHeader = ivHeader;
    this.llInfo = llInfo;
    this.llNoVendor = llNoVendor;
    this.tvBind = tvBind;
  }

  public abstract void setInfo(@Nullable VendorInfoBean.Data info);

  @Nullable
  public VendorInfoBean.Data getInfo() {
    // Returns the stored reference as is, which is null if setInfo has not been called or was
    // given null.
    return mInfo;
  }

  @NonNull
  public static ActivityVendorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVendorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVendorDetailBinding>inflateInternal(inflater, R.layout.activity_vendor_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVendorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVendorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller decides where the root goes.
    return ViewDataBinding.<ActivityVendorDetailBinding>inflateInternal(inflater, R.layout.activity_vendor_detail, null, false, component);
  }

  public static ActivityVendorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVendorDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_vendor_detail instead of creating new views.
    return (ActivityVendorDetailBinding)bind(component, view, R.layout.activity_vendor_detail);
  }
}
