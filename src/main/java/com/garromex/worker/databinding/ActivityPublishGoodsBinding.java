/*
 * Exposes the views of the publish goods layout as typed fields, including a sortable photo grid
 * from the BGA photopicker library. The binding is created either by inflating that layout or by
 * binding to a root that is already inflated. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to the overloads that take one. Those overloads
 * pass R.layout.activity_publish_goods to ViewDataBinding, which builds the concrete subclass and
 * hands the located views to the protected constructor.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import com.garromex.worker.R;

/**
 * Abstract binding for R.layout.activity_publish_goods. Each public final field holds one view of
 * that layout and is set once, in the constructor.
 */
public abstract class ActivityPublishGoodsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final BGASortableNinePhotoLayout rvPic;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvNorm;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPublish;

  /**
   * Parameters are in alphabetical order of field name, so a subclass must supply etIntro before
   * etTitle and must keep every other view in its position.
   */
  protected ActivityPublishGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIntro, EditText etTitle, ImageButton ibBack, BGASortableNinePhotoLayout rvPic,
      TextView tvCategory, TextView tvDiscount, TextView tvNorm, TextView tvPrice,
      TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIntro = etIntro;
    this.etTitle = etTitle;
    this.ibBack = ibBack;
    this.rvPic = rvPic;
    this.tvCategory = tvCategory;
    this.tvDiscount = tvDiscount;
    this.tvNorm = tvNorm;
    this.tvPrice = tvPrice;
    this.tvPublish = tvPublish;
  }

  @NonNull
  public static ActivityPublishGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A given parent provides layout parameters for the root; attachToRoot decides whether the
    // root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishGoodsBinding>inflateInternal(inflater, R.layout.activity_publish_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached, with no parent to turn its layout
    // attributes into layout parameters.
    return ViewDataBinding.<ActivityPublishGoodsBinding>inflateInternal(inflater, R.layout.activity_publish_goods, null, false, component);
  }

  public static ActivityPublishGoodsBinding bind(@NonNull View view) {
    // The view has to be the root of an inflated activity_publish_goods layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublishGoodsBinding)bind(component, view, R.layout.activity_publish_goods);
  }
}
