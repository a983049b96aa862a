/*
 * Shows why the worker's shop was rejected and lets them contact customer service. The rejection
 * reason is loaded once when the screen opens. The operate button asks the server for the
 * customer-service IM user id and, on code 0, opens the chat screen with that id. A waiting dialog
 * covers the id request and is dismissed on both success and failure.
 */
package com.garromex.worker.mine.activity;

import android.content.Intent;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityShopStatusBinding;
import com.garromex.worker.home.bean.ServiceBean;
import com.garromex.worker.message.activity.ChatActivity;
import com.garromex.worker.mine.bean.ShopInfoBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.google.gson.Gson;
import com.kongzue.dialogx.dialogs.WaitDialog;

public class ShopStatusActivity extends BaseActivity {

    private final String TAG = "ShopStatusActivity";

    private ActivityShopStatusBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_status;
    }

    @Override
    protected void initView() {
        binding = (ActivityShopStatusBinding) parents;

        // Shop info is requested right away. Until it arrives, or if it fails or returns a
        // non-zero code, tvReason keeps its layout text.
        getShopInfo();
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> finish());

        binding.tvOperate.setOnClickListener(view -> getServiceInfo());
    }

    private void getServiceInfo() {
        WaitDialog.show("");
        HttpClient.get(MRequest.get(UrlUtil.SERVICE_ID), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object data) {
                L.d(TAG, "获取客服IM_ID成功" + data.toString());
                WaitDialog.dismiss();
                // This reply is parsed with Gson, whereas the shop-info reply is parsed with
                // fastjson.
                ServiceBean serviceBean = new Gson().fromJson(data.toString(), ServiceBean.class);
                if (serviceBean.getCode() == 0) {
                    jumpChat(serviceBean.getData().getImUserId());
                } else {
                    // A non-zero code shows the server's message instead of opening the chat.
                    ArmsUtil.makeText(ShopStatusActivity.this, serviceBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object errData) {
                // A failed id request only closes the dialog and shows no message, so the tap
                // appears to do nothing.
                L.d(TAG, "获取客服IM_ID失败" + errData.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    /**
     * The chat screen receives the id under the "userId" extra key, and this screen stays in the
     * back stack underneath it.
     */
    private void jumpChat(String imUserId) {
        Intent intent = new Intent(ShopStatusActivity.this, ChatActivity.class);
        intent.putExtra("userId", imUserId);
        startActivity(intent);
        ArmsUtil.jump(ShopStatusActivity.this);
    }

    private void getShopInfo() {
        HttpClient.get(MRequest.get(UrlUtil.SHOP_INFO), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object data) {
                L.d(TAG, "获取店铺信息成功" + data.toString());
                ShopInfoBean shopInfoBean = JSON.parseObject(data.toString(), ShopInfoBean.class);
                if (shopInfoBean.getCode() == 0) {
                    binding.tvReason.setText(shopInfoBean.getData().getRejectReason());
                }
            }

            @Override
            public void onFailure(Object errData) {
                L.d(TAG, "获取店铺信息失败" + errData.toString());
            }
        }));
    }
}
