/*
 * Gives typed access to the back button and the JzvdStd player of activity_preview_video. It
 * creates the binding by inflating the layout or by wrapping an inflated root. Overloads without a
 * component argument supply DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass the layout id to ViewDataBinding.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;
import com.garromex.worker.R;

/**
 * Abstract binding for R.layout.activity_preview_video. Each public final field holds one view of
 * that layout and is set once, in the constructor.
 */
public abstract class ActivityPreviewVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final JzvdStd player;

  protected ActivityPreviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, JzvdStd player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.player = player;
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewVideoBinding>inflateInternal(inflater, R.layout.activity_preview_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, matching a call with root null and attachToRoot false.
    return ViewDataBinding.<ActivityPreviewVideoBinding>inflateInternal(inflater, R.layout.activity_preview_video, null, false, component);
  }

  public static ActivityPreviewVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // For the cast to hold, view must be the root of an activity_preview_video layout.
    return (ActivityPreviewVideoBinding)bind(component, view, R.layout.activity_preview_video);
  }
}
