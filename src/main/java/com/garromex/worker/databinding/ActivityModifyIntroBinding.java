/*
 * Gives typed access to the four views of the activity_modify_intro layout, among them an EditText
 * and a TextView. The layout becomes a view tree through the inflate overloads, which call
 * ViewDataBinding.inflateInternal, or an existing tree is wrapped through bind. The concrete
 * subclass sets every field once, in its constructor.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;

public abstract class ActivityModifyIntroBinding extends ViewDataBinding {

    public final Button btnSave;
    public final EditText etIntro;
    public final ImageButton ibBack;
    public final TextView tvCount;

    /**
     * The view arguments come in alphabetical order of field name, not in the order they appear in
     * the layout, so the subclass must pass them in this exact sequence.
     */
    protected ActivityModifyIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, EditText etIntro, ImageButton ibBack, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etIntro = etIntro;
        this.ibBack = ibBack;
        this.tvCount = tvCount;
    }

    /**
     * Uses DataBindingUtil's default component; when attachToRoot is false, root only supplies
     * layout parameters for the new tree.
     */
    public static ActivityModifyIntroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant of the three-argument inflate in which the caller passes its own binding component.
     */
    @Deprecated
    public static ActivityModifyIntroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityModifyIntroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_intro, root, attachToRoot, bindingComponent);
    }

    public static ActivityModifyIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyIntroBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the returned tree is detached and the caller attaches it.
        return (ActivityModifyIntroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_intro, (ViewGroup)null, false, bindingComponent);
    }

    public static ActivityModifyIntroBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyIntroBinding bind(View view, Object bindingComponent) {
        // The cast is valid only for a view inflated from activity_modify_intro.
        return (ActivityModifyIntroBinding)bind(bindingComponent, view, R.layout.activity_modify_intro);
    }
}
