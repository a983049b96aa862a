/*
 * Connects the activity_edit_goods views to the goods record held in mGoods. setGoods, directly or
 * through setVariable, stores a record and sets bit 0, while invalidateAll sets bit 1; both then
 * call requestRebind. executeBindings later takes and clears the flags under the lock, reads four
 * fields from the record and writes them into the title, intro, category and price views.
 */
package com.garromex.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garromex.worker.BR;
import com.garromex.worker.R;

/**
 * Concrete binding for activity_edit_goods. Binding a pass writes the goods values into the views
 * that show them; every other view is only looked up.
 */
public class ActivityEditGoodsBindingImpl extends ActivityEditGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 belong to the title, intro, category and price views, which mapBindings
        // finds by their binding tags. The id-mapped views therefore start at slot 5, and the
        // highest slot, 9, sets the count of 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_back, 5);
        sViewsWithIds.put(R.id.rv_img, 6);
        sViewsWithIds.put(R.id.tv_discount, 7);
        sViewsWithIds.put(R.id.tv_norm, 8);
        sViewsWithIds.put(R.id.tv_publish, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 0 (0x1L): goods, bit 1 (0x2L): invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEditGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The four expression-bound views also have their tags cleared once mapBindings has used
        // them.
        this.etIntro.setTag(null);
        this.etTitle.setTag(null);
        this.tvCategory.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because executeBindings tests the mask 0x3, this bit alone reloads every goods
                // field even when setGoods was never called.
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
        // Any other id is left alone and reported with false.
        if (BR.goods == variableId) {
            setGoods((com.garromex.worker.mine.bean.GoodsDetailBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.garromex.worker.mine.bean.GoodsDetailBean.Data Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Setting bit 0 under the lock pairs with the snapshot in executeBindings, so a set
            // that races with a pass is either read by it or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for BR.goods hear of the change before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The goods record is not observed, so changes made inside it after setGoods reach the
        // views only after another setGoods or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset in one locked step; a set that arrives during the pass
            // marks fresh flags and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garromex.worker.mine.bean.GoodsDetailBean.Data goods = mGoods;

        java.lang.String goodsName = null;
        java.lang.String goodsIntroduction = null;
        java.lang.String goodsCategoryName = null;
        java.lang.String goodsPrice = null;
        java.lang.String goodsPriceJavaLangStringPrefix = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record every string stays null, so the four views receive null text.
                if (goods != null) {
                    // read goods.name
                    goodsName = goods.getName();
                    // read goods.introduction
                    goodsIntroduction = goods.getIntroduction();
                    // read goods.categoryName
                    goodsCategoryName = goods.getCategoryName();
                    // read goods.price
                    goodsPrice = goods.getPrice();
                }

                // A price of "12.50" becomes "￥12.50", while a null price gives an empty string
                // rather than the prefix alone.
                goodsPriceJavaLangStringPrefix = ((goodsPrice) != (null)) ? (("￥") + (goodsPrice)) : ("");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares against the current text and leaves the view
            // untouched when the contents match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, goodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIntro, goodsIntroduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, goodsCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, goodsPriceJavaLangStringPrefix);
        }
    }
}
