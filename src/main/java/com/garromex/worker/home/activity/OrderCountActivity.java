/*
 * Lists the user's dispatch records for a chosen month, 20 per page, with pull-to-refresh,
 * load-more and a year/month picker. It also shows total and today match counts, fetched once on
 * open. Page and selected time are shared fields that every trigger changes before calling
 * getRecord. A generation counter, raised on each page-1 request, lets late responses from an
 * earlier list be dropped. A failed load-more steps the page back so it can be retried.
 */
package com.garromex.worker.home.activity;

import ando.widget.pickerview.builder.TimePickerBuilder;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityOrderCountBinding;
import com.garromex.worker.home.bean.MatchInfoBean;
import com.garromex.worker.home.bean.SendOrderRecordBean;
import com.garromex.worker.mine.adapter.OrderCountAdapter;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

/**
 * @desc 订单数据
 */
public class OrderCountActivity extends BaseActivity {
    private ActivityOrderCountBinding binding;
    private OrderCountAdapter recordAdapter;
    private final String TAG = "OrderCountActivity";
    /**
     * 1-based page number sent as pageNo; load-more raises it before the request is made.
     */
    private int page = 1;
    /**
     * Incremented whenever a page-1 request starts. Each request captures it, and its response is
     * applied only if no newer page-1 request has started since.
     */
    private int recordGeneration;
    /**
     * Timestamp string built from the current time or the picked date, sent as createTime.
     */
    private String selectTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_count;
    }

    @Override
    protected void initView() {
        binding = (ActivityOrderCountBinding) parents;
        // The adapter is created before getRecord so the first response has an adapter to fill.
        initRecord();
        selectTime = ArmsUtil.getYMDHMS(System.currentTimeMillis());
        binding.tvSelect.setText(ArmsUtil.getYM(System.currentTimeMillis()));
        getRecord();
        getMatchInfo();  //获取匹配统计信息
    }

    private void getMatchInfo() {
        HttpClient.get(MRequest.get(UrlUtil.MATCH_INFO), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取匹配统计信息成功" + o.toString());
                MatchInfoBean matchInfoBean = JSON.parseObject(o.toString(), MatchInfoBean.class);
                if (matchInfoBean.getCode() == 0) {
                    binding.tvTotal.setText(String.valueOf(matchInfoBean.getData().getTotalCount()));
                    binding.tvToday.setText(String.valueOf(matchInfoBean.getData().getTodayCount()));
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取匹配统计信息失败" + o.toString());
            }
        }));
    }

    private void initRecord() {
        recordAdapter = new OrderCountAdapter();
        binding.rvRecord.setAdapter(recordAdapter);
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());
        binding.tvSelect.setOnClickListener(v -> openDatePicker());
        binding.recordRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Resetting to page 1 makes getRecord start a new generation and replace the list. The
            // indicator closes without waiting for the response.
            getRecord();
            refreshLayout.finishRefresh();
        });
        binding.recordRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request; a failed request lowers it again in
            // onFailure.
            page++;
            getRecord();
            refreshLayout.finishLoadMore();
        });
    }

    private void openDatePicker() {
        // Confirming a date resets paging to 1, so the records for the new month replace the old
        // ones.
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, (date, v) -> {
            binding.tvSelect.setText(ArmsUtil.getDateYM(date));
            selectTime = ArmsUtil.dateToYMDHMS(date);
            page = 1;
            getRecord();
        });
        pickerBuilder.setType(new boolean[]{true, true, false, false, false, false})    //只显示年月
                .setItemVisibleCount(9)       //选项最多显示几个
                .setLineSpacingMultiplier(2.0f)          //设置间距
                .setTitleColor(ContextCompat.getColor(this, R.color.c_111111))     //标题文字颜色
                .setTitleSize(16)                     //标题文字大小
                .setCancelColor(ContextCompat.getColor(this, R.color.c_111111))    //取消按钮文字颜色
                .setSubmitColor(ContextCompat.getColor(this, R.color.c_111111))     //确认按钮文字颜色
                .setSubCalSize(14)                   //确定和取消文字大小
                .setTitleText("筛选")    //标题文字
                .setCancelText("取消")
                .setLabel("年", "月", "", "", "", "")  //年月单位
                .setSubmitText("确认")
                .isAlphaGradient(true);// 透明度渐变
        pickerBuilder.build().show();
    }

    private void getRecord() {
        RequestParams recordParams = new RequestParams();
        recordParams.put("pageNo", page);
        recordParams.put("pageSize", 20);
        recordParams.put("createTime", selectTime);
        // Example: page 1 starts generation 3, and load-more sends page 2, still in generation 3.
        // A month change then sends page 1 in generation 4. If the page-2 response arrives last, 3
        // != 4 and it is discarded.
        if (page == 1) {
            recordGeneration++;
        }
        final int requestPage = page;
        final int requestGeneration = recordGeneration;
        HttpClient.get(MRequest.get(UrlUtil.MATCH_RECORD, recordParams), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "派单记录获取成功" + o.toString());
                if (requestGeneration != recordGeneration) {
                    return;
                }
                SendOrderRecordBean orderRecordBean = JSON.parseObject(o.toString(), SendOrderRecordBean.class);
                if (orderRecordBean.getCode() == 0) {
                    // The page captured when the request was sent decides whether to replace or
                    // append; responses from before a later refresh or month change are ignored.
                    if (requestPage > 1) {
                        recordAdapter.addData(orderRecordBean.getData().getList());
                    } else {
                        recordAdapter.setList(orderRecordBean.getData().getList());
                    }
                }
                // The empty layout is attached once, after the first applied response.
                if (!recordAdapter.hasEmptyView()) {
                    recordAdapter.setEmptyView(R.layout.empty_record);
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "派单记录获取失败" + o.toString());
                // The page is lowered only when the failed request is still the latest one: same
                // generation, page unchanged since, and above 1. E.g. page 3 fails while page is
                // 3, so page becomes 2 and the next load-more asks for page 3 again.
                if (requestGeneration == recordGeneration && page == requestPage && page > 1) {
                    page--;
                }
            }
        }, this));
    }
}
