/*
 * Gives typed access to the eight id-carrying views of the add-address form: three EditTexts
 * (etName, etPhone, etDetail), a SwitchButton from the kyleduo library, the tvAddress and tvTitle
 * TextViews, the ibBack ImageButton and the btnSave Button. Every static factory resolves to
 * R.layout.activity_add_address. The fields are final and are set once, through the protected
 * constructor.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Abstract binding for R.layout.activity_add_address. Each public final field holds one view of
 * that layout and is set once, in the constructor.
 */
public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final SwitchButton sbDefault;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments follow the alphabetical order of the field names, not the order of the ids in
   * the layout. Several arguments share a type, so swapping two EditTexts or the two TextViews at
   * a call site would still compile and silently bind the wrong views.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etDetail, EditText etName, EditText etPhone, ImageButton ibBack,
      SwitchButton sbDefault, TextView tvAddress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etDetail = etDetail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ibBack = ibBack;
    this.sbDefault = sbDefault;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  /**
   * This uses the default binding component. With attachToRoot true the result is added to root;
   * with false, root only lends its layout parameters.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  /**
   * This inflates with a null parent and attachToRoot false, which leaves the caller to attach the
   * returned root view.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  /**
   * Builds the binding for a view that was already inflated from activity_add_address, using the
   * default component; the result is cast to this type.
   */
  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
