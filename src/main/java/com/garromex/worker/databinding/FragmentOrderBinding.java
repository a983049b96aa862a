/*
 * Declares the order page's fourteen view fields and one bindable task value. setTask is abstract
 * so the subclass can store the value, mark it dirty and schedule a rebind, while getTask returns
 * the stored value directly.
 */
package com.garromex.worker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garromex.worker.mine.bean.TaskInfoBean;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views that OrderFragment reads through this binding, plus the task variable (the VIP
 * task progress). Its Impl is FragmentOrderBindingImpl.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final TabLayout orderTab;

  @NonNull
  public final ProgressBar pbMonth;

  @NonNull
  public final ProgressBar pbToday;

  @NonNull
  public final RelativeLayout rlNotify;

  /**
   * No expression writes to this switch; the binding only looks it up.
   */
  @NonNull
  public final SwitchCompat stAccept;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvMonthStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvOn;

  @NonNull
  public final TextView tvTodayStatus;

  @NonNull
  public final ViewPager2 vpOrder;

  /**
   * Written by the subclass's setTask; a null value makes both counts read 0/0 on the next pass.
   */
  @Bindable
  protected TaskInfoBean.Data mTask;

  /**
   * Parameters arrive in alphabetical field order, and the subclass's casts must follow that order
   * with the right slot for each.
   */
  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivHeader, ImageView ivNotify, TabLayout orderTab, ProgressBar pbMonth,
      ProgressBar pbToday, RelativeLayout rlNotify, SwitchCompat stAccept, TextView tvComplete,
      TextView tvMonthStatus, TextView tvName, TextView tvOff, TextView tvOn,
      TextView tvTodayStatus, ViewPager2 vpOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.ivNotify = ivNotify;
    this.orderTab = orderTab;
    this.pbMonth = pbMonth;
    this.pbToday = pbToday;
    this.rlNotify = rlNotify;
    this.stAccept = stAccept;
    this.tvComplete = tvComplete;
    this.tvMonthStatus = tvMonthStatus;
    this.tvName = tvName;
    this.tvOff = tvOff;
    this.tvOn = tvOn;
    this.tvTodayStatus = tvTodayStatus;
    this.vpOrder = vpOrder;
  }

  /**
   * The subclass must store the value, set the task dirty bit and request a rebind.
   */
  public abstract void setTask(@Nullable TaskInfoBean.Data task);

  @Nullable
  public TaskInfoBean.Data getTask() {
    // Returns the last value given to setTask, or null if none has been set.
    return mTask;
  }
}
