/*
 * Gives typed access to the three views of the layout_download_tip layout, either by inflating
 * that layout anew through the inflate overloads or by wrapping an already inflated tree through
 * bind. Each shorter overload fills in the default binding component or a missing parent and
 * forwards to a longer one. All paths end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_download_tip. LayoutDownloadTipBindingImpl supplies
 * the concrete view references through the protected constructor.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;

/**
 * Holds the views of layout_download_tip: the close button, the tip text and the download button.
 */
public abstract class LayoutDownloadTipBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownload;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvContent;

  /**
   * The views arrive already looked up and are only stored here. The local field count is passed
   * on to ViewDataBinding unchanged.
   */
  protected LayoutDownloadTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownload, ImageButton ibClose, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.ibClose = ibClose;
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutDownloadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDownloadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDownloadTipBinding>inflateInternal(inflater, R.layout.layout_download_tip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDownloadTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDownloadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree stays detached and the caller must add the
    // binding's root view to a hierarchy itself.
    return ViewDataBinding.<LayoutDownloadTipBinding>inflateInternal(inflater, R.layout.layout_download_tip, null, false, component);
  }

  public static LayoutDownloadTipBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from layout_download_tip, not one of the views
    // inside it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDownloadTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id picks this layout's binding class.
    return (LayoutDownloadTipBinding)bind(component, view, R.layout.layout_download_tip);
  }
}
