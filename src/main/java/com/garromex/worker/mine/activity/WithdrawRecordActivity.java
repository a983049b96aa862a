/*
 * Shows a paged list of withdrawal records filtered by a chosen year and month, with
 * pull-to-refresh and load-more. `initView` sets up the adapter and loads page 1. The refresh
 * handler, the load-more handler and the month picker all change `page` or `selectTime` and then
 * call `getRecord`. `getRecord` takes a snapshot of the page and of a generation counter, so that
 * a late response can be matched to the list it was requested for. Page 1 replaces the adapter
 * data and later pages append to it.
 */
package com.garromex.worker.mine.activity;

import ando.widget.pickerview.builder.TimePickerBuilder;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityWithdrawRecordBinding;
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
 * 提现记录
 */
public class WithdrawRecordActivity extends BaseActivity {
    /**
     * Log tag written before both the success and the failure message of the record request.
     */
    private final String TAG = WithdrawRecordActivity.class.getSimpleName();
    private ActivityWithdrawRecordBinding binding;
    private WithdrawRecordAdapter recordAdapter;
    /**
     * Page most recently requested, starting at 1. It is raised before each load-more request and
     * lowered again when that request fails, so the next load-more asks for the same page.
     */
    private int page = 1;
    /**
     * Raised by every page-1 request, so responses that belong to an older list can be told apart.
     */
    private int requestGeneration;
    /**
     * Sent as `createTime`. It starts as the current time and is replaced by the picker's chosen
     * date, while the label only shows year and month.
     */
    private String selectTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    protected void initView() {
        // The base class keeps the inflated binding in `parents`, and this cast depends on
        // `getLayoutId` naming the matching layout.
        binding = (ActivityWithdrawRecordBinding) this.parents;
        selectTime = ArmsUtil.getYMDHMS(System.currentTimeMillis());
        binding.tvDate.setText(ArmsUtil.getYM(System.currentTimeMillis()));
        // The adapter must be attached before the first request so the response has a list to
        // fill.
        initRecord();
        getRecord();
    }

    private void initRecord() {
        recordAdapter = new WithdrawRecordAdapter();
        binding.rvRecord.setAdapter(recordAdapter);
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> finish());

        binding.tvDate.setOnClickListener(view -> openDatePicker());

        binding.recordRefresh.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes `getRecord` start a new generation and replace the list instead
            // of appending.
            page = 1;
            getRecord();
            // The spinner stops right away and does not wait for the response.
            refreshLayout.finishRefresh();
        });

        binding.recordRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request because the request captures it to choose
            // between append and replace.
            page++;
            getRecord();
            refreshLayout.finishLoadMore();
        });
    }

    private void openDatePicker() {
        // Choosing a month resets to page 1, so the new filter replaces the list instead of adding
        // to it.
        TimePickerBuilder builder = new TimePickerBuilder(this, (date, v) -> {
            binding.tvDate.setText(ArmsUtil.getDateYM(date));
            selectTime = ArmsUtil.dateToYMDHMS(date);
            page = 1;
            getRecord();
        });
        // Only the year and month columns are enabled, and the six labels line up with the six
        // column flags.
        builder.setType(new boolean[]{true, true, false, false, false, false})
                .setItemVisibleCount(9)
                .setLineSpacingMultiplier(2f)
                .setTitleColor(ContextCompat.getColor(this, R.color.c_111111))
                .setTitleSize(16)
                .setCancelColor(ContextCompat.getColor(this, R.color.c_111111))
                .setSubmitColor(ContextCompat.getColor(this, R.color.c_111111))
                .setSubCalSize(14)
                .setTitleText("筛选")
                .setCancelText("取消")
                .setLabel("年", "月", "", "", "", "")
                .setSubmitText("确认")
                .isAlphaGradient(true).build().show();
    }

    private void getRecord() {
        // Snapshot of the page, because `page` may change again before the response arrives.
        final int requestPage = page;
        // Only page-1 requests start a new generation, and later pages reuse the current one.
        // Example: a refresh moves the generation from 3 to 4, so a page-2 response still tagged 3
        // is ignored when it arrives.
        final int generation = requestPage == 1 ? ++requestGeneration : requestGeneration;
        RequestParams params = new RequestParams();
        // Reads `page`, which still equals `requestPage` at this point.
        params.put("pageNo", page);
        params.put("pageSize", 20);
        params.put("createTime", selectTime);
        MRequest request = MRequest.get(UrlUtil.WITHDRAW_RECORD, params);
        HttpClient.get(request, new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object response) {
                L.d(TAG, "获取提现记录成功" + response.toString());
                // Drops responses from a generation that a newer page-1 request has replaced, so
                // stale rows are never mixed into the new list.
                if (generation != requestGeneration) {
                    return;
                }
                WithdrawRecordBean bean = JSON.parseObject(response.toString(), WithdrawRecordBean.class);
                if (bean.getCode() == 0) {
                    // Pages after the first append, and page 1 replaces the whole list.
                    if (requestPage > 1) {
                        recordAdapter.addData(bean.getData().getList());
                    } else {
                        recordAdapter.setList(bean.getData().getList());
                    }
                } else if (requestPage > 1) {
                    // A non-zero code on a later page rolls the counter back. Example: page 3 is
                    // rejected, `page` returns to 2, and the next load-more asks for 3 again.
                    page--;
                }
                // The empty layout is set after every response that is not stale, so it shows
                // whenever the list ends up empty.
                recordAdapter.setEmptyView(R.layout.empty_record);
            }

            @Override
            public void onFailure(Object errMsg) {
                L.d(TAG, "获取提现记录失败" + errMsg.toString());
                // A stale failure leaves `page` alone, because a newer refresh has already reset
                // it to 1.
                if (generation == requestGeneration && requestPage > 1) {
                    page--;
                }
            }
        }));
    }
}
