/*
 * Shows a bottom dialog that lists channel names for paying or cashing out and returns the one the
 * user picks. The two-argument constructor supplies platform, which is sent as appId, and type,
 * which chooses the endpoint. initView builds the adapter, wires the clicks, and requests the
 * list. Item clicks store the position in selectIndex. The pay button reads the channel string at
 * that position and passes it to the OnPayClickListener.
 */
package com.garromex.worker.mine.dialog;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseDialogFragment;
import com.garromex.worker.databinding.LayoutPayChannelBinding;
import com.garromex.worker.mine.adapter.PayChannelAdapter;
import com.garromex.worker.mine.bean.PayChannelBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

import java.util.List;

/**
 * Description:支付渠道选择弹窗
 */
public class PayChannelDialog extends BaseDialogFragment {
    private final String TAG = "PayChannelDialog";
    private PayChannelAdapter channelAdapter;
    private OnPayClickListener listener;
    private int selectIndex = 0;
    /**
     * Set only by the two-argument constructor. The no-argument form leaves both at 0, which means
     * appId 0 and the PAY_CHANNEL endpoint.
     */
    private int platform, type;

    public PayChannelDialog() {
    }

    public PayChannelDialog(int platform, int type) {
        this.platform = platform;
        this.type = type;
    }

    public void setOnPayClickListener(OnPayClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_pay_channel;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Dim_Theme;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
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
        LayoutPayChannelBinding binding = ((LayoutPayChannelBinding) parents);

        binding.ibClose.setOnClickListener(v -> {
            dismiss();
        });

        // The adapter is created before getPayChannel, because the success callback fills it.
        channelAdapter = new PayChannelAdapter(selectIndex);
        binding.rvPayWay.setAdapter(channelAdapter);

        channelAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Keeps the field and the adapter in step, so the channel sent on pay is the one
            // highlighted.
            selectIndex = position;
            channelAdapter.setSelectIndex(position);
        });

        //获取支付渠道
        getPayChannel();

        binding.tvPay.setOnClickListener(v -> {
            List<String> data = channelAdapter.getData();
            // With an empty or unloaded list the tap is ignored and the dialog stays open.
            if (listener != null && selectIndex < data.size()) {
                dismiss();
                listener.onClick(data.get(selectIndex));
            }
        });
    }

    private void getPayChannel() {
        RequestParams params = new RequestParams();
        // The platform value is sent as the appId query parameter.
        params.put("appId", platform);
        // type 0 requests PAY_CHANNEL. Any other value, for example 1, requests CASH_CHANNEL.
        HttpClient.get(MRequest.get(type == 0 ? UrlUtil.PAY_CHANNEL : UrlUtil.CASH_CHANNEL, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取支付渠道成功" + o.toString());
                PayChannelBean data = JSON.parseObject(o.toString(), PayChannelBean.class);
                // Only code 0 fills the adapter. Other codes and failures leave it unchanged and
                // only log.
                if (data.getCode() == 0) {
                    channelAdapter.setList(data.getData());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取支付渠道失败" + o.toString());
            }
        }));
    }

    /**
     * Receives the channel string itself, not its position.
     */
    public interface OnPayClickListener {
        void onClick(String channel);
    }
}
