/*
 * Binds the activity_pay_recycler_order layout to its info value. setInfo stores the value, sets
 * dirty bit 0x1, notifies listeners of BR.info and requests a rebind; when the pass runs,
 * executeBindings takes and clears the flags under the lock, reads info.price and writes
 * totalPrice, serviceFee and payPrice into three text views that have no id. setVariable routes
 * the BR.info id to setInfo, and the other views are only looked up, never written.
 */
package com.garromex.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garromex.worker.BR;
import com.garromex.worker.R;

/**
 * Concrete binding for activity_pay_recycler_order. Binding a pass writes the info values into the
 * views that show them; every other view is only looked up.
 */
public class ActivityPayRecyclerOrderBindingImpl extends ActivityPayRecyclerOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the five views with ids appear here, at slots 4 to 8; slots 1 to 3 go to the three
        // expression-bound text views and slot 0 to the root, giving the size 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_back, 4);
        sViewsWithIds.put(R.id.rv_category, 5);
        sViewsWithIds.put(R.id.tv_coupon, 6);
        sViewsWithIds.put(R.id.rv_pay_way, 7);
        sViewsWithIds.put(R.id.tv_pay, 8);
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

    public ActivityPayRecyclerOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPayRecyclerOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three views get their text from info, so they are held as fields here rather than
        // in the parent class.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but executeBindings tests the mask 0x3, so a full
                // invalidation still rewrites the three price texts.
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
        // Unknown ids return false, telling the caller that this layout has no such variable.
        if (BR.info == variableId) {
            // A value that is not a CheckInfoBean.Data throws ClassCastException at this cast.
            setInfo((com.garromex.worker.home.bean.CheckInfoBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.garromex.worker.home.bean.CheckInfoBean.Data Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost to a concurrent
            // executeBindings that reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.info hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing in one locked step means a setInfo arriving during this pass sets a
        // fresh bit and requests another pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mInfo once keeps the whole pass on one value even if setInfo runs meanwhile.
        com.garromex.worker.home.bean.CheckInfoBean.Data info = mInfo;

        com.garromex.worker.home.bean.CheckInfoBean.Data.Price infoPrice = null;
        java.lang.String infoPriceTotalPrice = null;
        java.lang.String infoPriceServiceFee = null;
        java.lang.String infoPricePayPrice = null;
        java.lang.String infoPriceTotalPriceJavaLangStringPrefix = null;
        java.lang.String infoPriceServiceFeeJavaLangStringPrefix = null;
        java.lang.String infoPricePayPriceJavaLangStringPrefix = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null info or a null price leaves all three strings null, so each text below
                // becomes empty.
                if (info != null) {
                    // read info.price
                    infoPrice = info.getPrice();
                }

                if (infoPrice != null) {
                    // read info.price.totalPrice
                    infoPriceTotalPrice = infoPrice.getTotalPrice();
                    // read info.price.serviceFee
                    infoPriceServiceFee = infoPrice.getServiceFee();
                    // read info.price.payPrice
                    infoPricePayPrice = infoPrice.getPayPrice();
                }

                // Each non-null value gets the ￥ prefix, so a totalPrice of "12.50" becomes
                // "￥12.50"; a null value gives "" rather than "￥null".
                infoPriceTotalPriceJavaLangStringPrefix = ((infoPriceTotalPrice) != (null)) ? (("￥") + (infoPriceTotalPrice)) : ("");
                infoPriceServiceFeeJavaLangStringPrefix = ((infoPriceServiceFee) != (null)) ? (("￥") + (infoPriceServiceFee)) : ("");
                infoPricePayPriceJavaLangStringPrefix = ((infoPricePayPrice) != (null)) ? (("￥") + (infoPricePayPrice)) : ("");
        }
        // Same mask as above, so the views are written only when info changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoPriceTotalPriceJavaLangStringPrefix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoPriceServiceFeeJavaLangStringPrefix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoPricePayPriceJavaLangStringPrefix);
        }
    }
}
