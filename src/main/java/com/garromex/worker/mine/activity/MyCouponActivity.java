/*
 * Shows the user's coupons in pages of 20. initView loads page 1 once, and no pull-to-refresh is
 * wired. Load-more increments page and asks again. A reply with code 0 is appended when page is
 * above 1 at reply time and replaces the list otherwise. A failed later page steps page back so
 * the next load-more retries it.
 */
package com.garromex.worker.mine.activity;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityMyCouponBinding;
import com.garromex.worker.home.bean.CouponListBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.order.adapter.MyCouponAdapter;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

public class MyCouponActivity extends BaseActivity {

    private final String TAG = "MyCouponActivity";

    private ActivityMyCouponBinding binding;

    private MyCouponAdapter couponAdapter;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void initView() {
        binding= (ActivityMyCouponBinding) parents;

        initCoupon();
        getMyCoupon();

    }

    private void initCoupon() {
        // The adapter is created with false, the same flag this screen always passes.
        couponAdapter=new MyCouponAdapter(false);
        binding.rvCoupon.setAdapter(couponAdapter);
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());

        binding.dataRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getMyCoupon();
            // The load-more spinner is closed right away, not when the reply arrives.
            refreshLayout.finishLoadMore();
        });
    }

    private void getMyCoupon() {
        //获取我的优惠券
        RequestParams params=new RequestParams();
        params.put("pageNo",page);
        params.put("pageSize",20);

        HttpClient.get(MRequest.get(UrlUtil.MY_COUPON,params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object result) {
                L.d(TAG,"获取我的优惠券成功"+result.toString());
                CouponListBean listBean= JSON.parseObject(result.toString(), CouponListBean.class);
                if(listBean.getCode()==0){
                    // This reads the current page at reply time to choose between appending and
                    // replacing.
                    if(page>1){
                        couponAdapter.addData(listBean.getData().getList());
                    }else{
                        couponAdapter.setList(listBean.getData().getList());
                    }
                }
                // The coupon empty layout is set after every reply, so it shows whenever the list
                // ends up with no items.
                couponAdapter.setEmptyView(R.layout.empty_coupon);
            }

            @Override
            public void onFailure(Object error) {
                L.d(TAG,"获取我的优惠券失败"+error.toString());
                // Rolls back only for later pages; a failed page 1 leaves page at 1.
                if(page>1){
                    page--;
                }
            }
        }));
    }
}
