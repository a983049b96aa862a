/*
 * Gives typed access to the views of the activity_modify_avatar layout and builds that access from
 * a layout resource or from an existing view tree. The inflate overloads expand the layout through
 * ViewDataBinding.inflateInternal, and bind wraps views that were already inflated. The concrete
 * subclass fills the four fields once, in its constructor, and they never change afterwards.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityModifyAvatarBinding extends ViewDataBinding {

    public final Button btnSave;
    public final ImageButton ibBack;
    public final RoundedImageView ivHeader;
    public final RelativeLayout rlHeader;

    /**
     * Subclasses pass the views already cast to their types, in alphabetical order of field name
     * rather than layout order, so callers must match arguments by type and name.
     */
    protected ActivityModifyAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, ImageButton ibBack, RoundedImageView ivHeader, RelativeLayout rlHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.ibBack = ibBack;
        this.ivHeader = ivHeader;
        this.rlHeader = rlHeader;
    }

    /**
     * Supplies DataBindingUtil's default component so the caller needs none; with attachToRoot
     * false, root only lends its layout parameters to the new tree.
     */
    public static ActivityModifyAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument inflate, but the caller chooses the binding component.
     */
    @Deprecated
    public static ActivityModifyAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityModifyAvatarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_avatar, root, attachToRoot, bindingComponent);
    }

    public static ActivityModifyAvatarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyAvatarBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false leaves the returned tree detached; the caller must
        // add it to a window or parent itself.
        return (ActivityModifyAvatarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_avatar, (ViewGroup)null, false, bindingComponent);
    }

    public static ActivityModifyAvatarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyAvatarBinding bind(View view, Object bindingComponent) {
        // The cast holds only if the view was inflated from activity_modify_avatar.
        return (ActivityModifyAvatarBinding)bind(bindingComponent, view, R.layout.activity_modify_avatar);
    }
}
