/*
 * Full-screen dialog listing ways to earn more grab counts. On setup it requests the
 * completion-rate data and shows today's invite count from it. The share, watch and open buttons
 * each pass a distinct code to OnGrabClickListener without closing the dialog, and only the
 * dismiss button closes it.
 */
package com.garromex.worker.home.dialog;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseDialogFragment;
import com.garromex.worker.databinding.LayoutGrabCountBinding;
import com.garromex.worker.home.bean.CompleteRateCount;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

public class GrabCountDialog extends BaseDialogFragment {

    private LayoutGrabCountBinding binding;
    private final String TAG = "GrabCountDialog";
    private OnGrabClickListener listener;

    public void setOnGrabClickListener(OnGrabClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_grab_count;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Theme;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected void initView() {
        binding = (LayoutGrabCountBinding) parents;
        // The request runs in the background while the buttons are wired, so the count text fills
        // in whenever the response arrives.
        getCompleteCount();
        // Codes are 0 for share, 1 for watch and 2 for open. The listener must be set before any
        // of these buttons is tapped.
        binding.tvShare.setOnClickListener(v -> listener.onGrab(0));
        binding.tvWatch.setOnClickListener(v -> listener.onGrab(1));
        binding.tvOpen.setOnClickListener(v -> listener.onGrab(2));
        binding.ibDismiss.setOnClickListener(v -> dismiss());
    }

    private void getCompleteCount() {
        HttpClient.get(MRequest.get(UrlUtil.COMPLETE_RATE), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取完单率成功" + o.toString());
                CompleteRateCount count = JSON.parseObject(o.toString(), CompleteRateCount.class);
                // Only a response code of 0 updates tvShareCount; any other code leaves the
                // layout's text unchanged.
                if (count.getCode() == 0) {
                    binding.tvShareCount.setText(String.valueOf(count.getData().getTodayInviteCount()));
                }
            }

            @Override
            public void onFailure(Object o) {
                // A failure is only logged, so the share count keeps its initial text.
                L.d(TAG, "获取完单率失败" + o.toString());
            }
        }));
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    public interface OnGrabClickListener {
        void onGrab(int type);
    }
}
