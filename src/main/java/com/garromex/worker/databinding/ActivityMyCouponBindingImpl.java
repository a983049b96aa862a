/*
 * Concrete binding for activity_my_coupon: it maps the root and three views with ids into an
 * array, casts them for the base constructor, and tracks a single dirty bit. With no variables or
 * observable fields, a rebind only clears that bit and changes no view.
 */
package com.garromex.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityMyCouponBindingImpl extends ActivityMyCouponBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot per view id; slot 0 is the root LinearLayout, so the ids take slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ib_back, 1);
        sViewsWithIds.put(R.id.data_refresh, 2);
        sViewsWithIds.put(R.id.rv_coupon, 3);
    }
    private final LinearLayout mboundView0;

    public ActivityMyCouponBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds; for example, bindings[2] is data_refresh and becomes
        // dataRefresh. A slot of the wrong type throws ClassCastException.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[2]
            , (ImageButton) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag string on the root; setRootTag then records this binding on it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag, under the lock, in place of the all-ones starting
                // value, then asks for a rebind.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flags, so hasPendingBindings turns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
