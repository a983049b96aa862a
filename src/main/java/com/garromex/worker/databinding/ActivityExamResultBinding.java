/*
 * Gives typed access to seven views of one layout (an ImageButton, an ImageView, a LinearLayout, a
 * RecyclerView and three TextViews) and offers factories that create the binding. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and call their deprecated
 * counterparts. Only those counterparts talk to ViewDataBinding: inflateInternal when a new tree
 * is needed, bind when one exists. The fields are public and final, so callers read them directly
 * after any factory returns.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;

/**
 * Abstract binding for R.layout.activity_exam_result. Each public final field holds one view of
 * that layout and is set once, in the constructor.
 */
public abstract class ActivityExamResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout llDismiss;

  @NonNull
  public final RecyclerView rvDismiss;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvMiss;

  @NonNull
  public final TextView tvOperate;

  /**
   * Each argument is stored unchanged; the subclass passes them in the order the fields are
   * declared, whatever slots they came from.
   */
  protected ActivityExamResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibClose, ImageView ivResult, LinearLayout llDismiss, RecyclerView rvDismiss,
      TextView tvCorrect, TextView tvMiss, TextView tvOperate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.ivResult = ivResult;
    this.llDismiss = llDismiss;
    this.rvDismiss = rvDismiss;
    this.tvCorrect = tvCorrect;
    this.tvMiss = tvMiss;
    this.tvOperate = tvOperate;
  }

  /**
   * root may be null; then attachToRoot has nothing to attach to and the tree is returned
   * unattached.
   */
  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamResultBinding>inflateInternal(inflater, R.layout.activity_exam_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null parent and no attach, but using the given
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExamResultBinding>inflateInternal(inflater, R.layout.activity_exam_result, null, false, component);
  }

  public static ActivityExamResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells ViewDataBinding which binding class to build for view; the result is cast
   * to this type.
   */
  @Deprecated
  public static ActivityExamResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExamResultBinding)bind(component, view, R.layout.activity_exam_result);
  }
}
