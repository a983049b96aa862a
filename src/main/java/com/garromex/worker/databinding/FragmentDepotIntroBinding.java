/*
 * Exposes the single intro TextView of fragment_depot_intro as a final field, with static
 * factories that build its binding. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.fragment_depot_intro, and the bind overloads
 * through ViewDataBinding.bind on an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.garromex.worker.R;

/**
 * Holds the views of fragment_depot_intro: the text showing the depot summary.
 */
public abstract class FragmentDepotIntroBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIntro;

  /**
   * Only the generated subclass calls this, passing the view found under tv_intro.
   */
  protected FragmentDepotIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIntro = tvIntro;
  }

  /**
   * root gives layout params; attachToRoot chooses whether the view joins root.
   */
  @NonNull
  public static FragmentDepotIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepotIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDepotIntroBinding>inflateInternal(inflater, R.layout.fragment_depot_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepotIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepotIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the view is detached.
    return ViewDataBinding.<FragmentDepotIntroBinding>inflateInternal(inflater, R.layout.fragment_depot_intro, null, false, component);
  }

  public static FragmentDepotIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepotIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be a fragment_depot_intro root for the cast to succeed.
    return (FragmentDepotIntroBinding)bind(component, view, R.layout.fragment_depot_intro);
  }
}
