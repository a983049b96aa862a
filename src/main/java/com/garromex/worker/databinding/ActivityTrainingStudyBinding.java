/*
 * Abstract data binding for the training study screen that holds typed references to six views of
 * activity_training_study and offers static factories to inflate that layout or attach to a view
 * already inflated from it. The four inflate overloads end in ViewDataBinding.inflateInternal with
 * this layout id, and both bind overloads end in ViewDataBinding.bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass resolves the
 * views and passes them up through the constructor, so callers receive only this abstract type.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;
import com.garromex.worker.home.widget.MyVideoView;

/**
 * Holds the views of activity_training_study: web content or a video with its tip, and the complete
 * button.
 */
public abstract class ActivityTrainingStudyBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final MyVideoView videoView;

  @NonNull
  public final View viewBlank;

  @NonNull
  public final WebView wbContent;

  /**
   * Only a subclass calls this, passing each view already cast from its slot; the fields are
   * final, so the references stay fixed for the binding's lifetime.
   */
  protected ActivityTrainingStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, TextView tvComplete, TextView tvTip, MyVideoView videoView,
      View viewBlank, WebView wbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.tvComplete = tvComplete;
    this.tvTip = tvTip;
    this.videoView = videoView;
    this.viewBlank = viewBlank;
    this.wbContent = wbContent;
  }

  @NonNull
  public static ActivityTrainingStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated tree is added to root, and when
    // false a non-null root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrainingStudyBinding>inflateInternal(inflater, R.layout.activity_training_study, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainingStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityTrainingStudyBinding>inflateInternal(inflater, R.layout.activity_training_study, null, false, component);
  }

  public static ActivityTrainingStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainingStudyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps views already inflated from activity_training_study instead of creating new ones.
    return (ActivityTrainingStudyBinding)bind(component, view, R.layout.activity_training_study);
  }
}
