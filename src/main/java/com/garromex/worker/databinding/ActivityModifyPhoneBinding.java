/*
 * Gives typed access to five views of the activity_modify_phone layout: an EditText, an
 * ImageButton and three TextViews. The inflate overloads build the tree with
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. The concrete
 * subclass sets all five final fields once, in its constructor.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;

public abstract class ActivityModifyPhoneBinding extends ViewDataBinding {

    public final EditText etCode;
    public final ImageButton ibBack;
    public final TextView tvNext;
    public final TextView tvPhone;
    public final TextView tvSend;

    /**
     * The view parameters are in alphabetical order of field name; three of them share the
     * TextView type, so the compiler cannot catch a mix-up between tvNext, tvPhone and tvSend.
     */
    protected ActivityModifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCode, ImageButton ibBack, TextView tvNext, TextView tvPhone, TextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.ibBack = ibBack;
        this.tvNext = tvNext;
        this.tvPhone = tvPhone;
        this.tvSend = tvSend;
    }

    /**
     * Uses the default component from DataBindingUtil; when attachToRoot is false, root only
     * supplies layout parameters.
     */
    public static ActivityModifyPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller pass its own binding component instead of the default one.
     */
    @Deprecated
    public static ActivityModifyPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityModifyPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_phone, root, attachToRoot, bindingComponent);
    }

    public static ActivityModifyPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyPhoneBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned tree itself.
        return (ActivityModifyPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_phone, (ViewGroup)null, false, bindingComponent);
    }

    public static ActivityModifyPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyPhoneBinding bind(View view, Object bindingComponent) {
        // The cast holds only for a view inflated from activity_modify_phone.
        return (ActivityModifyPhoneBinding)bind(bindingComponent, view, R.layout.activity_modify_phone);
    }
}
