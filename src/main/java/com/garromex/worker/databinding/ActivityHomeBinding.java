/*
 * Declares typed, final handles to the views of the activity_home layout, so callers reach each
 * view without looking it up by id. A concrete subclass finds the views in the inflated tree and
 * hands them to the protected constructor in a fixed order. The static inflate and bind methods
 * route through ViewDataBinding, which picks that subclass for R.layout.activity_home. Overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one. As a result, all four inflate paths end in inflateInternal
 * and both bind paths end in ViewDataBinding.bind.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clView;

  /**
   * The layout's root view. The implementation takes it from index 0 of the bindings array, the
   * slot kept for the root, rather than from the id map.
   */
  @NonNull
  public final DrawerLayout dlDraw;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibQr;

  @NonNull
  public final ImageButton ibScan;

  /**
   * Typed as RoundedImageView, so the layout's view with this id must be that class or a subclass;
   * otherwise construction fails at the cast.
   */
  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RoundedImageView ivJoinAd;

  @NonNull
  public final ImageView ivMall1;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Typed as plain View, unlike the other iv-prefixed fields, so only View methods are available
   * on it without a cast.
   */
  @NonNull
  public final View ivPoint;

  @NonNull
  public final ImageView ivPromise;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDraw;

  @NonNull
  public final LinearLayout llEarnest;

  @NonNull
  public final LinearLayout llGrabCount;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llNecessary;

  @NonNull
  public final LinearLayout llNoVip;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llOrderCount;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llSendCount;

  @NonNull
  public final LinearLayout llServe;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llWorkBottom;

  @NonNull
  public final SmartRefreshLayout orderRefresh;

  @NonNull
  public final TabLayout orderTab;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvAuthTip;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEarnest;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGrabCount;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNear;

  @NonNull
  public final TextView tvOnlineRefresh;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSendCount;

  @NonNull
  public final TextView tvServe;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvStudyIntro;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTraining;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVendor;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final TextView tvVerify2;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Also a plain View, taken from index 76 of the bindings array.
   */
  @NonNull
  public final View vTopEmpty;

  /**
   * Parameters are positional and must arrive in exactly this order. The implementation passes
   * array entries cast to each parameter's type, so swapping two same-typed views, such as two
   * TextViews, would compile and quietly bind the wrong view to a field. _localFieldCount sizes
   * the base class's table of observed fields, and the implementation passes 0.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clView, DrawerLayout dlDraw, ImageButton ibClose, ImageButton ibQr,
      ImageButton ibScan, RoundedImageView ivHeader, ImageView ivImg, RoundedImageView ivJoinAd,
      ImageView ivMall1, ImageView ivMenu, View ivPoint, ImageView ivPromise, ImageView ivService,
      ImageView ivStatus, ImageView ivStatusIcon, ImageView ivVerify, ImageView ivVip,
      LinearLayout llAccount, LinearLayout llBalance, LinearLayout llBottom, LinearLayout llCode,
      LinearLayout llContent, LinearLayout llDraw, LinearLayout llEarnest, LinearLayout llGrabCount,
      LinearLayout llInfo, LinearLayout llNecessary, LinearLayout llNoVip, LinearLayout llNotify,
      LinearLayout llOperate, LinearLayout llOrder, LinearLayout llOrderCount, LinearLayout llPoint,
      LinearLayout llSendCount, LinearLayout llServe, LinearLayout llStatus, LinearLayout llTip,
      LinearLayout llVip, LinearLayout llWorkBottom, SmartRefreshLayout orderRefresh,
      TabLayout orderTab, RelativeLayout rlMsg, RelativeLayout rlOrder, RecyclerView rvOrder,
      RecyclerView rvQuestion, TextView tvAbout, TextView tvAuth, TextView tvAuthTip,
      TextView tvBalance, TextView tvCode, TextView tvCount, TextView tvEarnest,
      TextView tvEvaluate, TextView tvExplain, TextView tvFollow, TextView tvGrabCount,
      TextView tvHigh, TextView tvMall, TextView tvMore, TextView tvName, TextView tvNear,
      TextView tvOnlineRefresh, TextView tvOpen, TextView tvOperate, TextView tvOrderCount,
      TextView tvPoint, TextView tvPrice, TextView tvPromotion, TextView tvQuestion,
      TextView tvRecord, TextView tvSendCount, TextView tvServe, TextView tvSetting,
      TextView tvStatus, TextView tvStore, TextView tvStudy, TextView tvStudyIntro,
      TextView tvSubTitle, TextView tvTitle, TextView tvTraining, TextView tvType,
      TextView tvVendor, TextView tvVerify, TextView tvVerify2, TextView tvVip,
      TextView tvVipTitle, View vTopEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.dlDraw = dlDraw;
    this.ibClose = ibClose;
    this.ibQr = ibQr;
    this.ibScan = ibScan;
    this.ivHeader = ivHeader;
    this.ivImg = ivImg;
    this.ivJoinAd = ivJoinAd;
    this.ivMall1 = ivMall1;
    this.ivMenu = ivMenu;
    this.ivPoint = ivPoint;
    this.ivPromise = ivPromise;
    this.ivService = ivService;
    this.ivStatus = ivStatus;
    this.ivStatusIcon = ivStatusIcon;
    this.ivVerify = ivVerify;
    this.ivVip = ivVip;
    this.llAccount = llAccount;
    this.llBalance = llBalance;
    this.llBottom = llBottom;
    this.llCode = llCode;
    this.llContent = llContent;
    this.llDraw = llDraw;
    this.llEarnest = llEarnest;
    this.llGrabCount = llGrabCount;
    this.llInfo = llInfo;
    this.llNecessary = llNecessary;
    this.llNoVip = llNoVip;
    this.llNotify = llNotify;
    this.llOperate = llOperate;
    this.llOrder = llOrder;
    this.llOrderCount = llOrderCount;
    this.llPoint = llPoint;
    this.llSendCount = llSendCount;
    this.llServe = llServe;
    this.llStatus = llStatus;
    this.llTip = llTip;
    this.llVip = llVip;
    this.llWorkBottom = llWorkBottom;
    this.orderRefresh = orderRefresh;
    this.orderTab = orderTab;
    this.rlMsg = rlMsg;
    this.rlOrder = rlOrder;
    this.rvOrder = rvOrder;
    this.rvQuestion = rvQuestion;
    this.tvAbout = tvAbout;
    this.tvAuth = tvAuth;
    this.tvAuthTip = tvAuthTip;
    this.tvBalance = tvBalance;
    this.tvCode = tvCode;
    this.tvCount = tvCount;
    this.tvEarnest = tvEarnest;
    this.tvEvaluate = tvEvaluate;
    this.tvExplain = tvExplain;
    this.tvFollow = tvFollow;
    this.tvGrabCount = tvGrabCount;
    this.tvHigh = tvHigh;
    this.tvMall = tvMall;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvNear = tvNear;
    this.tvOnlineRefresh = tvOnlineRefresh;
    this.tvOpen = tvOpen;
    this.tvOperate = tvOperate;
    this.tvOrderCount = tvOrderCount;
    this.tvPoint = tvPoint;
    this.tvPrice = tvPrice;
    this.tvPromotion = tvPromotion;
    this.tvQuestion = tvQuestion;
    this.tvRecord = tvRecord;
    this.tvSendCount = tvSendCount;
    this.tvServe = tvServe;
    this.tvSetting = tvSetting;
    this.tvStatus = tvStatus;
    this.tvStore = tvStore;
    this.tvStudy = tvStudy;
    this.tvStudyIntro = tvStudyIntro;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTraining = tvTraining;
    this.tvType = tvType;
    this.tvVendor = tvVendor;
    this.tvVerify = tvVerify;
    this.tvVerify2 = tvVerify2;
    this.tvVip = tvVip;
    this.tvVipTitle = tvVipTitle;
    this.vTopEmpty = vTopEmpty;
  }

  /**
   * Inflates a new activity_home tree with no parent. As LayoutInflater does whenever root is
   * null, the root element's layout_ parameters from XML are not applied.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params for the inflated tree, and attachToRoot true also adds
   * the tree as a child of root. The returned binding wraps the inflated layout rather than root.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null for component is allowed. inflateInternal inflates R.layout.activity_home and
   * returns the binding class that ViewDataBinding's mapper registers for that layout, cast to
   * this type.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_home, for instance one set through setContentView,
   * instead of inflating a new tree. The view passed must be that layout's root.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build. The cast is needed because
    // the base bind returns the general ViewDataBinding type.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
