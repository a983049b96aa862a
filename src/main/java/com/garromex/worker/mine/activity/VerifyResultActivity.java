/*
 * Shows the state of the worker's identity verification (pending, passed or rejected) and offers
 * resubmission and a customer-service chat. The state comes either from the "from" extra, where 1
 * renders the pending state without any request, or from the verification-info request. Both paths
 * end in checkStatus, which sets the icon, title, text and resubmit button together. Back reports
 * result code 1 to the caller before closing.
 */
package com.garromex.worker.mine.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityVerifyResultBinding;
import com.garromex.worker.home.activity.AuthVerifyActivity;
import com.garromex.worker.home.bean.ServiceBean;
import com.garromex.worker.message.activity.ChatActivity;
import com.garromex.worker.mine.bean.VerifyResultBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.google.gson.Gson;
import com.kongzue.dialogx.dialogs.WaitDialog;

public class VerifyResultActivity extends BaseActivity {

    private final String TAG = "VerifyResultActivity";

    private ActivityVerifyResultBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_result;
    }

    @Override
    protected void initView() {
        binding = (ActivityVerifyResultBinding) parents;

        // A caller passing from=1 skips the request, and the empty reason does no harm because
        // only status 3 uses it. A missing extra defaults to 0 and takes the request path.
        if (getIntent().getIntExtra("from", 0) == 1) {
            checkStatus(1, "");
        } else {
            getVerifyInfo();
        }

    }

    private void getVerifyInfo() {
        HttpClient.get(MRequest.get(UrlUtil.VERIFY_INFO), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object data) {
                L.d(TAG, "获取实名认证结果成功" + data.toString());
                VerifyResultBean resultBean = JSON.parseObject(data.toString(), VerifyResultBean.class);
                if (resultBean.getCode() == 0) {
                    // Only a code 0 reply reaches checkStatus; otherwise the screen keeps its
                    // layout defaults.
                    checkStatus(resultBean.getData().getAuthStatus(), resultBean.getData().getRejectReason());
                }
            }

            @Override
            public void onFailure(Object errData) {
                L.d(TAG, "获取实名认证结果失败" + errData.toString());
            }
        }, this));
    }

    // 1：已提交待审核，2：已通过，3：未通过
    private void checkStatus(int status, String err) {
        // Any status other than 1, 2 or 3 matches no case and leaves every view unchanged.
        switch (status) {
            case 1:
                binding.ivStatus.setImageResource(R.drawable.icon_review);
                binding.tvTitle.setText("认证资料已提交");
                binding.tvContent.setText("回收员资料已提交系统审核，会在1-5个工作日内审核完毕，请您耐心等待。");
                binding.tvVerify.setVisibility(View.GONE);
                break;
            case 2:
                binding.ivStatus.setImageResource(R.drawable.icon_success);
                binding.tvTitle.setText("认证资料已通过");
                binding.tvContent.setText("您的资料已经认证通过！");
                binding.tvVerify.setVisibility(View.GONE);
                break;
            case 3:
                binding.ivStatus.setImageResource(R.drawable.icon_reject);
                binding.tvTitle.setText("认证资料未通过");
                // The server's reason is spliced into the sentence; for err "X" the text reads
                // "您的资料系统审核不通过，原因是：X，请核验后重新提交".
                binding.tvContent.setText("您的资料系统审核不通过，原因是：" + err + "，请核验后重新提交");
                // Resubmission is offered only in the rejected state; the other two states hide
                // the button.
                binding.tvVerify.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> {
            // Result code 1 is set before finish so that a caller which started this screen for a
            // result receives it.
            setResult(1);
            finish();
        });

        binding.tvVerify.setOnClickListener(view -> {
            Intent intent = new Intent(VerifyResultActivity.this, AuthVerifyActivity.class);
            startActivity(intent);
            ArmsUtil.jump(this);
            // Finishing here keeps this result screen out of the back stack behind the
            // resubmission form.
            finish();
        });

        binding.tvService.setOnClickListener(view -> getServiceInfo());
    }

    /**
     * Shows a waiting dialog, fetches the customer-service IM id (parsed with Gson) and opens the
     * chat on code 0. Otherwise it toasts the server message, and on failure it only dismisses the
     * dialog.
     */
    private void getServiceInfo() {
        WaitDialog.show("");
        HttpClient.get(MRequest.get(UrlUtil.SERVICE_ID), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object data) {
                L.d(TAG, "获取客服IM_ID成功" + data.toString());
                WaitDialog.dismiss();
                ServiceBean serviceBean = new Gson().fromJson(data.toString(), ServiceBean.class);
                if (serviceBean.getCode() == 0) {
                    jumpChat(serviceBean.getData().getImUserId());
                } else {
                    ArmsUtil.makeText(VerifyResultActivity.this, serviceBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object errData) {
                L.d(TAG, "获取客服IM_ID失败" + errData.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    private void jumpChat(String imUserId) {
        Intent intent = new Intent(VerifyResultActivity.this, ChatActivity.class);
        intent.putExtra("userId", imUserId);
        startActivity(intent);
        ArmsUtil.jump(VerifyResultActivity.this);
    }
}
