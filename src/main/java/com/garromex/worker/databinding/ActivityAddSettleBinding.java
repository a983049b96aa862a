/*
 * Gives typed access to the four id-carrying views of the add-settle form: the etAccount and
 * etName EditTexts, the ibBack ImageButton and the btnSave Button. All static factories resolve to
 * R.layout.activity_add_settle. The fields are set once, through the protected constructor, so
 * they never change for an instance.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;

/**
 * Abstract binding for R.layout.activity_add_settle. Each public final field holds one view of
 * that layout and is set once, in the constructor.
 */
public abstract class ActivityAddSettleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageButton ibBack;

  /**
   * The views come in the alphabetical order of the field names: btnSave, etAccount, etName,
   * ibBack. Both EditTexts share a type, so swapping them at a call site compiles but binds each
   * field to the other's view.
   */
  protected ActivityAddSettleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etAccount, EditText etName, ImageButton ibBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etAccount = etAccount;
    this.etName = etName;
    this.ibBack = ibBack;
  }

  /**
   * This uses the default binding component. attachToRoot decides whether the result is added to
   * root or only takes layout parameters from it.
   */
  @NonNull
  public static ActivityAddSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSettleBinding>inflateInternal(inflater, R.layout.activity_add_settle, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent and attachToRoot false, so the caller must attach the returned
   * root.
   */
  @NonNull
  public static ActivityAddSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSettleBinding>inflateInternal(inflater, R.layout.activity_add_settle, null, false, component);
  }

  /**
   * Builds the binding for a view that was already inflated from activity_add_settle; the result
   * is cast to this type.
   */
  public static ActivityAddSettleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSettleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddSettleBinding)bind(component, view, R.layout.activity_add_settle);
  }
}
