/*
 * Shows a full-screen comparison dialog: the worker's own avatar, name and figure sit beside a
 * rival column, and a button asks the worker to invite. initView binds the views and starts
 * getCompleteCount. It wires the close and action buttons to the two host listeners, so the host
 * should set both before the dialog can be tapped. The server response, combined with a random
 * draw, decides whether invite counts or completion rates are compared. In both cases the rival's
 * number is the worker's own number plus a random margin.
 */
package com.garromex.worker.home.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseDialogFragment;
import com.garromex.worker.databinding.LayoutGrabVsBinding;
import com.garromex.worker.home.bean.CompleteRateCount;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

import java.util.Random;

/**
 * 抢单的弹窗
 */
public class GrabVSDialog extends BaseDialogFragment {

    private final String TAG = "GrabVSDialog";

    /**
     * Gets the close-button click; the dialog never dismisses itself here, so closing is left to
     * the host.
     */
    private View.OnClickListener cancelListener;
    private OnGrabClickListener listener;

    public void setOnCancelClickListener(View.OnClickListener clickListener) {
        cancelListener = clickListener;
    }

    public void setOnGrabClickListener(OnGrabClickListener clickListener) {
        listener = clickListener;
    }


    /**
     * Kept as a field because the network callback writes to the views after initView has
     * returned.
     */
    private LayoutGrabVsBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_grab_vs;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Theme;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Stretches the window to the whole screen, centred.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected void initView() {
        // parents is the binding the base class inflated from getLayoutId, so the cast matches
        // layout_grab_vs.
        binding = (LayoutGrabVsBinding) parents;

        GlideUtil.setHeader(context, ArmsUtil.getAvatar(), binding.ivHeader);
        binding.tvName.setText(ArmsUtil.getName());

        // Until a successful response with code 0 arrives, the comparison views keep their
        // inflated text; onFailure only logs, so they stay that way.
        getCompleteCount();

        binding.ibDismiss.setOnClickListener(view -> {
            cancelListener.onClick(view);
        });

        binding.tvOperate.setOnClickListener(view -> {
            listener.onGrab();
        });


    }

    //获取完单率
    private void getCompleteCount() {
        HttpClient.get(MRequest.get(UrlUtil.COMPLETE_RATE), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取完单率成功" + o.toString());
                CompleteRateCount bean = JSON.parseObject(o.toString(), CompleteRateCount.class);
                // A non-zero code leaves the views untouched. type is 0 or 1 with equal odds. For
                // 0, the rate is shown only when it is 80 or lower, and otherwise the invite
                // count. For 1, the invite count is shown. A rate of 75 therefore gets the rate
                // view about half the time, while a rate of 90 always gets invites.
                if (bean.getCode() == 0) {
                    Random random = new Random();
                    int type = random.nextInt(2);
                    if (type == 0) {
                        if (bean.getData().getCompletionRate() > 80) {
                            setInviteCount(bean.getData().getTodayInviteCount());
                        } else {
                            setCompleteRate(bean.getData().getCompletionRate());
                        }
                    } else {
                        setInviteCount(bean.getData().getTodayInviteCount());
                    }
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取完单率失败" + o.toString());
            }
        }));
    }

    //设置邀约数
    private void setInviteCount(int count) {
        binding.tvTitle.setText("对方邀请的小伙伴比你多");
        binding.tvUnit.setVisibility(View.VISIBLE);
        binding.tvUnit1.setVisibility(View.VISIBLE);
        binding.tvUnit.setText("人");
        binding.tvUnit1.setText("人");
        binding.tvKey.setText("邀请");
        Random random = new Random();
        // nextInt(4) gives 0–3, so the rival leads by 2–5; with 3 invites the right column shows 5
        // to 8.
        int addValue = random.nextInt(4) + 2;
        binding.tvValue.setText(String.valueOf(count));
        binding.tvKey1.setText("邀请");
        binding.tvValue1.setText(String.valueOf(count + addValue));
        binding.tvOperate.setText("去邀请");
    }

    //设置完单率
    private void setCompleteRate(int rate) {
        binding.tvTitle.setText("对方的完单率更给力");
        binding.tvUnit.setVisibility(View.VISIBLE);
        binding.tvUnit1.setVisibility(View.VISIBLE);
        binding.tvUnit.setText("%");
        binding.tvUnit1.setText("%");
        binding.tvKey.setText("完单率");
        Random random = new Random();
        // nextInt(11) gives 0–10, so the rival leads by 10–20. This method is only reached for
        // rates of 80 or below, so the rival value tops out at 100: for example, 80 shows 90 to
        // 100.
        int addValue = random.nextInt(11) + 10;
        binding.tvValue.setText(String.valueOf(rate));
        binding.tvKey1.setText("完单率");
        binding.tvValue1.setText(String.valueOf(rate + addValue));
        binding.tvOperate.setText("去邀请");
    }


    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * Fired by the action button; the dialog takes no further step itself.
     */
    public interface OnGrabClickListener {
        void onGrab();
    }
}
