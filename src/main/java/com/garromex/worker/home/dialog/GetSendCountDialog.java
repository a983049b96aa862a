/*
 * Full-screen dialog for turning accepted-order counts into dispatch counts. On setup it fetches
 * the conversion rate from the config endpoint, highlights the rate and the single resulting count
 * in the label, and shows how many dispatch counts the current grabCount yields. The convert
 * button either posts the conversion or tells the listener the count is too low. Outcomes go to
 * OnOperateClickListener as type codes 0, 1 and 3.
 */
package com.garromex.worker.home.dialog;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.bean.BaseIntBean;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.base.fragment.BaseDialogFragment;
import com.garromex.worker.databinding.LayoutSendCountBinding;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

public class GetSendCountDialog extends BaseDialogFragment {

    private LayoutSendCountBinding binding;
    private final String TAG = "GrabCountDialog";
    private OnOperateClickListener listener;
    /**
     * The caller's current accepted-order count, passed in through the constructor and 0 with the
     * empty one.
     */
    private int grabCount;
    /**
     * Stays 0 until the rate request succeeds. A tap on the convert button before then passes the
     * grabCount >= rate check and sends the conversion request.
     */
    private int rate;

    public GetSendCountDialog() {
    }

    public GetSendCountDialog(int grab) {
        this.grabCount = grab;
    }

    public void setOnOperateClickListener(OnOperateClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_send_count;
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
        binding = (LayoutSendCountBinding) parents;
        getTranRate();
        // Type 0 is reported on the open tap without closing the dialog.
        binding.tvOpen.setOnClickListener(v -> listener.onGrab(0));
        binding.tvTran.setOnClickListener(v -> {
            // Conversion needs at least one full rate's worth of counts; otherwise type 1 is
            // reported and the dialog stays open.
            if (grabCount >= rate) {
                tranSendCount();
            } else {
                listener.onGrab(1);
            }
        });
        binding.ibDismiss.setOnClickListener(v -> dismiss());
    }

    /**
     * Shows a wait dialog and calls TRAN_SEND. Both callbacks hide the wait dialog first. Only a
     * response code of 0 reports type 3 and closes; any other code shows the server message and
     * keeps the dialog open. A transport failure is only logged.
     */
    private void tranSendCount() {
        WaitDialog.show("");
        HttpClient.get(MRequest.get(UrlUtil.TRAN_SEND), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "接单次数转换派单次数成功" + o.toString());
                WaitDialog.dismiss();
                BaseResponseBean bean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                if (bean.getCode() == 0) {
                    ArmsUtil.makeText(context, "合成成功");
                    listener.onGrab(3);
                    dismiss();
                } else {
                    ArmsUtil.makeText(context, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "接单次数转换派单次数失败" + o.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    private void getTranRate() {
        RequestParams params = new RequestParams();
        // The config key whose integer value is the number of accepted-order counts that make one
        // dispatch count.
        params.put("key", "fpb.composite-dispatch.consume-accept-count");
        HttpClient.get(MRequest.get(UrlUtil.CONFIG_VALUE, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取抢到次数转换派单次数成功" + o.toString());
                BaseIntBean bean = JSON.parseObject(o.toString(), BaseIntBean.class);
                if (bean.getCode() == 0) {
                    String content = "接单次数" + bean.getData() + "次合成1次派单次数";
                    SpannableStringBuilder builder = new SpannableStringBuilder(content);
                    ForegroundColorSpan span1 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_FF7A00));
                    // Two span objects are needed because setting the same span object a second
                    // time on a Spannable moves it instead of adding a second copy.
                    ForegroundColorSpan span2 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_FF7A00));
                    // highlight the rate number and the "1"
                    builder.setSpan(span1, 4, String.valueOf(bean.getData()).length()+4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The label prefix is 4 characters, and 3 more characters sit between the rate
                    // and the 1. For a rate of 5, span1 covers [4,5) and span2 covers [8,9).
                    builder.setSpan(span2, String.valueOf(bean.getData()).length()+7, String.valueOf(bean.getData()).length()+8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvGrabCount.setText(builder);
                    // rate is stored only after a successful response, so the convert check uses 0
                    // until then.
                    rate = bean.getData();
                    // The displayed dispatch count is derived from grabCount and rate through
                    // ArmsUtil.div.
                    binding.tvSendCount.setText(ArmsUtil.div(grabCount, rate, 0));
                }
            }

            @Override
            public void onFailure(Object o) {
                // On failure the label keeps its layout text and rate stays 0.
                L.d(TAG, "获取抢到次数转换派单次数失败" + o.toString());
            }
        }));
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * In this class type is 0 for open, 1 for not enough counts, and 3 after a successful
     * conversion.
     */
    public interface OnOperateClickListener {
        void onGrab(int type);
    }
}
