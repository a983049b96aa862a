/*
 * Gives typed, final handles to the views of the fragment_training layout, plus static entry
 * points that create them by inflating the layout or by attaching to a view tree already inflated
 * from it. Each overload without a component argument fetches DataBindingUtil's default component
 * and forwards to the overload that takes one. Only those overloads name the layout. A concrete
 * subclass looks the views up and hands them to the protected constructor.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;
import com.garromex.worker.home.widget.MyVideoView;

/**
 * Holds the views of fragment_training: web content or a video with its tip, and the start-exam
 * button.
 */
public abstract class FragmentTrainingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final MyVideoView videoView;

  @NonNull
  public final View viewBlank;

  @NonNull
  public final WebView wbContent;

  /**
   * Views arrive in field-name order. The component must be null or a DataBindingComponent, which
   * the superclass constructor checks.
   */
  protected FragmentTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStart, TextView tvTip, MyVideoView videoView, View viewBlank, WebView wbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStart = tvStart;
    this.tvTip = tvTip;
    this.videoView = videoView;
    this.viewBlank = viewBlank;
    this.wbContent = wbContent;
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies layout parameters for the inflated
    // root view; with true the view is also added to root.
    return ViewDataBinding.<FragmentTrainingBinding>inflateInternal(inflater, R.layout.fragment_training, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainingBinding>inflateInternal(inflater, R.layout.fragment_training, null, false, component);
  }

  public static FragmentTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_training.
    return (FragmentTrainingBinding)bind(component, view, R.layout.fragment_training);
  }
}
