/*
 * Concrete binding for activity_my_account: it fills a 13-slot array with the root and the twelve
 * views that have ids, casts each slot to its field type for the base constructor, and tracks one
 * dirty bit. No variables or observable fields are bound, so running the bindings only clears the
 * bit. Data shown in the text views or the list must come from code outside this class.
 */
package com.garromex.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityMyAccountBindingImpl extends ActivityMyAccountBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers per view id; slot 0 is the root LinearLayout, so the twelve ids take slots 1 to
     * 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ib_back, 1);
        sViewsWithIds.put(R.id.tv_balance, 2);
        sViewsWithIds.put(R.id.tv_withdraw, 3);
        sViewsWithIds.put(R.id.ll_operate, 4);
        sViewsWithIds.put(R.id.ll_earnest, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_withdraw_account, 7);
        sViewsWithIds.put(R.id.tv_record, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.record_refresh, 11);
        sViewsWithIds.put(R.id.rv_detail, 12);
    }
    private final LinearLayout mboundView0;

    public ActivityMyAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root plus twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMyAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so the indices jump around;
        // for example, llEarnest reads bindings[5] (ll_earnest) and llOperate reads bindings[4]
        // (ll_operate). Two TextView slots swapped here would go unnoticed at run time.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (SmartRefreshLayout) bindings[11]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag string; setRootTag then stores this binding on the root so
        // bind can find it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0, the only flag, then schedules a
                // rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // This layout declares no variables, so every id gives true and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; the views keep whatever state other code set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
