package com.garromex.worker.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views that DepotDownloadActivity reads through this binding. R.java has no
 * activity_depot_download layout in this version and DataBinderMapperImpl does not map one, so this
 * class has no inflate or bind methods and no Impl.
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
