/*
 * Shows one material order on screen: five text views are filled from the order record, and the
 * other fourteen mapped views are only handed to the base class. setInfo stores the record, raises
 * bit 0 and asks for a rebind. Later, executeBindings takes a snapshot of the dirty bits and
 * clears them, reads the record's first item, logistics number and paid price, and writes them as
 * text. Every change to mDirtyFlags, and the snapshot-and-clear, runs inside synchronized(this).
 * The unsynchronized mInfo reference is read only once per pass.
 */
package com.garromex.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garromex.worker.BR;
import com.garromex.worker.R;

/**
 * Concrete binding for activity_materiel_order. Binding a pass writes the info values into the
 * views that show them; every other view is only looked up.
 */
public class ActivityMaterielOrderBindingImpl extends ActivityMaterielOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 19 hold the views found by id. Slot 0 is the root, and slots 1 to 5 are the
        // views that carry bound text; they are filled without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_back, 6);
        sViewsWithIds.put(R.id.tv_more, 7);
        sViewsWithIds.put(R.id.iv_status, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
        sViewsWithIds.put(R.id.tv_tip, 10);
        sViewsWithIds.put(R.id.iv_img, 11);
        sViewsWithIds.put(R.id.tv_norm, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.ll_logistic, 14);
        sViewsWithIds.put(R.id.tv_copy, 15);
        sViewsWithIds.put(R.id.tv_place_time, 16);
        sViewsWithIds.put(R.id.ll_complete, 17);
        sViewsWithIds.put(R.id.tv_complete_time, 18);
        sViewsWithIds.put(R.id.tv_operate, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView5 show, in order: the first item's spuName, its price, its count,
     * the order's payPrice and its logisticsNo.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // bit 0 (0x1L): info, bit 1 (0x2L): invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMaterielOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root, the five bound views and the fourteen id'd views listed in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMaterielOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is chosen by slot number, and the argument order follows the base
        // constructor's parameters. A slot and its parameter must therefore change together. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag once the view has been placed in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate-all bit and schedules the first
        // pass. The views therefore get text even if setInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending info bit is overwritten. Nothing
                // is lost, because executeBindings handles either bit the same way through the 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value left if invalidateAll
            // never ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the info id is handled. A value of the wrong type fails the cast with
        // ClassCastException. Any other id returns false and changes nothing.
        if (BR.info == variableId) {
            setInfo((com.garromex.worker.materiel.bean.MaterielOrderBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.garromex.worker.materiel.bean.MaterielOrderBean.Data Info) {
        // null is accepted and is rendered with the defaults described in executeBindings.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners on this binding are told about the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock. A setInfo that arrives after this point sets a
        // fresh bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that the whole pass works from one record.
        com.garromex.worker.materiel.bean.MaterielOrderBean.Data info = mInfo;

        java.util.List<com.garromex.worker.materiel.bean.MaterielOrderBean.Data.Item> infoItems = null;
        com.garromex.worker.materiel.bean.MaterielOrderBean.Data.Item infoItemsGet0 = null;
        java.lang.String infoItemsGet0SpuName = null;
        double infoItemsGet0Price = 0.0;
        int infoItemsGet0Count = 0;
        java.lang.String infoLogisticsNo = null;
        double infoPayPrice = 0.0;
        java.lang.String infoItemsGet0PriceJavaLangString = null;
        java.lang.String infoItemsGet0CountJavaLangString = null;
        java.lang.String infoPayPriceJavaLangString = null;

        // Either info (0x1) or invalidate-all (0x2) triggers the full recompute; the bits lead to
        // no finer split.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each null link stops the chain and leaves the defaults in place. For example,
                // info == null leaves spuName and logisticsNo null, price and payPrice 0.0, and
                // count 0.
                if (info != null) {
                    // read info.items
                    infoItems = info.getItems();
                    // read info.logisticsNo
                    infoLogisticsNo = info.getLogisticsNo();
                    // read info.payPrice
                    infoPayPrice = info.getPayPrice();
                }

                // getFromList returns null when index 0 is out of range, so an empty items list
                // behaves like a missing one instead of throwing.
                if (infoItems != null) {
                    // read info.items[0]
                    infoItemsGet0 = getFromList(infoItems, 0);
                }

                if (infoItemsGet0 != null) {
                    // read info.items[0].spuName
                    infoItemsGet0SpuName = infoItemsGet0.getSpuName();
                    // read info.items[0].price
                    infoItemsGet0Price = infoItemsGet0.getPrice();
                    // read info.items[0].count
                    infoItemsGet0Count = infoItemsGet0.getCount();
                }

                // String.valueOf always produces text, so the defaults show as "0.0" and "0"
                // rather than blank. A price of 12.5 shows as "12.5" and a count of 3 as "3".
                infoItemsGet0PriceJavaLangString = java.lang.String.valueOf(infoItemsGet0Price);
                infoItemsGet0CountJavaLangString = java.lang.String.valueOf(infoItemsGet0Count);
                infoPayPriceJavaLangString = java.lang.String.valueOf(infoPayPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the update when the new text matches what the view already shows.
            // A null spuName or logisticsNo is passed through unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoItemsGet0SpuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoItemsGet0PriceJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoItemsGet0CountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoPayPriceJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoLogisticsNo);
        }
    }
}
