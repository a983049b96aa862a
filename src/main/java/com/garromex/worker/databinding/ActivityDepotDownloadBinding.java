package com.garromex.worker.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views that DepotDownloadActivity reads through this binding. Its Impl is
 * ActivityDepotDownloadBindingImpl.
 */
public abstract class ActivityDepotDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  protected ActivityDepotDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
  }
}
