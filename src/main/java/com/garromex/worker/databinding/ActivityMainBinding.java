/*
 * Holds the two views of the main layout, a bottom navigation bar and a ViewPager2. A subclass
 * supplies both once through the protected constructor.
 */
package com.garromex.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the views that MainActivity reads through this binding. Its Impl is
 * ActivityMainBindingImpl.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bvMain;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * The navigation bar comes first, then the pager. Both are stored unchanged.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bvMain, ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvMain = bvMain;
    this.vpMain = vpMain;
  }
}
