/*
 * Gives typed access to the bargain dialog's amount row, amount input, off option, confirm button
 * and close button, and builds bindings for R.layout.layout_set_knife. Overloads without a
 * component add DataBindingUtil's default and forward to those that pass the layout id to
 * ViewDataBinding. A concrete subclass supplies the views through the protected constructor.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;

/**
 * Holds the views of layout_set_knife: the bargain amount row, the off option, the confirm button
 * and the close button.
 */
public abstract class LayoutSetKnifeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvNoKnife;

  /**
   * Views arrive in alphabetical field order, and the subclass passes 0 for _localFieldCount
   * because nothing is observed.
   */
  protected LayoutSetKnifeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, EditText etPrice, ImageButton ibClose, LinearLayout llPrice,
      TextView tvNoKnife) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etPrice = etPrice;
    this.ibClose = ibClose;
    this.llPrice = llPrice;
    this.tvNoKnife = tvNoKnife;
  }

  /**
   * With attachToRoot false, root supplies layout parameters only and the view is returned
   * unattached.
   */
  @NonNull
  public static LayoutSetKnifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSetKnifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSetKnifeBinding>inflateInternal(inflater, R.layout.layout_set_knife, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must attach the returned root.
   */
  @NonNull
  public static LayoutSetKnifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSetKnifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSetKnifeBinding>inflateInternal(inflater, R.layout.layout_set_knife, null, false, component);
  }

  /**
   * Use this for a view already inflated from layout_set_knife instead of inflating a new one.
   */
  public static LayoutSetKnifeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSetKnifeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSetKnifeBinding)bind(component, view, R.layout.layout_set_knife);
  }
}
