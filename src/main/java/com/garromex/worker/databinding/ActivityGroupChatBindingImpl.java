/*
 * Builds ActivityGroupChatBinding from an inflated activity_group_chat tree. mapBindings fills a
 * twelve-slot array, with the root at 0 and eleven views matched by id at 1 to 11. The private
 * constructor casts each slot to the type the superclass parameter expects and keeps the root
 * here. The dirty flag is the only state: invalidateAll sets it and executeBindings clears it,
 * both under the object's monitor.
 */
package com.garromex.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garromex.worker.R;

/**
 * Concrete binding for activity_group_chat. With no variables and no observable fields, a binding
 * pass does nothing but clear the dirty flag.
 */
public class ActivityGroupChatBindingImpl extends ActivityGroupChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_back, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.ib_center, 3);
        sViewsWithIds.put(R.id.chat_refresh, 4);
        sViewsWithIds.put(R.id.rv_chat, 5);
        sViewsWithIds.put(R.id.tv_end, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.et_input, 8);
        sViewsWithIds.put(R.id.ib_more, 9);
        sViewsWithIds.put(R.id.tv_send, 10);
        // Slots follow the order of the ids, but the constructor passes views in the superclass's
        // parameter order, so chat_refresh in slot 4 is passed first.
        sViewsWithIds.put(R.id.panel_more, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGroupChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold the root at 0 plus the eleven id-matched views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGroupChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (com.garromex.worker.message.widget.HookActionUpRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is found by tag. Every other view is matched by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding is left dirty, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has nothing to write, so clearing the flag is all that stops hasPendingBindings
        // from reporting true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
