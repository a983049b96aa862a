/*
 * Lists deposit records for a chosen month in pages of 20, with pull-to-refresh, load-more and a
 * year-month picker. All three triggers share page and selectTime: refresh and the picker reset
 * page to 1, load-more raises it, and getRecord sends whatever the two hold when it is called.
 * Each reply is checked against the page it was sent for, so a late reply from an abandoned
 * load-more does not land on a reset list.
 */
package com.garromex.worker.mine.activity;

import ando.widget.pickerview.builder.TimePickerBuilder;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityEarnestRecordBinding;
import com.garromex.worker.mine.adapter.EarnestRecordAdapter;
import com.garromex.worker.mine.bean.EarnestRecordBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

public class EarnestRecordActivity extends BaseActivity {
    private final String TAG = "EarnestRecordActivity";
    private ActivityEarnestRecordBinding binding;
    private int page = 1;
    private EarnestRecordAdapter recordAdapter;
    private String selectTime; //选择的时间
    @Override
    protected int getLayoutId() {
        return R.layout.activity_earnest_record;
    }

    @Override
    protected void initView() {
        binding = (ActivityEarnestRecordBinding) parents;
        // The first query sends the current moment in full date-time form, while the label shows
        // only the year and month.
        selectTime = ArmsUtil.getYMDHMS(System.currentTimeMillis());
        binding.tvDate.setText(ArmsUtil.getYM(System.currentTimeMillis()));
        initRecord();
        getRecord();
    }
    /**
     * 金额明细
     */
    private void initRecord() {
        recordAdapter = new EarnestRecordAdapter();
        binding.rvRecord.setAdapter(recordAdapter);
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> finish());
        binding.tvDate.setOnClickListener(view -> {
            openDatePicker();
        });
        binding.recordRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getRecord();
            // The indicator closes at once; the list changes later, when getRecord's reply
            // arrives.
            refreshLayout.finishRefresh();
        });
        binding.recordRefresh.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request; a failed load-more lowers it again in onFailure.
            page++;
            getRecord();
            refreshLayout.finishLoadMore();
        });
    }

    /**
     * 打开时间选择器
     */
    private void openDatePicker() {
        // Picking a month replaces selectTime and restarts at page 1, so the list is replaced
        // rather than appended to.
        new TimePickerBuilder(this, (date, v) -> { //回调接口，获得选中的时间
            binding.tvDate.setText(ArmsUtil.getDateYM(date));
            selectTime = ArmsUtil.dateToYMDHMS(date);
            page = 1;
            getRecord();
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setItemVisibleCount(9)
                .setLineSpacingMultiplier(2.0f)
                .setTitleColor(ContextCompat.getColor(this, R.color.c_111111))//标题文字颜色
                .setTitleSize(16)//标题文字大小
                .setCancelColor(ContextCompat.getColor(this, R.color.c_111111))//取消按钮文字颜色
                .setSubmitColor(ContextCompat.getColor(this, R.color.c_111111))//确定按钮文字颜色
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleText("筛选")//标题文字
                .setCancelText("取消")//取消按钮文字
                .setLabel("年", "月", "", "", "", "")//年月标签
                .setSubmitText("确认")//确认按钮文字
                .isAlphaGradient(true)//透明度渐变效果
                .build()
                .show();
    }
    /**
     * 获取保证金明细记录
     */
    private void getRecord() {
        RequestParams requestParams = new RequestParams();
        // Captured so the callbacks can compare the page this request asked for with the page that
        // is current now.
        final int requestPage = page;
        requestParams.put("pageNo",page);
        requestParams.put("pageSize",20);
        requestParams.put("createTime",selectTime);
        HttpClient.get(MRequest.get(UrlUtil.EARNEST_RECORD,requestParams), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "获取提现记录成功"+ object.toString());
                // A reply for a page above the current one is dropped. For example, load-more
                // asked for page 3 but a refresh has since set page to 1.
                if (requestPage > page) return;
                EarnestRecordBean bean = JSON.parseObject(object.toString(), EarnestRecordBean.class);
                if (bean.getCode() == 0){
                    // The current page, not requestPage, decides between replacing and appending:
                    // 1 replaces the list, higher pages append to it.
                    if (page > 1)
                        recordAdapter.addData(bean.getData().getList());
                    else
                        recordAdapter.setList(bean.getData().getList());
                }
                // The empty layout is set after every reply, including one with a non-zero code.
                recordAdapter.setEmptyView(R.layout.empty_record);
            }

            @Override
            public void onFailure(Object object) {
                L.d(TAG, "获取提现记录失败"+ object.toString());
                // The increment is undone only when this request is still the newest, so the next
                // load-more retries the same page. For example, page 2 fails, page goes back to 1,
                // and the next load-more asks for page 2 again.
                if (requestPage > 1 && requestPage == page) page--;
            }
        }));
    }
}
