/*
 * Gives typed access to the eleven views of layout_grab_vs: a dismiss ImageButton, a
 * RoundedImageView and nine TextViews. The binding is made either by inflating that layout or by
 * wrapping a tree already inflated from it. The inflate and bind overloads without a component
 * fill in the default one, and the parentless inflate passes a null root with false attachToRoot.
 * All end in ViewDataBinding calls with R.layout.layout_grab_vs. The protected constructor is the
 * only place the view fields are assigned.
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

import com.garromex.worker.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of layout_grab_vs: the comparison of the user's value with the other recycler's,
 * and the invite button.
 */
public abstract class LayoutGrabVsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibDismiss;

  /**
   * Its type comes from the com.makeramen roundedimageview library, so that library must be
   * present for this class to load.
   */
  @NonNull
  public final RoundedImageView ivHeader;

  /**
   * tvKey, tvUnit and tvValue each have a counterpart with a 1 suffix. These are six separate
   * views, and the binding does not link any of them.
   */
  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKey1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue1;

  /**
   * Takes the eleven views in field-name order and only stores them. Whoever calls it must pass
   * each view in the matching position, because the nine TextView parameters accept one another
   * without a compile error.
   */
  protected LayoutGrabVsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibDismiss, RoundedImageView ivHeader, TextView tvKey, TextView tvKey1,
      TextView tvName, TextView tvOperate, TextView tvTitle, TextView tvUnit, TextView tvUnit1,
      TextView tvValue, TextView tvValue1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibDismiss = ibDismiss;
    this.ivHeader = ivHeader;
    this.tvKey = tvKey;
    this.tvKey1 = tvKey1;
    this.tvName = tvName;
    this.tvOperate = tvOperate;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUnit1 = tvUnit1;
    this.tvValue = tvValue;
    this.tvValue1 = tvValue1;
  }

  @NonNull
  public static LayoutGrabVsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. False keeps it detached and uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGrabVsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGrabVsBinding>inflateInternal(inflater, R.layout.layout_grab_vs, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGrabVsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGrabVsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and false attachToRoot, so the caller must add the binding's root
    // view to a hierarchy.
    return ViewDataBinding.<LayoutGrabVsBinding>inflateInternal(inflater, R.layout.layout_grab_vs, null, false, component);
  }

  public static LayoutGrabVsBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from layout_grab_vs.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGrabVsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects this layout's binding class, which is why the cast to
    // LayoutGrabVsBinding holds.
    return (LayoutGrabVsBinding)bind(component, view, R.layout.layout_grab_vs);
  }
}
