/*
 * Shows the service provider bound to this worker, using the vendor id from
 * ArmsUtil.getVendorId(). An id of 0 means none is bound: the empty-state layout is shown and no
 * request is made. Otherwise the bind label is switched to its bound style, the info layout is
 * revealed, and the vendor details are fetched by id. The response is then bound to the layout,
 * and the avatar is loaded into the header image.
 */
package com.garromex.worker.order.activity;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityVendorDetailBinding;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.order.bean.VendorInfoBean;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

public class VendorDetailActivity extends BaseActivity {
    private ActivityVendorDetailBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vendor_detail;
    }

    /**
     * Read once in initView; 0 is treated as "no vendor bound".
     */
    private int vendorId;
    private final String TAG = "VendorDetailActivity";

    @Override
    protected void initView() {
        binding = (ActivityVendorDetailBinding) parents;
        vendorId = ArmsUtil.getVendorId();
        checkVendor();
    }

    private void checkVendor() {
        // Returning early skips both the bound styling and the network request.
        if (vendorId == 0) {
            binding.llNoVendor.setVisibility(View.VISIBLE);
            binding.llInfo.setVisibility(View.GONE);
            return;
        }
        // The bound styling is applied before the request, so it shows even if loading the details
        // fails.
        binding.tvBind.setBackgroundResource(R.drawable.shape_eefcde_4);
        binding.tvBind.setText("已绑定");
        binding.tvBind.setTextColor(ContextCompat.getColor(this, R.color.c_425117));
        binding.llNoVendor.setVisibility(View.GONE);
        binding.llInfo.setVisibility(View.VISIBLE);
        getVendorInfo();
    }

    private void getVendorInfo() {
        RequestParams params = new RequestParams();
        params.put("vendorId", vendorId);
        HttpClient.get(MRequest.get(UrlUtil.VENDOR_INFO, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "获取服务商详情成功" + object.toString());
                VendorInfoBean bean = JSON.parseObject(object.toString(), VendorInfoBean.class);
                // The null check keeps binding and the avatar load from running on a successful
                // code without data; otherwise the info layout stays visible but unfilled.
                if (bean.getCode() == 0 && bean.getData() != null) {
                    binding.setInfo(bean.getData());
                    binding.executePendingBindings();
                    // The avatar is loaded through GlideUtil rather than the data binding, into
                    // ivHeader.
                    GlideUtil.setImage(VendorDetailActivity.this, bean.getData().getAvatar(), binding.ivHeader);
                }
            }

            @Override
            public void onFailure(Object object) {
                // A failure is only logged, with no message to the user, and the info layout stays
                // on screen.
                L.d(TAG, "获取服务商详情失败" + object.toString());

            }
        }));

    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());
    }

}
