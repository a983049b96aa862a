/*
 * Declares thirteen view handles of mixed types for the activity_depot_detail layout, ranging from
 * text and image views to a RecyclerView, a TabLayout and a ViewPager2. The layout exposes no
 * variables, so nothing here changes after construction. The static factories inflate
 * R.layout.activity_depot_detail or wrap an existing root, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garromex.worker.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for R.layout.activity_depot_detail. Each public final field holds one view of
 * that layout and is set once, in the constructor.
 */
public abstract class ActivityDepotDetailBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout depotTab;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgIn;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvDeliver;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * This handle is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vpDepot;

  /**
   * Parameters are in alphabetical order by field name, and the concrete class must pass its slots
   * in exactly this sequence. Several parameters share a type, so a mix-up would still compile and
   * bind the wrong view.
   */
  protected ActivityDepotDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout depotTab, ImageButton ibBack, ImageView ivFirst, ImageView ivImg, ImageView ivImgIn,
      RecyclerView rvCategory, TextView tvDeliver, TextView tvDistance, TextView tvFollow,
      TextView tvTime, TextView tvTitle, View viewLine, ViewPager2 vpDepot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.depotTab = depotTab;
    this.ibBack = ibBack;
    this.ivFirst = ivFirst;
    this.ivImg = ivImg;
    this.ivImgIn = ivImgIn;
    this.rvCategory = rvCategory;
    this.tvDeliver = tvDeliver;
    this.tvDistance = tvDistance;
    this.tvFollow = tvFollow;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.vpDepot = vpDepot;
  }

  @NonNull
  public static ActivityDepotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root at once; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepotDetailBinding>inflateInternal(inflater, R.layout.activity_depot_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller is responsible for adding the returned root to
    // a container.
    return ViewDataBinding.<ActivityDepotDetailBinding>inflateInternal(inflater, R.layout.activity_depot_detail, null, false, component);
  }

  public static ActivityDepotDetailBinding bind(@NonNull View view) {
    // This works only on the root view of an activity_depot_detail inflation, since the lookup is
    // by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepotDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDepotDetailBinding)bind(component, view, R.layout.activity_depot_detail);
  }
}
