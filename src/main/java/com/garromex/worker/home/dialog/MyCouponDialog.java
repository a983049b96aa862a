/*
 * Bottom sheet that lists the worker's coupons page by page and reports the picked coupon's id to
 * the host on confirm. getMyCoupon loads the page held in page. Page 1 replaces the adapter's list
 * and later pages are appended. A failed later page steps page back by one, so the next load-more
 * asks for it again. index holds the tapped row, is passed to the adapter through setIndex, and is
 * read on confirm.
 */
package com.garromex.worker.home.dialog;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseDialogFragment;
import com.garromex.worker.databinding.LayoutMyCouponBinding;
import com.garromex.worker.home.bean.CouponListBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.order.adapter.MyCouponAdapter;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

import java.util.List;

/**
 * 我的优惠券
 */
public class MyCouponDialog extends BaseDialogFragment {

    private final String TAG = "MyCouponDialog";

    /**
     * Called by the confirm button whenever the list is non-empty, so it should be set before
     * showing.
     */
    private OnSelectClickListener listener;

    public void setOnSelectClickListener(OnSelectClickListener clickListener) {
        listener = clickListener;
    }

    public MyCouponDialog() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_my_coupon;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Dim_Theme;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    private MyCouponAdapter couponAdapter;

    /**
     * page starts at 1 and grows only through load-more. index starts at 0, so confirming without
     * a tap sends the first coupon's id.
     */
    private int page = 1;
    private int index = 0;

    @Override
    protected void initView() {
        LayoutMyCouponBinding binding = (LayoutMyCouponBinding) parents;

        binding.ibClose.setOnClickListener(view -> {
            dismiss();
        });

        couponAdapter = new MyCouponAdapter(true);
        binding.rvCoupon.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener((adapter, view, position) -> {
            index = position;
            couponAdapter.setIndex(position);
            // A full refresh lets the previously chosen row redraw as well as the new one.
            couponAdapter.notifyDataSetChanged();
        });

        getMyCoupon();

        binding.tvConfirm.setOnClickListener(view -> {
            List<CouponListBean.Data.Coupon> list = couponAdapter.getData();
            // With no coupons, nothing is reported and the dialog just closes.
            if (!list.isEmpty()) {
                listener.onClick(list.get(index).getId());
            }
            dismiss();
        });

        binding.couponRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getMyCoupon();
            // Called as soon as getMyCoupon returns, not from its callback, so it does not wait
            // for the page's response.
            refreshLayout.finishLoadMore();
        });
    }

    //获取我的优惠券
    private void getMyCoupon() {
        RequestParams params = new RequestParams();
        // pageSize is fixed at 20 per request.
        params.put("pageNo", page);
        params.put("pageSize", 20);
        HttpClient.get(MRequest.get(UrlUtil.MY_COUPON, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取我的优惠券成功" + o.toString());
                CouponListBean bean = JSON.parseObject(o.toString(), CouponListBean.class);
                if (bean.getCode() == 0) {
                    // Example: the first load with page 1 sets the list. One load-more makes page
                    // 2 and appends. If page 2 returns a non-zero code, page drops back to 1, and
                    // the next pull requests 2 again.
                    if (page > 1) {
                        couponAdapter.addData(bean.getData().getList());
                    } else {
                        couponAdapter.setList(bean.getData().getList());
                    }
                } else if (page > 1) {
                    page--;
                }
                // Set after every success response, whatever its code, so the empty layout appears
                // whenever the adapter ends up with no rows.
                couponAdapter.setEmptyView(R.layout.empty_coupon);
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取我的优惠券失败" + o.toString());
                if (page > 1) {
                    page--;
                }
            }
        }));
    }


    @Override
    protected boolean canCancel() {
        return true;
    }

    public interface OnSelectClickListener {
        void onClick(int id);
    }
}
