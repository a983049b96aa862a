/*
 * Gives typed access to three views of the activity_my_coupon layout: a SmartRefreshLayout, an
 * ImageButton and a RecyclerView. The inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and bind wraps an existing one. The concrete subclass sets the
 * final fields once, in its constructor.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyCouponBinding extends ViewDataBinding {

    public final SmartRefreshLayout dataRefresh;
    public final ImageButton ibBack;
    public final RecyclerView rvCoupon;

    /**
     * Parameters come in alphabetical order of field name, which here differs from layout order:
     * dataRefresh comes first although ib_back is mapped first.
     */
    protected ActivityMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout dataRefresh, ImageButton ibBack, RecyclerView rvCoupon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataRefresh = dataRefresh;
        this.ibBack = ibBack;
        this.rvCoupon = rvCoupon;
    }

    /**
     * Uses DataBindingUtil's default component; when attachToRoot is false, root only lends its
     * layout parameters.
     */
    public static ActivityMyCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that takes an explicit binding component.
     */
    @Deprecated
    public static ActivityMyCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityMyCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_coupon, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCouponBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the caller attaches the returned tree.
        return (ActivityMyCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_coupon, (ViewGroup)null, false, bindingComponent);
    }

    public static ActivityMyCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCouponBinding bind(View view, Object bindingComponent) {
        // The cast holds only for views inflated from activity_my_coupon.
        return (ActivityMyCouponBinding)bind(bindingComponent, view, R.layout.activity_my_coupon);
    }
}
