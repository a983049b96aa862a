/*
 * Shows a bottom dialog that lists deposit plans fetched from UrlUtil.EARNEST_LIST and reports the
 * id of the plan the user picks. initView creates the adapter, wires the item and pay clicks, and
 * then starts the request. A successful reply fills the adapter. The selectIndex field is shared:
 * item clicks write it and the pay button reads it to find the chosen plan's id, which goes to the
 * OnPayClickListener.
 */
package com.garromex.worker.mine.dialog;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseDialogFragment;
import com.garromex.worker.databinding.LayoutPayEarnestBinding;
import com.garromex.worker.mine.adapter.EarnestAdapter;
import com.garromex.worker.mine.bean.EarnestListBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

import java.util.List;

/**
 * Description:保证金付款弹窗
 */
public class EarnestDialog extends BaseDialogFragment {
    private final String TAG = "EarnestDialog";
    private EarnestAdapter earnestAdapter;
    private OnPayClickListener listener;
    /**
     * Starts at 0, so the first plan is marked as selected once the list arrives.
     */
    private int selectIndex;

    public EarnestDialog() {
    }

    public void setOnPayClickListener(OnPayClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_pay_earnest;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Dim_Theme;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width, as tall as its content, and pinned to the bottom of the screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void initView() {
        LayoutPayEarnestBinding binding = ((LayoutPayEarnestBinding) parents);

        binding.ibClose.setOnClickListener(v -> {
            dismiss();
        });

        // The adapter must exist before getEarnestList runs, because the success callback writes
        // straight into it.
        earnestAdapter = new EarnestAdapter(selectIndex);
        binding.rvPrice.setAdapter(earnestAdapter);

        earnestAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Updates the field and the adapter together, so the highlighted row and the id sent
            // on pay always agree.
            selectIndex = position;
            earnestAdapter.setSelectIndex(position);
        });

        //获取保证金套餐
        getEarnestList();

        binding.btnPay.setOnClickListener(v -> {
            List<EarnestListBean.Data.Earnest> data = earnestAdapter.getData();
            // When no plans have loaded, data.size() is 0 and selectIndex 0 fails the check. The
            // tap then does nothing and the dialog stays open.
            if (listener != null && selectIndex < data.size()) {
                // The dialog is dismissed before the listener runs, so the listener may open
                // another screen or dialog.
                dismiss();
                listener.onClick(data.get(selectIndex).getId());
            }
        });
    }

    private void getEarnestList() {
        HttpClient.get(MRequest.get(UrlUtil.EARNEST_LIST), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取保证金套餐成功" + o.toString());
                EarnestListBean data = JSON.parseObject(o.toString(), EarnestListBean.class);
                // Only code 0 replaces the list. Any other code, or a failed request, leaves the
                // list as it was and only logs.
                if (data.getCode() == 0) {
                    earnestAdapter.setList(data.getData().getList());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取保证金套餐失败" + o.toString());
            }
        }));
    }

    /**
     * Receives the id of the Earnest entry at the selected position.
     */
    public interface OnPayClickListener {
        void onClick(int id);
    }
}
