package com.garromex.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the views that MainActivity reads through this binding. R.java has no activity_main layout
 * in this version and DataBinderMapperImpl does not map one, so this class has no inflate or bind
 * methods and no Impl.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bvMain;

  @NonNull
  public final ViewPager2 vpMain;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bvMain, ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvMain = bvMain;
    this.vpMain = vpMain;
  }
}
