/*
 * Gives typed access to the fragment_take_exam views, a RecyclerView and a TextView, and creates
 * or attaches the binding. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * layout id, and bind wraps a tree already inflated from the layout. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent. The concrete subclass casts the views from
 * its slot array and passes them to the constructor, which stores them in final fields.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;

/**
 * Holds the views of fragment_take_exam: the list of exam questions and the submit button.
 */
public abstract class FragmentTakeExamBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSubmit;

  protected FragmentTakeExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentTakeExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, LayoutInflater applies the root's XML layout params
    // from that parent but leaves the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTakeExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTakeExamBinding>inflateInternal(inflater, R.layout.fragment_take_exam, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTakeExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTakeExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTakeExamBinding>inflateInternal(inflater, R.layout.fragment_take_exam, null, false, component);
  }

  public static FragmentTakeExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTakeExamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from fragment_take_exam, since the library selects the
    // binding class by that id; the cast then narrows the result.
    return (FragmentTakeExamBinding)bind(component, view, R.layout.fragment_take_exam);
  }
}
