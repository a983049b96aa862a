/*
 * Concrete binding for the order detail layout. mapBindings fills a 49-slot view array, the public
 * views go to the parent constructor and six bound views stay private. setInfo stores an
 * OrderDetailBean and sets a dirty bit. executeBindings then takes and clears the bits, reads the
 * bean's prices, order number, category names and difference price, turns the numbers into text
 * and writes them to the text views. The bean is not observed, so only setInfo or invalidateAll
 * brings later bean changes onto the screen.
 */
package com.garromex.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garromex.worker.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 7–48. Slots 0–6 are kept for the root and the views that carry
        // binding expressions (slot 5 is tvTitle), which mapBindings finds by their binding tags
        // rather than through this map.
        sViewsWithIds.put(R.id.ib_back, 7);
        sViewsWithIds.put(R.id.data_refresh, 8);
        sViewsWithIds.put(R.id.tv_order_status, 9);
        sViewsWithIds.put(R.id.tv_tip, 10);
        sViewsWithIds.put(R.id.banner, 11);
        sViewsWithIds.put(R.id.ll_detail, 12);
        sViewsWithIds.put(R.id.tv_increase_status, 13);
        sViewsWithIds.put(R.id.tv_intro, 14);
        sViewsWithIds.put(R.id.ll_info, 15);
        sViewsWithIds.put(R.id.ll_normal, 16);
        sViewsWithIds.put(R.id.tv_type, 17);
        sViewsWithIds.put(R.id.iv_private, 18);
        sViewsWithIds.put(R.id.tv_free, 19);
        sViewsWithIds.put(R.id.ll_price, 20);
        sViewsWithIds.put(R.id.tv_status, 21);
        sViewsWithIds.put(R.id.tv_price, 22);
        sViewsWithIds.put(R.id.ll_point, 23);
        sViewsWithIds.put(R.id.tv_point_title, 24);
        sViewsWithIds.put(R.id.tv_vip_point, 25);
        sViewsWithIds.put(R.id.tv_free_point, 26);
        sViewsWithIds.put(R.id.tv_distance, 27);
        sViewsWithIds.put(R.id.rv_category, 28);
        sViewsWithIds.put(R.id.tv_sub_title, 29);
        sViewsWithIds.put(R.id.ll_time, 30);
        sViewsWithIds.put(R.id.tv_time_title, 31);
        sViewsWithIds.put(R.id.tv_time, 32);
        sViewsWithIds.put(R.id.ll_address, 33);
        sViewsWithIds.put(R.id.tv_address, 34);
        sViewsWithIds.put(R.id.tv_remark, 35);
        sViewsWithIds.put(R.id.ll_other, 36);
        sViewsWithIds.put(R.id.tv_place_time, 37);
        sViewsWithIds.put(R.id.ll_bottom, 38);
        sViewsWithIds.put(R.id.ll_operate, 39);
        sViewsWithIds.put(R.id.tv_confirm_time, 40);
        sViewsWithIds.put(R.id.tv_add_price, 41);
        sViewsWithIds.put(R.id.view_line, 42);
        sViewsWithIds.put(R.id.ll_contact, 43);
        sViewsWithIds.put(R.id.ll_again, 44);
        sViewsWithIds.put(R.id.ll_navigation, 45);
        sViewsWithIds.put(R.id.ll_pay, 46);
        sViewsWithIds.put(R.id.tv_operate, 47);
        sViewsWithIds.put(R.id.st_slide, 48);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These text views receive bean values but have no public field. The numbers in their names
     * are their slots in the bindings array.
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
    private final android.widget.TextView mboundView6;
    // bit 0 (0x1L): info, bit 1 (0x2L): invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the array size, covering slots 0 through 48. Every index read in the private
        // constructor must be below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.ncorti.slidetoact.SlideToActView) bindings[48]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[42]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate the view.
        // The same is done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // tvTitle is both a public field and a bound view, so its binding tag is cleared like the
        // private ones.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setInfo is never called. In that case info is null, so the
        // price views show "0.0" and the string views are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 and drops any pending bit 0. This makes no difference, because
                // executeBindings tests both bits together with the mask 0x3.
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
        // Returns false for any id other than 3, so a caller such as DataBindingUtil-based code
        // can tell the variable was not taken. A value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        // 3 is the generated id of the "info" variable
        if (3 == variableId) {
            setInfo((com.garromex.worker.order.bean.OrderDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.garromex.worker.order.bean.OrderDetailBean Info) {
        // The field is written before the dirty bit is set, so a binding pass that sees the bit
        // also sees the new bean. notifyPropertyChanged(3) then informs listeners of info, and
        // requestRebind schedules executeBindings.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits to the bean's fields after setInfo stay invisible until
        // setInfo or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. If setInfo runs during the pass, it
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garromex.worker.order.bean.OrderDetailBean info = mInfo;

        // These defaults are what gets shown when info is null: the doubles stay 0.0 and the
        // string fields stay null.
        double infoTotalPrice = 0.0;
        java.lang.String infoOrderNo = null;
        java.lang.String infoTotalPriceJavaLangStringInfoTotalPrice = null;
        java.lang.String infoTotalPriceJavaLangStringInfoTotalPriceSubtractInfoServiceFee = null;
        java.lang.String infoCategoryNames = null;
        double infoTotalPayPrice = 0.0;
        double infoServiceFee = 0.0;
        java.lang.String infoServiceFeeJavaLangStringInfoServiceFee = null;
        java.lang.String infoDifferencePrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.totalPayPrice
                    infoTotalPayPrice = info.getTotalPayPrice();
                    // read info.orderNo
                    infoOrderNo = info.getOrderNo();
                    // read info.totalPrice
                    infoTotalPrice = info.getTotalPrice();
                    // read info.serviceFee
                    infoServiceFee = info.getServiceFee();
                    // read info.categoryNames
                    infoCategoryNames = info.getCategoryNames();
                    // read info.differencePrice
                    infoDifferencePrice = info.getDifferencePrice();
                }


                // read String.valueOf(info.totalPrice)
                infoTotalPriceJavaLangStringInfoTotalPrice = java.lang.String.valueOf(infoTotalPrice);
                // read String.valueOf(info.serviceFee)
                infoServiceFeeJavaLangStringInfoServiceFee = java.lang.String.valueOf(infoServiceFee);
                // read (info.totalPayPrice) - (info.serviceFee)
                infoTotalPriceJavaLangStringInfoTotalPriceSubtractInfoServiceFee = java.lang.String.valueOf((infoTotalPayPrice) - (infoServiceFee));
        }
        // Either the info bit or the invalidate-all bit causes every bound view to be rewritten in
        // the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches the current
            // one, which avoids needless relayouts on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoTotalPriceJavaLangStringInfoTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoDifferencePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoServiceFeeJavaLangStringInfoServiceFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoTotalPriceJavaLangStringInfoTotalPriceSubtractInfoServiceFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoOrderNo);
            // The category names go into the public tvTitle view, which is also a field callers
            // can reach directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoCategoryNames);
        }
    }
}
