/*
 * Turns a DeliverInfoBean.Data into text on three views: the recycle bin's name, its address and
 * the total price. Construction maps the inflated tree into a fourteen-slot array, hands the ten
 * id'd views to the parent and keeps the root and three text views itself. setInfo and
 * invalidateAll each set a bit in mDirtyFlags and schedule a pass. executeBindings snapshots and
 * clears those bits under the object's lock, reads info outside the lock, and writes all three
 * texts when either bit was set.
 */
package com.garromex.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garromex.worker.BR;
import com.garromex.worker.R;

/**
 * Concrete binding for activity_deliver_detail. Binding a pass writes the info values into the
 * views that show them; every other view is only looked up.
 */
public class ActivityDeliverDetailBindingImpl extends ActivityDeliverDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id'd view gets a fixed slot from 4 to 13. Slots 1 to 3 go to the text views that
        // show info, and slot 0 goes to the root; none of these four is listed in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_back, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.iv_img, 7);
        sViewsWithIds.put(R.id.rv_category, 8);
        sViewsWithIds.put(R.id.tv_place_time, 9);
        sViewsWithIds.put(R.id.tv_time_title, 10);
        sViewsWithIds.put(R.id.tv_confirm_time, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
        sViewsWithIds.put(R.id.tv_confirm, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // bit 0 (0x1L): info, bit 1 (0x2L): invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDeliverDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots: the root at 0, the three bound text views at 1 to 3, and the ten
        // id'd views at 4 to 13. Adding a slot above 13 without raising this count would put it
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDeliverDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: ibBack is
        // slot 4, but ivImg, the next argument, is slot 7. Moving a view in sViewsWithIds means
        // changing its index here too.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 to 3 are the views with expressions, matching executeBindings: 1 shows the
        // recycle bin name, 2 its address and 3 the total price.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This sets only the invalidate-all bit, 0x2. mInfo is still null here, so unless setInfo
        // runs first, the first pass writes empty text to views 1 and 2 and "0.0" to view 3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.info is accepted, and any other id returns false to show the variable was not
        // set. A non-null value of the wrong type fails at the cast with ClassCastException.
        if (BR.info == variableId) {
            setInfo((com.garromex.worker.home.bean.DeliverInfoBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.garromex.worker.home.bean.DeliverInfoBean.Data Info) {
        // The field is written before the dirty bit is set, so the pass this schedules reads the
        // new value.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies callbacks registered for BR.info; requestRebind then schedules
        // executeBindings rather than running it inline.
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
            // Taking and clearing the flags in one locked step means a setInfo arriving during
            // this pass sets its bit afresh and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mInfo is read once into a local, so the whole pass works on one object even if setInfo
        // replaces mInfo meanwhile.
        com.garromex.worker.home.bean.DeliverInfoBean.Data info = mInfo;

        com.garromex.worker.home.bean.DeliverInfoBean.Data.RecycleBin infoRecycleBin = null;
        java.lang.String infoRecycleBinRecycleBinName = null;
        java.lang.String infoRecycleBinAddress = null;
        // These defaults stand when info or its recycle bin is null: the null strings clear views
        // 1 and 2, and a price of 0.0 becomes the text "0.0".
        double infoTotalPrice = 0.0;
        java.lang.String infoTotalPriceJavaLangString = null;

        // The mask 0x3 covers both the info bit and the invalidate-all bit, so either setInfo or
        // invalidateAll recomputes all three values.
        if ((dirtyFlags & 0x3L) != 0) {

                if (info != null) {
                    // read info.recycleBin
                    infoRecycleBin = info.getRecycleBin();
                    // read info.totalPrice
                    infoTotalPrice = info.getTotalPrice();
                }

                // This is checked separately because info can be present with a null recycle bin;
                // then the name and address stay null while the price is still shown.
                if (infoRecycleBin != null) {
                    // read info.recycleBin.recycleBinName
                    infoRecycleBinRecycleBinName = infoRecycleBin.getRecycleBinName();
                    // read info.recycleBin.address
                    infoRecycleBinAddress = infoRecycleBin.getAddress();
                }

                // Formatting follows Double.toString: 12.5 gives "12.5", 100 gives "100.0", and
                // values of ten million or more switch to exponent form, so 12000000 gives
                // "1.2E7".
                infoTotalPriceJavaLangString = java.lang.String.valueOf(infoTotalPrice);
        }
        // The mask is the same as above, so the views are written exactly when the values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text is already the
            // same, so passes with unchanged info do not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoRecycleBinRecycleBinName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoRecycleBinAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoTotalPriceJavaLangString);
        }
    }
}
