/*
 * Keeps the order page's two progress counters in step with the task value. setTask stores the
 * value, sets bit 0 under the object lock, notifies property listeners and asks for a rebind.
 * executeBindings then takes and clears the flags, and if the task bit or the invalidate-all bit
 * is set, it formats the daily and monthly counts and writes them. The fourteen id'd views are
 * found once in the constructor and never written here.
 */
package com.garromex.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garromex.worker.BR;
import com.garromex.worker.R;

/**
 * Concrete binding for fragment_order. Binding a pass writes the task progress into the two
 * untagged count views (binding_1: invited today of the daily target, binding_2: done this month
 * of the monthly target); every other view is only looked up.
 */
public class FragmentOrderBindingImpl extends FragmentOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slots 1 and 2 the two untagged count views, so the id'd views
        // begin at 3.
        sViewsWithIds.put(R.id.iv_header, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.rl_notify, 5);
        sViewsWithIds.put(R.id.iv_notify, 6);
        sViewsWithIds.put(R.id.tv_on, 7);
        sViewsWithIds.put(R.id.tv_off, 8);
        sViewsWithIds.put(R.id.st_accept, 9);
        sViewsWithIds.put(R.id.tv_complete, 10);
        sViewsWithIds.put(R.id.tv_today_status, 11);
        sViewsWithIds.put(R.id.pb_today, 12);
        sViewsWithIds.put(R.id.tv_month_status, 13);
        sViewsWithIds.put(R.id.pb_month, 14);
        sViewsWithIds.put(R.id.order_tab, 15);
        sViewsWithIds.put(R.id.vp_order, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // bit 0 (0x1L): task, bit 1 (0x2L): invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the largest slot (16) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the alphabetical parameter order of FragmentOrderBinding's constructor
        // rather than slot order: ivHeader takes slot 3, ivNotify slot 6 and orderTab slot 15.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing these tags removes the markers mapBindings matched once the views are held in
        // fields.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Bit 1 makes the first pass write 0/0 into both counters even if setTask is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting a pending task bit does no harm, because 0x3 includes both bits.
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
        // A value that is not a TaskInfoBean.Data fails this cast; any other id leaves state
        // unchanged and returns false.
        if (BR.task == variableId) {
            setTask((com.garromex.worker.mine.bean.TaskInfoBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.garromex.worker.mine.bean.TaskInfoBean.Data Task) {
        // No equality check: setting the same object again still marks it dirty and rebinds.
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks hear of the change at once; the views change only when the scheduled
        // pass runs.
        notifyPropertyChanged(BR.task);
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
            // Taking and zeroing the flags together under the lock means a setTask during this
            // pass leaves bit 0 set for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mTask, so the day and month counts come from the same object.
        com.garromex.worker.mine.bean.TaskInfoBean.Data task = mTask;

        int taskVipScheduleDayCountInvite = 0;
        int taskVipTargetDayCountInvite = 0;
        int taskVipScheduleMonthCountMonth = 0;
        int taskVipTargetMonthCountMonth = 0;
        java.lang.String taskDayCount = null;
        java.lang.String taskMonthCount = null;

        // 0x3 covers bit 0 (task) and bit 1 (invalidate all); a pass with neither bit set writes
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null task skips the reads, so both counts stay 0.
                if (task != null) {
                    // read task.vipScheduleDayCountInvite
                    taskVipScheduleDayCountInvite = task.getVipScheduleDayCountInvite();
                    // read task.vipTargetDayCountInvite
                    taskVipTargetDayCountInvite = task.getVipTargetDayCountInvite();
                    // read task.vipScheduleMonthCountMonth
                    taskVipScheduleMonthCountMonth = task.getVipScheduleMonthCountMonth();
                    // read task.vipTargetMonthCountMonth
                    taskVipTargetMonthCountMonth = task.getVipTargetMonthCountMonth();
                }

                // For example progress 3 of a target of 5 reads "3/5".
                taskDayCount = taskVipScheduleDayCountInvite + "/" + taskVipTargetDayCountInvite;
                // The month count uses the same pattern: schedule 12 with target 30 reads 12/30.
                taskMonthCount = taskVipScheduleMonthCountMonth + "/" + taskVipTargetMonthCountMonth;
        }
        // The same mask guards the writes, so the strings are used only in passes that built them.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text matches the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, taskDayCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, taskMonthCount);
        }
    }
}
