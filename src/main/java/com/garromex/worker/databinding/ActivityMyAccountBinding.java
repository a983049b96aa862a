/*
 * Gives typed access to twelve views of the activity_my_account layout: two LinearLayouts, a
 * SmartRefreshLayout wrapping a RecyclerView, seven TextViews and an ImageButton. Instances come
 * from the inflate overloads, which expand the layout with ViewDataBinding.inflateInternal, or
 * from bind on a tree that is already inflated. The concrete subclass assigns each final field
 * once, in its constructor. Callers then read the fields directly to set text, listeners or an
 * adapter.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyAccountBinding extends ViewDataBinding {

    public final ImageButton ibBack;
    public final LinearLayout llEarnest;
    public final LinearLayout llOperate;
    public final SmartRefreshLayout recordRefresh;
    public final RecyclerView rvDetail;
    public final TextView tvBalance;
    public final TextView tvDate;
    public final TextView tvRecord;
    public final TextView tvStatus;
    public final TextView tvType;
    public final TextView tvWithdraw;
    public final TextView tvWithdrawAccount;

    /**
     * The twelve views arrive in alphabetical order of field name, not layout order. Seven of them
     * are TextViews and two are LinearLayouts, so a swapped argument among them still compiles and
     * sets the wrong field.
     */
    protected ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibBack, LinearLayout llEarnest, LinearLayout llOperate, SmartRefreshLayout recordRefresh, RecyclerView rvDetail, TextView tvBalance, TextView tvDate, TextView tvRecord, TextView tvStatus, TextView tvType, TextView tvWithdraw, TextView tvWithdrawAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibBack = ibBack;
        this.llEarnest = llEarnest;
        this.llOperate = llOperate;
        this.recordRefresh = recordRefresh;
        this.rvDetail = rvDetail;
        this.tvBalance = tvBalance;
        this.tvDate = tvDate;
        this.tvRecord = tvRecord;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
        this.tvWithdraw = tvWithdraw;
        this.tvWithdrawAccount = tvWithdrawAccount;
    }

    /**
     * Passes DataBindingUtil's default component; when attachToRoot is false, root only provides
     * layout parameters.
     */
    public static ActivityMyAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same inflate, with a caller-chosen binding component.
     */
    @Deprecated
    public static ActivityMyAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityMyAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_account, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyAccountBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent; the returned tree stays detached until the caller adds it.
        return (ActivityMyAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_account, (ViewGroup)null, false, bindingComponent);
    }

    public static ActivityMyAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyAccountBinding bind(View view, Object bindingComponent) {
        // The cast is valid only if the view came from activity_my_account.
        return (ActivityMyAccountBinding)bind(bindingComponent, view, R.layout.activity_my_account);
    }
}
