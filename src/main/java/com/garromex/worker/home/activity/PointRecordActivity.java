/*
 * Lists point records for a chosen month, 20 per page, with pull-to-refresh, load-more and a
 * year/month picker. Refresh, load-more and a date pick each change the shared page or time field
 * and then call getRecord, which captures the page at send time. Responses for a page above the
 * current one are dropped. A rejected or failed load-more steps the page back.
 */
package com.garromex.worker.home.activity;

import ando.widget.pickerview.builder.TimePickerBuilder;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityPointRecordBinding;
import com.garromex.worker.home.adapter.PointRecordAdapter;
import com.garromex.worker.home.bean.PointRecordBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

public class PointRecordActivity extends BaseActivity {
    private ActivityPointRecordBinding binding;
    private PointRecordAdapter recordAdapter;
    private final String TAG = "PointRecordActivity";
    /**
     * 1-based page number; load-more raises it before getRecord runs.
     */
    private int page = 1;
    /**
     * Timestamp string built from the current time or the picked date, sent as createTime.
     */
    private String selectTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_record;
    }

    @Override
    protected void initView() {
        binding = (ActivityPointRecordBinding) parents;
        selectTime = ArmsUtil.getYMDHMS(System.currentTimeMillis());
        binding.tvDate.setText(ArmsUtil.getYM(System.currentTimeMillis()));
        // The adapter is created before the first getRecord call.
        initRecord();
        getRecord();
    }

    private void initRecord() {
        recordAdapter = new PointRecordAdapter();
        binding.rvRecord.setAdapter(recordAdapter);
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());
        binding.tvDate.setOnClickListener(v -> openDatePicker());
        binding.recordRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getRecord();
            refreshLayout.finishRefresh();
        });
        binding.recordRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request; a non-zero code or a failure lowers it again if it is
            // still the requested page.
            page++;
            getRecord();
            refreshLayout.finishLoadMore();
        });
    }

    private void openDatePicker() {
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, (date, v) -> {
            binding.tvDate.setText(ArmsUtil.getDateYM(date));
            selectTime = ArmsUtil.dateToYMDHMS(date);
            // Paging returns to 1 so the new month's records replace the list.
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
        // Captured before the request so the callback knows which page it belongs to, even after
        // page has changed.
        final int requestPage = page;
        recordParams.put("pageNo", page);
        recordParams.put("pageSize", 20);
        recordParams.put("createTime", selectTime);
        HttpClient.get(MRequest.get(UrlUtil.POINT_RECORD, recordParams), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG,"获取商机点数记录成功"+o.toString());
                // A response is dropped when page has since moved below it, e.g. page 3 was
                // requested and then a refresh reset page to 1.
                if (requestPage > page) {
                    return;
                }
                PointRecordBean pointRecordBean = JSON.parseObject(o.toString(), PointRecordBean.class);
                if(pointRecordBean.getCode()==0){
                    // The page sent with the request decides: above 1 the page is appended;
                    // otherwise it replaces the list.
                    if (requestPage > 1) {
                        recordAdapter.addData(pointRecordBean.getData().getList());
                    } else {
                        recordAdapter.setList(pointRecordBean.getData().getList());
                    }
                } else if (requestPage > 1 && requestPage == page) {
                    page--;
                }
                // Set again on every response that is not dropped, whatever its code.
                recordAdapter.setEmptyView(R.layout.empty_record);
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG,"获取商机点数记录失败"+o.toString());
                // Same rollback as for a rejected response: only the latest load-more page above 1
                // is undone.
                if (requestPage > 1 && requestPage == page) {
                    page--;
                }
            }
        }));
    }
}
