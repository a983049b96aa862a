/*
 * Shows a paged list of withdrawal records filtered by a month the user picks. On open, the filter
 * is set to the current time and page 1 is loaded. Pull-to-refresh, load-more and the month picker
 * each change the shared page counter and then call getRecord, which sends that page, a page size
 * of 20 and the selected time. The response callback replaces the list for page 1 and appends for
 * later pages. If a later page fails, it steps the counter back so the next load-more asks for the
 * same page again.
 */
package com.garromex.worker.home.activity;

import ando.widget.pickerview.builder.TimePickerBuilder;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityRefundRecordBinding;
import com.garromex.worker.mine.adapter.WithdrawRecordAdapter;
import com.garromex.worker.mine.bean.WithdrawRecordBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

/**
 * @Description: 提现记录页面
 */
public class RefundRecordActivity extends BaseActivity {
    private ActivityRefundRecordBinding binding;
    private WithdrawRecordAdapter adapter;
    /**
     * One-based page number shared by refresh, load-more, the picker and the response callbacks;
     * it is rolled back by one when a page above 1 fails.
     */
    private int page = 1;
    /**
     * Sent as the createTime filter. It holds a full date-time string, while tvDate shows only
     * year and month.
     */
    private String selectTime;
    private final String TAG = "RefundRecordActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_record;
    }

    @Override
    protected void initView() {
        binding = (ActivityRefundRecordBinding) parents;
        // The filter starts at the exact current moment, not at the start of the month, even
        // though the label shows only the month.
        selectTime = ArmsUtil.getYMDHMS(System.currentTimeMillis());
        binding.tvDate.setText(ArmsUtil.getYM(System.currentTimeMillis()));
        initRefund();
        getRecord();
    }

    private void initRefund() {
        adapter = new WithdrawRecordAdapter();
        binding.rvRecord.setAdapter(adapter);
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> finish());
        binding.tvDate.setOnClickListener(view -> openDatePicker());
        binding.recordRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getRecord();
            // The refresh indicator is closed as soon as the request is sent, not when the
            // response arrives.
            refreshLayout.finishRefresh();
        });
        binding.recordRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The counter moves forward before the request goes out; the callback moves it back if
            // the page fails.
            page++;
            getRecord();
            refreshLayout.finishLoadMore();
        });

    }

    private void openDatePicker() {
        // The boolean array in setType enables only the first two columns, year and month, so the
        // picked date carries no day or time the user chose.
        new TimePickerBuilder(this, (date, v) -> {
            binding.tvDate.setText(ArmsUtil.getDateYM(date));
            selectTime = ArmsUtil.dateToYMDHMS(date);
            page = 1;
            getRecord();
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setItemVisibleCount(9)
                .setLineSpacingMultiplier(2)
                .setTitleColor(ContextCompat.getColor(this, R.color.c_111111))//标题文字颜色
                .setTitleSize(16)//标题文字大小
                .setCancelColor(ContextCompat.getColor(this, R.color.c_111111))//取消按钮文字颜色
                .setSubmitColor(ContextCompat.getColor(this, R.color.c_111111))//确定按钮文字颜色
                .setSubCalSize(14)
                .setTitleText("筛选")
                .setCancelText("取消")
                .setLabel("年", "月", "", "", "", "")
                .setSubmitText("确认")
                .isAlphaGradient(true)
                .build().show();
    }

    private void getRecord() {
        // The page is captured at send time so the callback picks replace or append by the page it
        // actually asked for, even if the field changed meanwhile.
        final int requestPage = page;
        RequestParams params = new RequestParams();
        params.put("pageNo", page);
        params.put("pageSize", 20);
        params.put("createTime", selectTime);
        HttpClient.get(MRequest.get(UrlUtil.WITHDRAW_RECORD, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取提现记录成功" + o.toString());
                WithdrawRecordBean bean = JSON.parseObject(o.toString(), WithdrawRecordBean.class);
                // Only code 0 fills the list; any other code is handled like a failure.
                if (bean.getCode() == 0) {
                    if (requestPage > 1) {
                        adapter.addData(bean.getData().getList());
                    } else {
                        adapter.setList(bean.getData().getList());
                    }
                } else if (requestPage > 1) {
                    // Decrements the live field, not requestPage. For example, a failed request
                    // for page 3 leaves page at 2, so the next load-more asks for page 3 again.
                    page--;
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取提现记录失败" + o.toString());
                if (requestPage > 1) {
                    page--;
                }
            }
        }));
    }
}
