/*
 * Shows the worker's order records for one chosen month, together with today's and this month's
 * completed-order counts. initView labels the selector with the current year and month, attaches
 * the list adapter, seeds the year and mon fields from the current date and then sends both
 * requests. The date picker later rewrites year and mon and reloads only the records, so the two
 * counts keep their first values. getRecord reads year and mon when it is called, which is why
 * they are assigned before its first call.
 */
package com.garromex.worker.mine.activity;

import ando.widget.pickerview.builder.TimePickerBuilder;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityRecordBinding;
import com.garromex.worker.mine.adapter.RecordAdapter;
import com.garromex.worker.mine.bean.CompleteCountBean;
import com.garromex.worker.mine.bean.OrderRecordBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

import java.util.Date;

public class RecordActivity extends BaseActivity {

    /**
     * Log tag used by every debug line on this screen.
     */
    private final String TAG = "RecordActivity";

    private ActivityRecordBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    /**
     * Year and month strings that getRecord sends as query parameters; each picker confirmation
     * overwrites them.
     */
    private String year, mon;

    private RecordAdapter recordAdapter;

    @Override
    protected void initView() {
        // The inherited parents binding is cast to this layout's binding type, and every other
        // method reaches the views through this field.
        binding = (ActivityRecordBinding) parents;

        binding.tvSelect.setText(ArmsUtil.getNowYM());

        // The adapter is created before the first request, so the response callback always has a
        // recordAdapter to fill.
        initRecord();

        Date date = new Date();
        year = ArmsUtil.getDateY(date);
        mon = ArmsUtil.getDateM(date);

        getRecord();
        getCount();
    }

    /**
     * Fetches today's and this month's completed-order counts once. A non-zero code or a failure
     * leaves both labels as laid out.
     */
    private void getCount() {
        HttpClient.get(MRequest.get(UrlUtil.COMPLETE_COUNT), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object data) {
                L.d(TAG, "获取完成订单数量成功" + data.toString());
                CompleteCountBean countBean = JSON.parseObject(data.toString(), CompleteCountBean.class);
                if (countBean.getCode() == 0) {
                    binding.tvToday.setText(countBean.getData().getTodayCompleteCount());
                    binding.tvMonth.setText(countBean.getData().getMonthCompleteCount());
                }
            }

            @Override
            public void onFailure(Object errData) {
                L.d(TAG, "获取完成订单数量失败" + errData.toString());
            }
        }, this));
    }

    private void initRecord() {
        recordAdapter = new RecordAdapter();
        binding.rvRecord.setAdapter(recordAdapter);

    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> finish());

        binding.tvSelect.setOnClickListener(view -> openDatePicker());
    }

    private void openDatePicker() {
        // On confirm, the label, year and mon are all taken from the same picked date before the
        // records are reloaded for that month.
        new TimePickerBuilder(RecordActivity.this, (date, view) -> {
            binding.tvSelect.setText(ArmsUtil.getDateYM(date));
            year = ArmsUtil.getDateY(date);
            mon = ArmsUtil.getDateM(date);
            getRecord();
        }).setType(new boolean[]{true, true, false, false, false, false})// 只显示年、月
                .setItemVisibleCount(9)
                .setLineSpacingMultiplier(2.0f)//设置两横线之间的间隔倍数
                .setTitleColor(getResources().getColor(R.color.c_111111))//标题文字颜色
                .setTitleSize(16)//标题文字大小
                .setCancelColor(getResources().getColor(R.color.c_111111))
                .setSubmitColor(getResources().getColor(R.color.c_111111))
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleText("筛选")//标题文字
                .setCancelText("取消")
                .setLabel("年", "月", "", "", "", "")
                .setSubmitText("确认")
                .isAlphaGradient(true)
                .build().show();
    }

    /**
     * Requests the records for the current year and mon. With code 0 the list is replaced by the
     * returned data, and any other code keeps the previous month's rows on screen.
     */
    private void getRecord() {
        RequestParams params = new RequestParams();
        params.put("year", year);
        params.put("month", mon);
        HttpClient.get(MRequest.get(UrlUtil.ORDER_RECORD, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object data) {
                L.d(TAG, "收货记录获取成功" + data.toString());
                OrderRecordBean recordBean = JSON.parseObject(data.toString(), OrderRecordBean.class);
                if (recordBean.getCode() == 0) {
                    recordAdapter.setList(recordBean.getData());
                }
                // The empty layout is installed once, on the first successful response whatever
                // its code, so later month changes do not set it again. A failed request installs
                // nothing.
                if (!recordAdapter.hasEmptyView()) {
                    recordAdapter.setEmptyView(R.layout.empty_record);
                }
            }

            @Override
            public void onFailure(Object errData) {
                L.d(TAG, "收货记录获取失败" + errData.toString());
            }
        }, this));
    }

}
