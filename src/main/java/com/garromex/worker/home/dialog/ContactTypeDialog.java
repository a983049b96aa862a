/*
 * Bottom sheet offering two ways to contact someone. It reports the choice through
 * OnOperateClickListener as a type code and closes itself only on cancel.
 */
package com.garromex.worker.home.dialog;

import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseBottomFragment;
import com.garromex.worker.databinding.LayoutContactTypeBinding;

public class ContactTypeDialog extends BaseBottomFragment {

    private OnOperateClickListener listener;

    public void setOnOperateClickListener(OnOperateClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_contact_type;
    }

    @Override
    protected void initView() {
        LayoutContactTypeBinding binding = (LayoutContactTypeBinding) parents;
        // Chat reports type 1 and call reports type 2. Neither tap dismisses the sheet, and the
        // listener must be set before either is tapped.
        binding.tvChat.setOnClickListener(v -> listener.onClick(1));
        binding.llCall.setOnClickListener(v -> listener.onClick(2));
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    public interface OnOperateClickListener {
        void onClick(int type);
    }
}
