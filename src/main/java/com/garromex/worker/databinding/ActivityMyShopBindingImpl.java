/*
 * Fills the shop page from two sources: ShopInfoBean.Data supplies the name and summary, and
 * ShopCountBean.Data supplies the unpaid and undelivered order counts. Each setter records its
 * value and raises its own dirty bit. executeBindings later recomputes and rewrites only the views
 * whose bit, or the invalidate-all bit, is set. The bits in mDirtyFlags, guarded by the object
 * lock, are the only state the setters and the pass share, and each pass takes and clears them
 * before it reads either variable.
 */
package com.garromex.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garromex.worker.BR;
import com.garromex.worker.R;

/**
 * Concrete binding for activity_my_shop. Binding a pass writes the shop and count values into the
 * views that show them; every other view is only looked up.
 */
public class ActivityMyShopBindingImpl extends ActivityMyShopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 13 take the views with ids; slot 0 is the root and slots 1 to 4 are the text
        // views filled by bindings, which gives 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_back, 5);
        sViewsWithIds.put(R.id.iv_header, 6);
        sViewsWithIds.put(R.id.tv_edit, 7);
        sViewsWithIds.put(R.id.tv_all, 8);
        sViewsWithIds.put(R.id.ll_pay, 9);
        sViewsWithIds.put(R.id.ll_deal, 10);
        sViewsWithIds.put(R.id.goods_tab, 11);
        sViewsWithIds.put(R.id.vp_goods, 12);
        sViewsWithIds.put(R.id.tv_publish, 13);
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
    @NonNull
    private final android.widget.TextView mboundView4;
    // bit 0 (0x1L): shop, bit 1 (0x2L): count, bit 2 (0x4L): invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views into that 14-slot array in a single walk of the
        // hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMyShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not the slot order; for
        // example, goodsTab comes from slot 11 and ibBack from slot 5.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.ImageButton) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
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
        // Saves this binding on the root view, so later bind calls on it return this instance.
        setRootTag(root);
        // Forces a first pass, so the text views show no shop text and counts of 0 before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 2 is enough, because both update masks, 0x5 and 0x6, include
                // it.
                mDirtyFlags = 0x4L;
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
        // Ids other than BR.shop and BR.count change nothing and make the method return false.
        if (BR.shop == variableId) {
            setShop((com.garromex.worker.mine.bean.ShopInfoBean.Data) variable);
        }
        else if (BR.count == variableId) {
            setCount((com.garromex.worker.mine.bean.ShopCountBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShop(@Nullable com.garromex.worker.mine.bean.ShopInfoBean.Data Shop) {
        this.mShop = Shop;
        synchronized(this) {
            // Only bit 0 is raised, so the next pass skips the count block unless bit 1 or bit 2
            // is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shop);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable com.garromex.worker.mine.bean.ShopCountBean.Data Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of the count property learn of the change now; the text views change only in
        // the scheduled pass.
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets it under the lock; a setter that runs after this keeps
            // its bit set, and its own rebind request produces another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garromex.worker.mine.bean.ShopInfoBean.Data shop = mShop;
        com.garromex.worker.mine.bean.ShopCountBean.Data count = mCount;

        java.lang.String shopName = null;
        java.lang.String shopSummary = null;
        int countUnpaidCount = 0;
        int countUndeliveredCount = 0;
        java.lang.String countUnpaidCountJavaLangString = null;
        java.lang.String countUndeliveredCountJavaLangString = null;

        // 0x5 is the shop bit plus the invalidate-all bit, so after only setCount (flags 0x2) this
        // block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                if (shop != null) {
                    // read shop.name
                    shopName = shop.getName();
                    // read shop.summary
                    shopSummary = shop.getSummary();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                if (count != null) {
                    // read count.unpaidCount
                    countUnpaidCount = count.getUnpaidCount();
                    // read count.undeliveredCount
                    countUndeliveredCount = count.getUndeliveredCount();
                }

                // Counts stay 0 when count is null, so the views show "0"; for example, 3 unpaid
                // and 0 undelivered become "3" and "0".
                countUnpaidCountJavaLangString = java.lang.String.valueOf(countUnpaidCount);
                countUndeliveredCountJavaLangString = java.lang.String.valueOf(countUndeliveredCount);
        }
        // The writes are done in a second round of tests on the same masks, after every value has
        // been computed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shopSummary);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, countUnpaidCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, countUndeliveredCountJavaLangString);
        }
    }
}
