/*
 * Full-screen countdown dialog that tries to grab one order. Setup shows a random number and
 * schedules grabOrder on a Handler. The request posts to GRAB_ORDER with orderId appended and
 * forwards the server's code and message to OnGrabClickListener. On a transport failure the dialog
 * shows a toast and dismisses itself, and destroying the view cancels the pending request.
 */
package com.garromex.worker.home.dialog;

import android.os.Handler;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.base.fragment.BaseDialogFragment;
import com.garromex.worker.databinding.LayoutGrabBinding;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

import java.util.Random;

public class GrabDialog extends BaseDialogFragment {

    private final String TAG = "GrabDialog";
    /**
     * Appended as text to the GRAB_ORDER URL, so an id of 42 adds 42 to the end of the path. It
     * stays 0 with the empty constructor.
     */
    private int orderId;

    private OnGrabClickListener listener;
    private Handler handler;

    public GrabDialog() {
    }

    public GrabDialog(int orderId) {
        this.orderId = orderId;
    }

    public void setOnGrabClickListener(OnGrabClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_grab;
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
        LayoutGrabBinding binding = (LayoutGrabBinding) parents;
        // nextInt(6) yields 0 to 5, so the shown number is between 2 and 7 inclusive.
        int time = new Random().nextInt(6)+2;
        binding.tvCount.setText(String.valueOf(time));
        // Handler() with no argument uses the calling thread's looper. The request fires 2000 ms
        // after setup, whatever number is shown, unless the dialog is closed first.
        handler = new Handler();
        Runnable runnable = this::grabOrder;
        handler.postDelayed(runnable, 2000);
    }

    private void grabOrder() {
        HttpClient.get(MRequest.post(UrlUtil.GRAB_ORDER+orderId), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "接单成功"+o.toString());
                BaseResponseBean bean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                // The code and message are passed on unchecked and the dialog stays open, so the
                // listener decides what success or a rejection means and must be set before the
                // delay runs out.
                listener.onGrab(bean.getCode(), bean.getMsg());
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "接单失败"+o.toString());
                // A network failure closes the dialog without calling the listener.
                ArmsUtil.makeText(context, "接单失败");
                dismiss();
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing with null drops every pending runnable on this handler, so grabOrder cannot
        // fire after the view is gone. This relies on initView having created handler first.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    public interface OnGrabClickListener {
        void onGrab(int code, String msg);
    }
}
