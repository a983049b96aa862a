/*
 * Declares the profile page's view fields plus the two bindable values it displays, with getters
 * here and setters left abstract. A caller sets task and info through setTask and setInfo, or
 * through setVariable with BR ids. The concrete subclass records which one changed and later
 * copies its values into untagged text views. The public view fields are only looked up, never
 * written by the binding.
 */
package com.garromex.worker.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.mine.bean.TaskInfoBean;
import com.garromex.worker.mine.bean.UserinfoBean;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views that MineFragment reads through this binding, plus its two variables: task (the
 * VIP task progress) and info (the user shown in the header). Its Impl is FragmentMineBindingImpl.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibQr;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ProgressBar pbMonth;

  @NonNull
  public final ProgressBar pbToday;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvMonthStatus;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTodayStatus;

  @NonNull
  public final TextView tvVerify;

  /**
   * Stored by the subclass's setTask and read by getTask and the binding pass; a null value shows
   * both counts as 0/0.
   */
  @Bindable
  protected TaskInfoBean.Data mTask;

  /**
   * Stored by the subclass's setInfo; a null value leaves the name and phone views empty after the
   * next pass.
   */
  @Bindable
  protected UserinfoBean.Data mInfo;

  /**
   * Each view argument goes to the field of the same name; which tree slot feeds which argument is
   * decided by the subclass.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibQr, RoundedImageView ivHeader, ProgressBar pbMonth, ProgressBar pbToday,
      TextView tvAbout, TextView tvComment, TextView tvComplete, TextView tvGuide,
      TextView tvMonthStatus, TextView tvPromotion, TextView tvQuestion, TextView tvRecord,
      TextView tvSetting, TextView tvTodayStatus, TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibQr = ibQr;
    this.ivHeader = ivHeader;
    this.pbMonth = pbMonth;
    this.pbToday = pbToday;
    this.tvAbout = tvAbout;
    this.tvComment = tvComment;
    this.tvComplete = tvComplete;
    this.tvGuide = tvGuide;
    this.tvMonthStatus = tvMonthStatus;
    this.tvPromotion = tvPromotion;
    this.tvQuestion = tvQuestion;
    this.tvRecord = tvRecord;
    this.tvSetting = tvSetting;
    this.tvTodayStatus = tvTodayStatus;
    this.tvVerify = tvVerify;
  }

  /**
   * Abstract so the subclass can set its own dirty bit and schedule a rebind along with storing
   * the value.
   */
  public abstract void setTask(@Nullable TaskInfoBean.Data task);

  @Nullable
  public TaskInfoBean.Data getTask() {
    return mTask;
  }

  public abstract void setInfo(@Nullable UserinfoBean.Data info);

  @Nullable
  public UserinfoBean.Data getInfo() {
    return mInfo;
  }
}
