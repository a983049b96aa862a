/*
 * Builds the concrete activity_home binding. A static table gives each view id in the layout an
 * index, and the public constructor has ViewDataBinding.mapBindings walk the inflated tree into an
 * 87-slot array using that table. The private constructor then casts each slot to its field's type
 * and hands them to the base class. The layout declares no variables or expressions, so the
 * rebinding machinery comes down to one dirty-flag word: invalidateAll marks it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero. The
 * instance's monitor guards every access to the flag.
 */
package com.garromex.worker.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garromex.worker.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    /**
     * Null because the layout has no included layouts that need their own bindings, so mapBindings
     * finds every view only through sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Indices run from 1 to 86 with no gaps. Index 0 is left out because mapBindings puts the root
     * view there, which is why the array holds 87 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id ll_content is stored at bindings[1]. The private constructor
        // later casts it to LinearLayout and passes it as the llContent argument.
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.iv_menu, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.ll_status, 4);
        sViewsWithIds.put(R.id.iv_status, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.ib_scan, 7);
        sViewsWithIds.put(R.id.rl_msg, 8);
        sViewsWithIds.put(R.id.iv_point, 9);
        sViewsWithIds.put(R.id.order_tab, 10);
        sViewsWithIds.put(R.id.ll_no_vip, 11);
        sViewsWithIds.put(R.id.rl_order, 12);
        sViewsWithIds.put(R.id.order_refresh, 13);
        sViewsWithIds.put(R.id.rv_order, 14);
        sViewsWithIds.put(R.id.iv_service, 15);
        sViewsWithIds.put(R.id.ll_send_count, 16);
        sViewsWithIds.put(R.id.tv_send_count, 17);
        sViewsWithIds.put(R.id.ll_grab_count, 18);
        sViewsWithIds.put(R.id.tv_grab_count, 19);
        sViewsWithIds.put(R.id.ll_notify, 20);
        sViewsWithIds.put(R.id.tv_open, 21);
        sViewsWithIds.put(R.id.ib_close, 22);
        sViewsWithIds.put(R.id.ll_tip, 23);
        sViewsWithIds.put(R.id.iv_img, 24);
        sViewsWithIds.put(R.id.tv_title, 25);
        sViewsWithIds.put(R.id.tv_sub_title, 26);
        sViewsWithIds.put(R.id.tv_operate, 27);
        sViewsWithIds.put(R.id.tv_near, 28);
        sViewsWithIds.put(R.id.ll_bottom, 29);
        sViewsWithIds.put(R.id.iv_status_icon, 30);
        sViewsWithIds.put(R.id.tv_online_refresh, 31);
        sViewsWithIds.put(R.id.ll_necessary, 32);
        sViewsWithIds.put(R.id.cl_view, 33);
        sViewsWithIds.put(R.id.tv_auth_tip, 34);
        sViewsWithIds.put(R.id.tv_auth, 35);
        sViewsWithIds.put(R.id.tv_study_intro, 36);
        sViewsWithIds.put(R.id.tv_study, 37);
        sViewsWithIds.put(R.id.iv_mall1, 38);
        sViewsWithIds.put(R.id.rv_question, 39);
        sViewsWithIds.put(R.id.tv_more, 40);
        sViewsWithIds.put(R.id.ll_draw, 41);
        sViewsWithIds.put(R.id.ll_info, 42);
        sViewsWithIds.put(R.id.iv_header, 43);
        sViewsWithIds.put(R.id.tv_name, 44);
        sViewsWithIds.put(R.id.iv_vip, 45);
        sViewsWithIds.put(R.id.iv_verify, 46);
        sViewsWithIds.put(R.id.iv_promise, 47);
        sViewsWithIds.put(R.id.ll_code, 48);
        sViewsWithIds.put(R.id.tv_code, 49);
        sViewsWithIds.put(R.id.ib_qr, 50);
        sViewsWithIds.put(R.id.ll_vip, 51);
        sViewsWithIds.put(R.id.tv_vip_title, 52);
        sViewsWithIds.put(R.id.tv_vip, 53);
        sViewsWithIds.put(R.id.ll_balance, 54);
        sViewsWithIds.put(R.id.ll_account, 55);
        sViewsWithIds.put(R.id.tv_balance, 56);
        sViewsWithIds.put(R.id.ll_order, 57);
        sViewsWithIds.put(R.id.tv_count, 58);
        sViewsWithIds.put(R.id.ll_point, 59);
        sViewsWithIds.put(R.id.tv_point, 60);
        sViewsWithIds.put(R.id.ll_earnest, 61);
        sViewsWithIds.put(R.id.tv_earnest, 62);
        sViewsWithIds.put(R.id.ll_order_count, 63);
        sViewsWithIds.put(R.id.tv_order_count, 64);
        sViewsWithIds.put(R.id.ll_operate, 65);
        sViewsWithIds.put(R.id.tv_promotion, 66);
        sViewsWithIds.put(R.id.tv_follow, 67);
        sViewsWithIds.put(R.id.tv_explain, 68);
        sViewsWithIds.put(R.id.tv_evaluate, 69);
        sViewsWithIds.put(R.id.iv_join_ad, 70);
        sViewsWithIds.put(R.id.tv_verify_2, 71);
        sViewsWithIds.put(R.id.tv_price, 72);
        sViewsWithIds.put(R.id.tv_training, 73);
        sViewsWithIds.put(R.id.tv_record, 74);
        sViewsWithIds.put(R.id.tv_store, 75);
        sViewsWithIds.put(R.id.v_top_empty, 76);
        sViewsWithIds.put(R.id.ll_work_bottom, 77);
        sViewsWithIds.put(R.id.tv_vendor, 78);
        sViewsWithIds.put(R.id.tv_verify, 79);
        sViewsWithIds.put(R.id.tv_mall, 80);
        sViewsWithIds.put(R.id.tv_high, 81);
        sViewsWithIds.put(R.id.tv_serve, 82);
        sViewsWithIds.put(R.id.tv_question, 83);
        sViewsWithIds.put(R.id.tv_about, 84);
        sViewsWithIds.put(R.id.tv_setting, 85);
        sViewsWithIds.put(R.id.ll_serve, 86);
    }

    /**
     * Starts with every bit set (-1L), so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * 87 is the id-map size plus one for the root slot. A view whose id is not in the map gets no
     * slot, and a mapped id missing from the tree leaves its slot null.
     */
    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is bindings[i] cast to the type of the matching base-class parameter. A view
     * whose real class differs, say cl_view not being a CoordinatorLayout, throws
     * ClassCastException here. The 0 is the local field count, meaning no observable fields are
     * tracked.
     */
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[33]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[50]
            , (android.widget.ImageButton) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[43]
            , (android.widget.ImageView) bindings[24]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[70]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[77]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.view.View) bindings[76]
            );
        // Clears the root's plain view tag once mapping is done, leaving getTag() on the root free
        // for app code. The binding itself is attached through the keyed tag set next.
        this.dlDraw.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Runs after every field is assigned and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them. 0x1 is the only bit this binding uses,
        // since it has no variables.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind posts executeBindings for a later frame instead
        // of running it inline, so the flag stays 1 until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll has run since the last executeBindings. With no
            // included child bindings to check, this flag is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
