/*
 * Keeps three views of the comment layout: the refresh layout, the back button and the comment
 * list. Each is assigned once by the constructor, from values the subclass takes out of its
 * bindings array.
 */
package com.garromex.worker.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views that CommentActivity reads through this binding. Its Impl is
 * ActivityCommentBindingImpl.
 */
public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout commentRefresh;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView rvComment;

  /**
   * Parameters arrive in field-name order; ActivityCommentBindingImpl fills them from slots 2, 1
   * and 3.
   */
  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout commentRefresh, ImageButton ibBack, RecyclerView rvComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRefresh = commentRefresh;
    this.ibBack = ibBack;
    this.rvComment = rvComment;
  }
}
