/*
 * Declares typed references to the sixteen views of the chat layout, along with static factories
 * that produce a binding for it. Every factory ends in a ViewDataBinding inflate or bind call
 * keyed on R.layout.activity_chat, which returns the concrete subclass. Callers then reach the
 * views through these fields instead of looking them up by id.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;
import com.garromex.worker.message.widget.HookActionUpRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.activity_chat. Each public final field holds one view of that
 * layout and is set once, in the constructor.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout chatRefresh;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibMore;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDepot;

  @NonNull
  public final FrameLayout panelMore;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final HookActionUpRecyclerView rvChat;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters come in field-name order, not layout order. The subclass passes each view from its
   * own array slot, so adding a view means changing both classes together.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout chatRefresh, EditText etInput, ImageButton ibBack, ImageButton ibMore,
      RoundedImageView ivHeader, LinearLayout llBottom, LinearLayout llDepot, FrameLayout panelMore,
      RecyclerView rvCategory, HookActionUpRecyclerView rvChat, TextView tvCall,
      TextView tvDistance, TextView tvName, TextView tvName1, TextView tvSend, TextView tvStatus) {
    // _localFieldCount is the number of observable fields the binding watches;
    // ActivityChatBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRefresh = chatRefresh;
    this.etInput = etInput;
    this.ibBack = ibBack;
    this.ibMore = ibMore;
    this.ivHeader = ivHeader;
    this.llBottom = llBottom;
    this.llDepot = llDepot;
    this.panelMore = panelMore;
    this.rvCategory = rvCategory;
    this.rvChat = rvChat;
    this.tvCall = tvCall;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvSend = tvSend;
    this.tvStatus = tvStatus;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component and the layout id straight to inflateInternal. The type argument fixes
   * the result as ActivityChatBinding.
   */
  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout is not attached to any container and its root layout
   * params are not resolved.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * Binds a view that already holds this layout, again using the default component.
   */
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks the binding up by R.layout.activity_chat. The cast assumes it returns an
    // implementation of this class.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
