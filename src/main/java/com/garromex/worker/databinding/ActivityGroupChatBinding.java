/*
 * Holds the eleven views of activity_group_chat that the screen's code reaches: a
 * SmartRefreshLayout, a HookActionUpRecyclerView, an EditText, three image buttons, a
 * LinearLayout, a FrameLayout and three text views. The inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal with this layout id, and bind
 * attaches the binding to an existing view. The binding declares no variables, so it only hands
 * out view references.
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

import com.garromex.worker.R;
import com.garromex.worker.message.widget.HookActionUpRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.activity_group_chat. Each public final field holds one view of
 * that layout and is set once, in the constructor.
 */
public abstract class ActivityGroupChatBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout chatRefresh;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibCenter;

  @NonNull
  public final ImageButton ibMore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final FrameLayout panelMore;

  @NonNull
  public final HookActionUpRecyclerView rvChat;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  protected ActivityGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout chatRefresh, EditText etInput, ImageButton ibBack, ImageButton ibCenter,
      ImageButton ibMore, LinearLayout llBottom, FrameLayout panelMore,
      HookActionUpRecyclerView rvChat, TextView tvEnd, TextView tvName, TextView tvSend) {
    // Parameters arrive in alphabetical field order, and the subclass follows that order when it
    // casts slots from its view array.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRefresh = chatRefresh;
    this.etInput = etInput;
    this.ibBack = ibBack;
    this.ibCenter = ibCenter;
    this.ibMore = ibMore;
    this.llBottom = llBottom;
    this.panelMore = panelMore;
    this.rvChat = rvChat;
    this.tvEnd = tvEnd;
    this.tvName = tvName;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree joins root. With false, root supplies only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupChatBinding>inflateInternal(inflater, R.layout.activity_group_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<ActivityGroupChatBinding>inflateInternal(inflater, R.layout.activity_group_chat, null, false, component);
  }

  public static ActivityGroupChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_group_chat.
    return (ActivityGroupChatBinding)bind(component, view, R.layout.activity_group_chat);
  }
}
