/*
 * Holds six views of the depot-joining layout as public final fields: the create and join buttons,
 * back button, empty-state container, depot list and address text. A subclass supplies all of them
 * once, through the protected constructor, and nothing here binds data to them.
 */
package com.garromex.worker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views that JoinDepotActivity reads through this binding. Its Impl is
 * ActivityJoinDepotBindingImpl.
 */
public abstract class ActivityJoinDepotBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreate;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llNoDepot;

  @NonNull
  public final RecyclerView rvDepot;

  @NonNull
  public final TextView tvAddress;

  /**
   * The parameters follow field-name order, so a caller must pass the views in that order. The
   * views are never reassigned afterwards.
   */
  protected ActivityJoinDepotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreate, Button btnJoin, ImageButton ibBack, LinearLayout llNoDepot,
      RecyclerView rvDepot, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.btnJoin = btnJoin;
    this.ibBack = ibBack;
    this.llNoDepot = llNoDepot;
    this.rvDepot = rvDepot;
    this.tvAddress = tvAddress;
  }
}
