/*
 * Gives typed access to the fragment_submit_name views, two EditText fields and a TextView, and
 * creates or attaches the binding. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with the layout id, and bind wraps a tree already inflated from this layout. Overloads without a
 * component use DataBindingUtil.getDefaultComponent. The concrete subclass finds the three views
 * and hands them to the constructor, which stores each one once.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;

/**
 * Holds the views of fragment_submit_name: the name and id number inputs and the submit button.
 */
public abstract class FragmentSubmitNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters follow field-name order (etCard, etName, tvSubmit), which differs from the
   * subclass's slot order, where et_name has slot 1 and et_card has slot 2.
   */
  protected FragmentSubmitNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCard, EditText etName, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCard = etCard;
    this.etName = etName;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentSubmitNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubmitNameBinding>inflateInternal(inflater, R.layout.fragment_submit_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubmitNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent, so the root is returned detached and its XML layout
    // params are not applied.
    return ViewDataBinding.<FragmentSubmitNameBinding>inflateInternal(inflater, R.layout.fragment_submit_name, null, false, component);
  }

  public static FragmentSubmitNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSubmitNameBinding)bind(component, view, R.layout.fragment_submit_name);
  }
}
