/*
 * Shows the worker's verified real name and a masked identity number. The request is sent once
 * from initView and fills both labels only when the reply code is 0. Any other code, or a failure,
 * leaves them as laid out.
 */
package com.garromex.worker.mine.activity;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityVerifyInfoBinding;
import com.garromex.worker.mine.bean.VerifyResultBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

public class VerifyInfoActivity extends BaseActivity {

    private final String TAG = "VerifyInfoActivity";

    private ActivityVerifyInfoBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_info;
    }

    @Override
    protected void initView() {
        // The inherited parents binding is cast to this layout's type. initEvent uses it too, so
        // it has to be assigned first.
        binding = (ActivityVerifyInfoBinding) parents;

        getVerifyInfo();
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> finish());
    }

    private void getVerifyInfo() {
        HttpClient.get(MRequest.get(UrlUtil.VERIFY_INFO), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object data) {
                L.d(TAG, "获取实名认证结果成功" + data.toString());
                VerifyResultBean resultBean = JSON.parseObject(data.toString(), VerifyResultBean.class);
                if (resultBean.getCode() == 0) {
                    binding.tvName.setText(resultBean.getData().getIdName());
                    // The identity number passes through ArmsUtil.hideIdNumber before display, so
                    // the raw value from the reply is not set on the label.
                    binding.tvCard.setText(ArmsUtil.hideIdNumber(resultBean.getData().getIdNumber()));
                }
            }

            @Override
            public void onFailure(Object errData) {
                L.d(TAG, "获取实名认证结果失败" + errData.toString());
            }
        }));
    }
}
