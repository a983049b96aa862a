/*
 * Concrete binding for activity_vendor_invite that writes the inviting provider's name, mobile and
 * address into three text views. mapBindings fills a thirteen-slot array once in the constructor.
 * setInfo and invalidateAll only set bits in mDirtyFlags under the instance lock and request a
 * rebind; executeBindings later takes the bits, resets them and writes the texts. The nine id'd
 * views are handed to the parent for direct use, and this class never writes to them.
 */
package com.garromex.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garromex.worker.R;

public class ActivityVendorInviteBindingImpl extends ActivityVendorInviteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root LinearLayout and slots 1 to 3 are the bound views, found by their
        // binding_N tags, so the id'd views take slots 4 to 12.
        sViewsWithIds.put(R.id.ib_back, 4);
        sViewsWithIds.put(R.id.iv_header, 5);
        sViewsWithIds.put(R.id.tv_bind, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.ll_exist, 8);
        sViewsWithIds.put(R.id.tv_exist, 9);
        sViewsWithIds.put(R.id.ll_operate, 10);
        sViewsWithIds.put(R.id.tv_refuse, 11);
        sViewsWithIds.put(R.id.tv_agree, 12);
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

    public ActivityVendorInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the largest slot (12) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityVendorInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: for example, tvAgree comes
        // from slot 12 and tvBind from slot 6, matching sViewsWithIds, so a renumbered slot must
        // change in both places.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 to 3 are the text views written in executeBindings; their binding tags are
        // cleared once located.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding so that a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, replacing the all-ones start value; it lies inside the 0x3
                // mask, so the next pass writes all three texts, which are null until info is set.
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
        // Only id 3 reaches setInfo and returns true, while other ids return false; a value of
        // another type makes the cast throw ClassCastException.
        if (3 == variableId) {
            setInfo((com.garromex.worker.order.bean.VendorInfoBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.garromex.worker.order.bean.VendorInfoBean.Data Info) {
        // Stored before the dirty bit is set, so the pass it schedules reads this value.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified with the same id 3 that setVariable routes here.
        notifyPropertyChanged(3);
        // super.requestRebind schedules executeBindings instead of writing the views here, so
        // several set calls before a frame can be handled in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting in one locked block means a setInfo during this pass marks bit 0
        // again and schedules another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garromex.worker.order.bean.VendorInfoBean.Data info = mInfo;
        java.lang.String infoName = null;
        java.lang.String infoMobile = null;
        java.lang.String infoAddress = null;

        // A snapshot of 0x1, 0x2 or 0x3 gives a nonzero result with 0x3, so any pending change
        // rereads every field.
        if ((dirtyFlags & 0x3L) != 0) {


                // Null info leaves all three strings null, so a previous provider's texts are
                // replaced with null.
                if (info != null) {
                    // read info.name
                    infoName = info.getName();
                    // read info.mobile
                    infoMobile = info.getMobile();
                    // read info.address
                    infoAddress = info.getAddress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoName);
            // Slot 2 shows the mobile and slot 3 the address, after slot 1 shows the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoAddress);
        }
    }
}
