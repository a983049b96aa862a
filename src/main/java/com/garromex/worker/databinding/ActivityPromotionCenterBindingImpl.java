/*
 * Gives each view of the promotion center layout a numbered slot, collects all of them in one walk
 * of the view tree, and hands them to the abstract binding's constructor. The layout declares no
 * variables or observables, so the only state is a dirty flag. The constructor sets that flag
 * through invalidateAll, which also asks for a rebind, and executeBindings later just resets it to
 * zero. hasPendingBindings reads the same flag under the same lock, so it reports true from
 * construction until the first binding pass has run.
 */
package com.garromex.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garromex.worker.R;

/**
 * Concrete binding for activity_promotion_center. With no variables and no observable fields, a
 * binding pass does nothing but clear the dirty flag.
 */
public class ActivityPromotionCenterBindingImpl extends ActivityPromotionCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, which needs no entry in this map, so the ids take slots 1
        // to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ns_view, 1);
        sViewsWithIds.put(R.id.rl_poster, 2);
        sViewsWithIds.put(R.id.tv_intro, 3);
        sViewsWithIds.put(R.id.iv_qr, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.tv_promotion, 6);
        sViewsWithIds.put(R.id.tv_vip, 7);
        sViewsWithIds.put(R.id.tv_save, 8);
        sViewsWithIds.put(R.id.tv_share, 9);
        sViewsWithIds.put(R.id.tv_session, 10);
        sViewsWithIds.put(R.id.tv_moment, 11);
        sViewsWithIds.put(R.id.iv_qr1, 12);
        sViewsWithIds.put(R.id.iv_qrcode_show, 13);
        sViewsWithIds.put(R.id.view_bg, 14);
        sViewsWithIds.put(R.id.ib_back, 15);
        sViewsWithIds.put(R.id.iv_tip, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces that value with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPromotionCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one past the highest slot, 16. mapBindings walks the root's tree and fills an
        // array of that size, with the root at index 0 and each id'd view at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPromotionCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's order, not slot order: ibBack comes first
        // and takes bindings[15] because ib_back was mapped to 15. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root, so a later
        // lookup from that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so the pass only records that no bindings
            // are pending.
            mDirtyFlags = 0;
        }
    }
}
