/*
 * Holds typed references to the profile page's back button, avatar image and phone, introduction,
 * address and category text views, plus the info variable they display. The concrete subclass
 * implements setInfo, which stores the value in mInfo and schedules a rebind. getInfo returns
 * whatever was last stored, or null until then. The static inflate and bind overloads build the
 * binding from the activity_profile layout; those without a component argument pass
 * DataBindingUtil's default component.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;
import com.garromex.worker.mine.bean.UserinfoBean;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract binding for R.layout.activity_profile: the rows of the profile page, plus the bindable
 * info variable whose name, phone, introduction, work address and categories the rows show.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  protected UserinfoBean.Data mInfo;

  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, RoundedImageView ivHeader, TextView tvAddress, TextView tvCategory,
      TextView tvIntro, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ivHeader = ivHeader;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvIntro = tvIntro;
    this.tvPhone = tvPhone;
  }

  /**
   * Null is allowed; the views then receive null text on the next pass.
   */
  public abstract void setInfo(@Nullable UserinfoBean.Data info);

  @Nullable
  public UserinfoBean.Data getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_profile layout, and casts the binding found for
    // it to this type.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
