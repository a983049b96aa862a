/*
 * Wires activity_all_order_info to an OrderDetailBean. Twenty-eight id'd views go to the abstract
 * binding, while seven id-less TextViews kept here receive the bean's prices and order number.
 * setInfo and invalidateAll set bits in mDirtyFlags and request a rebind. The runtime then calls
 * executeBindings, which takes and clears the flags under the lock, reads the bean once, converts
 * the three double prices to strings and writes all seven texts. Either bit causes the same full
 * write.
 */
package com.garromex.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garromex.worker.BR;
import com.garromex.worker.R;

/**
 * Concrete binding for activity_all_order_info. Binding a pass writes the info values into the
 * views that show them; every other view is only looked up.
 */
public class ActivityAllOrderInfoBindingImpl extends ActivityAllOrderInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id'd views take slots 8 to 35 because slots 1 to 7 belong to the seven TextViews that
        // carry bound text but no id; slot 0 is the root.
        sViewsWithIds.put(R.id.ib_back, 8);
        sViewsWithIds.put(R.id.tv_order_status, 9);
        sViewsWithIds.put(R.id.tv_tip, 10);
        sViewsWithIds.put(R.id.ll_info, 11);
        sViewsWithIds.put(R.id.tv_type, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.iv_private, 14);
        sViewsWithIds.put(R.id.tv_free, 15);
        sViewsWithIds.put(R.id.ll_quote, 16);
        sViewsWithIds.put(R.id.tv_status, 17);
        sViewsWithIds.put(R.id.tv_price, 18);
        sViewsWithIds.put(R.id.rv_category, 19);
        sViewsWithIds.put(R.id.tv_sub_title, 20);
        sViewsWithIds.put(R.id.tv_time_title, 21);
        sViewsWithIds.put(R.id.tv_time, 22);
        sViewsWithIds.put(R.id.tv_remark, 23);
        sViewsWithIds.put(R.id.rv_pic, 24);
        sViewsWithIds.put(R.id.ll_point, 25);
        sViewsWithIds.put(R.id.tv_remark1, 26);
        sViewsWithIds.put(R.id.ll_check, 27);
        sViewsWithIds.put(R.id.rv_check, 28);
        sViewsWithIds.put(R.id.ll_reserve_detail, 29);
        sViewsWithIds.put(R.id.tv_reserve_time, 30);
        sViewsWithIds.put(R.id.tv_door_time, 31);
        sViewsWithIds.put(R.id.ll_serve_detail, 32);
        sViewsWithIds.put(R.id.tv_place_time, 33);
        sViewsWithIds.put(R.id.ll_pay_way, 34);
        sViewsWithIds.put(R.id.tv_pay_way, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView7 are the id-less TextViews that executeBindings writes to; the
     * abstract class has no field for them.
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
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // bit 0 (0x1L): info, bit 1 (0x2L): invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAllOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots: the root, seven bound TextViews and 28 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityAllOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter list, so slot numbers jump
        // around; a wrong index here would cast the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit so the first pass writes every text before any setInfo
        // call; info is null then, so the prices show 0.0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which can drop a pending 0x1 bit, but the 0x2 bit
                // triggers the same full write, so no update is lost.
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
        // BR.info is the only id recognised; any other id leaves the binding unchanged and returns
        // false. A BR.info value that is not an OrderDetailBean throws ClassCastException at the
        // cast.
        if (BR.info == variableId) {
            setInfo((com.garromex.worker.order.bean.OrderDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.garromex.worker.order.bean.OrderDetailBean Info) {
        // The bean is stored before the flag is raised under the lock, so a pass that sees bit 0x1
        // also sees this value.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered for BR.info hear of the change first; requestRebind then schedules
        // executeBindings rather than running it now.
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
            // Copying and zeroing the flags in one locked step means a setInfo arriving mid-pass
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so every view in this pass comes from the same
        // reference.
        com.garromex.worker.order.bean.OrderDetailBean info = mInfo;

        // These defaults stay when info is null: the doubles remain 0.0 and the strings remain
        // null.
        double infoTotalPrice = 0.0;
        double infoServiceFee = 0.0;
        double infoTotalPayPrice = 0.0;
        java.lang.String infoDifferencePrice = null;
        java.lang.String infoOrderNo = null;
        java.lang.String infoTotalPriceJavaLangString = null;
        java.lang.String infoServiceFeeJavaLangString = null;
        java.lang.String infoTotalPayPriceJavaLangString = null;

        // Mask 0x3 takes either the info bit or the invalidate-all bit; for example, flags 0x2
        // after construction and 0x1 after setInfo both enter.
        if ((dirtyFlags & 0x3L) != 0) {

                if (info != null) {
                    // read info.totalPrice
                    infoTotalPrice = info.getTotalPrice();
                    // read info.serviceFee
                    infoServiceFee = info.getServiceFee();
                    // read info.totalPayPrice
                    infoTotalPayPrice = info.getTotalPayPrice();
                    // read info.differencePrice
                    infoDifferencePrice = info.getDifferencePrice();
                    // read info.orderNo
                    infoOrderNo = info.getOrderNo();
                }

                // String.valueOf keeps Java's double formatting: 120.5 becomes "120.5", 100
                // becomes "100.0", and values of 10,000,000 or more switch to exponent form such
                // as "1.0E7".
                infoTotalPriceJavaLangString = java.lang.String.valueOf(infoTotalPrice);
                infoServiceFeeJavaLangString = java.lang.String.valueOf(infoServiceFee);
                infoTotalPayPriceJavaLangString = java.lang.String.valueOf(infoTotalPayPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 and mboundView4 both show the total price, and mboundView2 and
            // mboundView6 both show the service fee, each from the one string computed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoTotalPriceJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoServiceFeeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoTotalPayPriceJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoTotalPriceJavaLangString);
            // differencePrice and orderNo are already strings and pass through unformatted; with a
            // null info both are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoDifferencePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoServiceFeeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, infoOrderNo);
        }
    }
}
