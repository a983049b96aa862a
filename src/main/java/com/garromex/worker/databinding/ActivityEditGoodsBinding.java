/*
 * Exposes the views of the activity_edit_goods layout as typed fields and holds the goods record
 * that the layout's expressions read. Callers obtain an instance through inflate or bind, then
 * pass a GoodsDetailBean.Data to setGoods. ActivityEditGoodsBindingImpl stores it in mGoods and
 * schedules a pass that copies its fields into the views. getGoods hands back whatever was last
 * stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;
import com.garromex.worker.mine.bean.GoodsDetailBean;

/**
 * Abstract binding for R.layout.activity_edit_goods: the goods editor, plus the bindable goods
 * variable whose title, introduction, price and category fill the editor.
 */
public abstract class ActivityEditGoodsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView rvImg;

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
   * Set by setGoods in ActivityEditGoodsBindingImpl; it is null until then, and getGoods returns
   * it unchanged.
   */
  @Bindable
  protected GoodsDetailBean.Data mGoods;

  protected ActivityEditGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIntro, EditText etTitle, ImageButton ibBack, RecyclerView rvImg,
      TextView tvCategory, TextView tvDiscount, TextView tvNorm, TextView tvPrice,
      TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIntro = etIntro;
    this.etTitle = etTitle;
    this.ibBack = ibBack;
    this.rvImg = rvImg;
    this.tvCategory = tvCategory;
    this.tvDiscount = tvDiscount;
    this.tvNorm = tvNorm;
    this.tvPrice = tvPrice;
    this.tvPublish = tvPublish;
  }

  /**
   * In ActivityEditGoodsBindingImpl this stores the value and marks the goods dirty, so the next
   * pass rewrites the bound views; null is accepted and leaves those views with null text.
   */
  public abstract void setGoods(@Nullable GoodsDetailBean.Data goods);

  @Nullable
  public GoodsDetailBean.Data getGoods() {
    return mGoods;
  }

  @NonNull
  public static ActivityEditGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding with this layout's id; when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityEditGoodsBinding>inflateInternal(inflater, R.layout.activity_edit_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout parameters apply.
    return ViewDataBinding.<ActivityEditGoodsBinding>inflateInternal(inflater, R.layout.activity_edit_goods, null, false, component);
  }

  public static ActivityEditGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_edit_goods layout; the cast relies on the binding
    // built for that layout id being of this type.
    return (ActivityEditGoodsBinding)bind(component, view, R.layout.activity_edit_goods);
  }
}
