/*
 * Binds activity_promotion, showing the info variable's today and total counts as text in two
 * views. setInfo raises dirty bit 0x1 and invalidateAll sets the bits to 0x2, and each requests a
 * rebind. executeBindings snapshots and clears the bits; if either was set, it converts both
 * counts to strings and writes them. The back button, date, refresh layout and list are only
 * looked up.
 */
package com.garromex.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garromex.worker.BR;
import com.garromex.worker.R;

/**
 * Concrete binding for activity_promotion. Binding a pass writes the info values into the views
 * that show them; every other view is only looked up.
 */
public class ActivityPromotionBindingImpl extends ActivityPromotionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_back, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.promotion_refresh, 5);
        // These four views are found by id in slots 3 to 6. Slots 1 and 2, the count views, are
        // filled by mapBindings from their binding tags, and slot 0 is the root, giving 7 slots.
        sViewsWithIds.put(R.id.rv_promotion, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // bit 0 (0x1L): info, bit 1 (0x2L): invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with 0x2. No update is lost, because the pass
                // rewrites both views whenever either bit is set.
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
            setInfo((com.garromex.worker.mine.bean.PromotionInfoBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.garromex.worker.mine.bean.PromotionInfoBean.Data Info) {
        this.mInfo = Info;
        synchronized(this) {
            // The bit is raised under the lock, before requestRebind, so the scheduled pass finds
            // it set.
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
            // Snapshot and clear happen in one locked step, so a setInfo arriving after this point
            // raises the bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garromex.worker.mine.bean.PromotionInfoBean.Data info = mInfo;

        int infoTodayCount = 0;
        int infoTotalCount = 0;
        java.lang.String infoTodayCountJavaLangString = null;
        java.lang.String infoTotalCountJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: todayCount 12 and totalCount 40 become "12" and "40". With info null,
                // both counts stay 0 and each view shows "0".
                if (info != null) {
                    // read info.todayCount
                    infoTodayCount = info.getTodayCount();
                    // read info.totalCount
                    infoTotalCount = info.getTotalCount();
                }

                // String.valueOf gives plain decimal digits, with a leading minus sign for a
                // negative count.
                infoTodayCountJavaLangString = java.lang.String.valueOf(infoTodayCount);
                infoTotalCountJavaLangString = java.lang.String.valueOf(infoTotalCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 receives today's count and mboundView2 the total.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoTodayCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoTotalCountJavaLangString);
        }
    }
}
