/*
 * Shows a full-screen dialog for editing up to four product specifications, each a PropertyBean
 * holding a name and a value. The list passed to the constructor becomes the starting rows. Rows
 * can be deleted with their delete button or added with the add control. On confirm, every row is
 * checked for both fields before the list and its size go to the listener. Confirming does not
 * close the dialog. It closes through the close button or through whatever the listener does.
 */
package com.garromex.worker.mine.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseDialogFragment;
import com.garromex.worker.databinding.LayoutSetNormBinding;
import com.garromex.worker.materiel.bean.PropertyBean;
import com.garromex.worker.mine.adapter.PropertyAdapter;
import com.garromex.worker.util.ArmsUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * Description:商品规格
 */
public class GoodsNormDialog extends BaseDialogFragment {
    private OnConfirmClickListener listener;
    /**
     * Set only by the one-argument constructor. The no-argument form leaves it null.
     */
    private List<PropertyBean> property;

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    public GoodsNormDialog() {
    }

    public GoodsNormDialog(List<PropertyBean> property) {
        this.property = property;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-applied on each onStart. Because the window fills the screen, dark status-bar icons
        // keep the status bar readable over this dialog.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_set_norm;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Dim_Theme;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Width and height both match the parent, so the dialog covers the whole screen.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void initView() {
        LayoutSetNormBinding binding = ((LayoutSetNormBinding) parents);

        binding.ibClose.setOnClickListener(v -> {
            dismiss();
        });

        PropertyAdapter adapter = new PropertyAdapter();
        binding.rvNorm.setAdapter(adapter);
        // Registering ib_del is what routes taps on a row's delete button to the child-click
        // listener below.
        adapter.addChildClickViewIds(R.id.ib_del);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Removes the row from the adapter's own list, then redraws every row so the positions
            // shift to match.
            adapter.getData().remove(position);
            adapter.notifyDataSetChanged();
        });
        adapter.setList(property);

        binding.llAdd.setOnClickListener(v -> {
            // Caps the list at four rows. With three rows a fourth is added. With four rows a
            // toast is shown instead.
            if (adapter.getData().size() < 4) {
                adapter.addData(new PropertyBean());
            } else {
                ArmsUtil.makeText(context, "最多只能添加4个规格哦");
            }
        });

        binding.btnConfirm.setOnClickListener(v -> {
            List<PropertyBean> data = adapter.getData();
            // Rows are checked in order, and the first row with an empty name or value stops the
            // loop. Its message shows the 1-based number: an empty value in the second row (i = 1)
            // reports row 2.
            for (int i = 0; i < data.size(); i++) {
                if (TextUtils.isEmpty(data.get(i).getPropertyName())) {
                    ArmsUtil.makeText(context, "请输入商品规格" + (i + 1) + "的规格名称");
                    return;
                }
                if (TextUtils.isEmpty(data.get(i).getValueName())) {
                    ArmsUtil.makeText(context, "请输入商品规格" + (i + 1) + "的规格描述");
                    return;
                }
            }
            // The second argument is always the current row count, for example 3 when three rows
            // passed the checks.
            listener.onClick(data, data.size());
        });
    }

    /**
     * Receives the edited PropertyBean list and the number of rows in it.
     */
    public interface OnConfirmClickListener {
        void onClick(List<PropertyBean> data, int propertyLen);
    }
}
