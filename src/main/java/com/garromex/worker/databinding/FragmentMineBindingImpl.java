/*
 * Keeps the profile page's name, phone and two progress counters in step with the task and info
 * values. Each setter stores its value, sets its bit in mDirtyFlags under the object lock and asks
 * for a rebind. executeBindings later takes and clears all bits at once, then recomputes only the
 * groups whose own bit or the invalidate-all bit is set. Task feeds the two count strings and info
 * feeds the name and phone, so changing one never rewrites the other's views.
 */
package com.garromex.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garromex.worker.BR;
import com.garromex.worker.R;

/**
 * Concrete binding for fragment_mine. Binding a pass writes the user's name and phone (binding_1,
 * binding_2, from info) and the task progress (binding_3: invited today of the daily target,
 * binding_4: done this month of the monthly target); every other view is only looked up.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slots 1 to 4 the four untagged bound text views, so the fifteen
        // id'd views start at 5.
        sViewsWithIds.put(R.id.iv_header, 5);
        sViewsWithIds.put(R.id.ib_qr, 6);
        sViewsWithIds.put(R.id.tv_complete, 7);
        sViewsWithIds.put(R.id.tv_today_status, 8);
        sViewsWithIds.put(R.id.pb_today, 9);
        sViewsWithIds.put(R.id.tv_month_status, 10);
        sViewsWithIds.put(R.id.pb_month, 11);
        sViewsWithIds.put(R.id.tv_verify, 12);
        sViewsWithIds.put(R.id.tv_comment, 13);
        sViewsWithIds.put(R.id.tv_record, 14);
        sViewsWithIds.put(R.id.tv_promotion, 15);
        sViewsWithIds.put(R.id.tv_guide, 16);
        sViewsWithIds.put(R.id.tv_question, 17);
        sViewsWithIds.put(R.id.tv_setting, 18);
        sViewsWithIds.put(R.id.tv_about, 19);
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
    // bit 0 (0x1L): task, bit 1 (0x2L): info, bit 2 (0x4L): invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the largest slot (19) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parameter order of FragmentMineBinding's constructor, not slot order:
        // ibQr takes slot 6, ivHeader slot 5 and pbMonth slot 11; a wrong index puts a view in the
        // wrong field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) drops the tag mapBindings used to find that view once its slot is
        // known.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass fills all four bound views even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending task or info bits, but 0x4 is in
                // both masks of executeBindings, so every group still runs.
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
        // Dispatches on the BR id; a value of the wrong type fails its cast with
        // ClassCastException, and an unknown id returns false with nothing stored.
        boolean variableSet = true;
        if (BR.task == variableId) {
            setTask((com.garromex.worker.mine.bean.TaskInfoBean.Data) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.garromex.worker.mine.bean.UserinfoBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.garromex.worker.mine.bean.TaskInfoBean.Data Task) {
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks added with addOnPropertyChangedCallback hear of the change at once; the views
        // change only when the scheduled pass runs.
        notifyPropertyChanged(BR.task);
        super.requestRebind();
    }

    @Override
    public void setInfo(@Nullable com.garromex.worker.mine.bean.UserinfoBean.Data Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter running during this pass leaves its
        // bit set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once keeps this pass on one value even if a setter replaces it
        // meanwhile.
        com.garromex.worker.mine.bean.TaskInfoBean.Data task = mTask;
        com.garromex.worker.mine.bean.UserinfoBean.Data info = mInfo;

        int taskVipScheduleDayCountInvite = 0;
        int taskVipTargetDayCountInvite = 0;
        int taskVipScheduleMonthCountMonth = 0;
        int taskVipTargetMonthCountMonth = 0;
        java.lang.String taskDayCount = null;
        java.lang.String taskMonthCount = null;
        java.lang.String infoName = null;
        java.lang.String infoMobile = null;

        // 0x5 is the task bit (0x1) plus invalidate-all (0x4), so setInfo alone (0x2) skips this
        // block.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null task all four counts stay 0 and both strings read 0/0.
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

                // A task with 2 of 10 invites today and 7 of 30 this month gives 2/10 and 7/30.
                taskDayCount = taskVipScheduleDayCountInvite + "/" + taskVipTargetDayCountInvite;
                taskMonthCount = taskVipScheduleMonthCountMonth + "/" + taskVipTargetMonthCountMonth;
        }
        // 0x6 is the info bit (0x2) plus invalidate-all (0x4), so setTask alone leaves name and
        // phone untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                if (info != null) {
                    // read info.name
                    infoName = info.getName();
                    // read info.mobile
                    infoMobile = info.getMobile();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged; a null
            // value leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoMobile);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // This repeats the mask above, so the counts are written only in passes that also
            // computed them; in any other pass taskDayCount is still null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, taskDayCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, taskMonthCount);
        }
    }
}
