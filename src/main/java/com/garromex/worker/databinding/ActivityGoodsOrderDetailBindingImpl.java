/*
 * Turns a GoodsOrderInfoBean.Data into text on three views of activity_goods_order_detail: the
 * buyer nickname, the goods name and the price with a currency sign. setOrder, or setVariable with
 * BR.order, stores the order, sets dirty bit 0 and schedules a rebind. executeBindings then
 * snapshots and clears the flags under the monitor and walks from the order to its user and its
 * order item, stopping at any null. Views found through the id table go to the superclass, while
 * the root and the three text views are found by their tags and kept here.
 */
package com.garromex.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garromex.worker.BR;
import com.garromex.worker.R;

/**
 * Concrete binding for activity_goods_order_detail. Binding a pass writes the order values into
 * the views that show them; every other view is only looked up.
 */
public class ActivityGoodsOrderDetailBindingImpl extends ActivityGoodsOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_back, 6);
        sViewsWithIds.put(R.id.iv_status, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
        sViewsWithIds.put(R.id.iv_header, 10);
        sViewsWithIds.put(R.id.iv_img, 11);
        sViewsWithIds.put(R.id.rv_info, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
        sViewsWithIds.put(R.id.tv_operate1, 14);
        // The ten id-matched views take slots 6 to 15 and the root takes slot 0, so mapBindings
        // needs an array of length 16.
        sViewsWithIds.put(R.id.tv_operate2, 15);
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
    // bit 0 (0x1L): order, bit 1 (0x2L): invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGoodsOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first pass writes all three views even if setOrder is never called.
        // With a null order, the nickname and goods name views get null text and the price view
        // gets "".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough, because executeBindings tests the mask 0x3 and treats
                // either bit as a reason to rewrite every view.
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
        // Any other id leaves the binding untouched and returns false, which tells the caller this
        // layout has no such variable.
        if (BR.order == variableId) {
            setOrder((com.garromex.worker.mine.bean.GoodsOrderInfoBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.garromex.worker.mine.bean.GoodsOrderInfoBean.Data Order) {
        this.mOrder = Order;
        // The flag is set under the monitor. A pass already running either sees this bit in its
        // snapshot or leaves it set for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners of the bindable order property. requestRebind
        // then schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setOrder that arrives during
        // the pass sets a fresh bit and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mOrder once keeps the whole pass on one order, even if setOrder replaces the
        // field in the meantime.
        com.garromex.worker.mine.bean.GoodsOrderInfoBean.Data order = mOrder;

        com.garromex.worker.mine.bean.GoodsOrderInfoBean.Data.User orderUser = null;
        java.lang.String orderUserNickname = null;
        com.garromex.worker.mine.bean.GoodsOrderInfoBean.Data.OrderItem orderOrderItem = null;
        java.lang.String orderOrderItemSpuName = null;
        java.lang.String orderOrderItemPrice = null;
        java.lang.String orderOrderItemPriceJavaLangStringPrefix = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (order != null) {
                    // read order.user
                    orderUser = order.getUser();
                    // read order.orderItem
                    orderOrderItem = order.getOrderItem();
                }

                if (orderUser != null) {
                    // read order.user.nickname
                    orderUserNickname = orderUser.getNickname();
                }

                if (orderOrderItem != null) {
                    // read order.orderItem.spuName
                    orderOrderItemSpuName = orderOrderItem.getSpuName();
                    // read order.orderItem.price
                    orderOrderItemPrice = orderOrderItem.getPrice();
                }

                // A price of "12.50" yields "￥12.50". A null price, order item or order yields "",
                // so the price view is blanked rather than showing "￥null".
                orderOrderItemPriceJavaLangStringPrefix = ((orderOrderItemPrice) != (null)) ? (("￥") + (orderOrderItemPrice)) : ("");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Nickname and goods name are passed as read, so a missing user or order item gives
            // those views null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderOrderItemSpuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderOrderItemPriceJavaLangStringPrefix);
        }
    }
}
