/*
 * Binds activity_profile, writing the info variable's name, phone, introduction, address and
 * category names into five text views. setInfo raises dirty bit 0x1, invalidateAll sets the bits
 * to 0x2, and both request a rebind. executeBindings snapshots and clears the bits, then rewrites
 * all five views if either bit was set. The back button and avatar are only looked up.
 */
package com.garromex.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garromex.worker.BR;
import com.garromex.worker.R;

/**
 * Concrete binding for activity_profile. Binding a pass writes the info values into the views that
 * show them; every other view is only looked up.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_back, 6);
        // Only these two views are found by id. Slots 1 to 5, the views that show info values, are
        // filled by mapBindings from their binding tags, and slot 0 is the root, giving the array
        // size 8.
        sViewsWithIds.put(R.id.iv_header, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // bit 0 (0x1L): info, bit 1 (0x2L): invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes tvAddress, 5 tvCategory, 3 tvIntro and 2 tvPhone. Slot 1 holds the name
        // view, which has no parent field and is kept as mboundView1.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCategory.setTag(null);
        this.tvIntro.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces all bits rather than adding to them, so a pending 0x1
                // from setInfo is dropped. The pass still rewrites every view, because it tests
                // both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.garromex.worker.mine.bean.UserinfoBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.garromex.worker.mine.bean.UserinfoBean.Data Info) {
        this.mInfo = Info;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees it. Setting it under
            // the lock keeps it from being lost against the snapshot-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them in one locked step means a setInfo that lands
            // after the snapshot raises the bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garromex.worker.mine.bean.UserinfoBean.Data info = mInfo;

        java.lang.String infoName = null;
        java.lang.String infoMobile = null;
        java.lang.String infoIntro = null;
        java.lang.String infoAddress = null;
        java.lang.String infoCategoryNames = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With info null, all five strings stay null and every view is given null text.
                // Example: setInfo(null) raises 0x1; 0x1 & 0x3 is nonzero, so the pass runs and
                // the views are cleared.
                if (info != null) {
                    // read info.name
                    infoName = info.getName();
                    // read info.mobile
                    infoMobile = info.getMobile();
                    // read info.intro
                    infoIntro = info.getIntro();
                    // read info.address
                    infoAddress = info.getAddress();
                    // read info.categoryNames
                    infoCategoryNames = info.getCategoryNames();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, infoMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, infoIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, infoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, infoCategoryNames);
        }
    }
}
