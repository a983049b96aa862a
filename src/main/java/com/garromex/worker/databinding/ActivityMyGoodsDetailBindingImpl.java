/*
 * Fills the goods detail page from a GoodsDetailBean.Data: the constructor collects the views,
 * setGoods records a new value and marks it dirty, and executeBindings later copies the price,
 * name and introduction into three text views. The setter, invalidateAll and the binding pass
 * share a single long of flag bits, guarded by the object lock. Each pass copies the flags and
 * clears them before it reads the goods, so a change made during a pass raises its bit again and
 * is handled by the next pass.
 */
package com.garromex.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garromex.worker.BR;
import com.garromex.worker.R;

/**
 * Concrete binding for activity_my_goods_detail. Binding a pass writes the goods values into the
 * views that show them; every other view is only looked up.
 */
public class ActivityMyGoodsDetailBindingImpl extends ActivityMyGoodsDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root and slots 1 to 3
        // are the text views marked for binding, so there are 9 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_back, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.rv_property, 6);
        sViewsWithIds.put(R.id.tv_share, 7);
        sViewsWithIds.put(R.id.rl_edit, 8);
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
    // bit 0 (0x1L): goods, bit 1 (0x2L): invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view hierarchy once and fills a 9-element array: the root in slot
        // 0, the bound text views in 1 to 3, and the views listed in sViewsWithIds in 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for binding, which leaves the view tag free for
        // other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view returns it
        // instead of building a new one.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills the text views even if setGoods is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them; bit 1 alone is enough, because
                // the update mask in executeBindings (0x3) includes it.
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
        // Ids other than BR.goods change nothing and make the method return false.
        if (BR.goods == variableId) {
            setGoods((com.garromex.worker.home.bean.GoodsDetailBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.garromex.worker.home.bean.GoodsDetailBean.Data Goods) {
        // The field is written before the flag is raised under the lock, so a pass that sees bit 0
        // also sees the new value.
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the goods property and then schedules a pass; the views change
        // only when executeBindings runs.
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setter on another thread can raise a new bit
            // without it being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garromex.worker.home.bean.GoodsDetailBean.Data goods = mGoods;

        java.lang.String goodsPrice = null;
        java.lang.String goodsName = null;
        java.lang.String goodsIntroduction = null;
        java.lang.String goodsPriceJavaLangStringPrefix = null;

        // Either bit 0 (goods set) or bit 1 (invalidate all) causes the values to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (goods != null) {
                    // read goods.price
                    goodsPrice = goods.getPrice();
                    // read goods.name
                    goodsName = goods.getName();
                    // read goods.introduction
                    goodsIntroduction = goods.getIntroduction();
                }

                // For example, a price of "25.00" becomes "￥25.00"; a null goods or a null price
                // gives an empty string, never a bare currency sign.
                goodsPriceJavaLangStringPrefix = ((goodsPrice) != (null)) ? (("￥") + (goodsPrice)) : ("");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each text view takes its own value, and a null name or introduction is passed to the
            // adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, goodsPriceJavaLangStringPrefix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodsIntroduction);
        }
    }
}
