/*
 * Shows the user's study records as a paged list of 20 per page, loading page 1 on open. Refresh
 * resets the shared page counter to 1 and load-more increments it; both then call getRecord. The
 * callback replaces or appends according to the page it requested, drops responses that have
 * become stale, and steps the counter back on failure. The empty-state layout is set after each
 * successful response.
 */
package com.garromex.worker.home.activity;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityStudyRecordBinding;
import com.garromex.worker.home.adapter.StudyRecordAdapter;
import com.garromex.worker.home.bean.StudyRecordBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

/**
 * @Description: 我的学习记录页面
 */
public class StudyRecordActivity extends BaseActivity {
    private ActivityStudyRecordBinding binding;
    private int page = 1;
    private StudyRecordAdapter recordAdapter;
    private final String TAG = "StudyRecordActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_record;
    }

    @Override
    protected void initView() {
        binding = (ActivityStudyRecordBinding) parents;
        initRecord();
        getRecord();
    }

    private void initRecord() {
        recordAdapter = new StudyRecordAdapter();
        binding.rvRecode.setAdapter(recordAdapter);

    }

    private void getRecord() {
        // Captures the page at send time so the callback can compare it with the live counter.
        final int requestPage = page;
        RequestParams params = new RequestParams();
        params.put("pageNo", page);
        params.put("pageSize", 20);
        HttpClient.get(MRequest.get(UrlUtil.STUDY_RECORD, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "学习记录获取成功" + o.toString());
                // Drops a response whose page is now ahead of the counter. For example, a page 2
                // request still in flight when refresh resets page to 1 gives requestPage 2 > page
                // 1, so it is ignored and does not append onto the fresh list.
                if (requestPage > page) {
                    return;
                }
                StudyRecordBean bean = JSON.parseObject(o.toString(), StudyRecordBean.class);
                if (bean.getCode() == 0) {
                    if (requestPage > 1) {
                        recordAdapter.addData(bean.getData().getList());
                    } else {
                        recordAdapter.setList(bean.getData().getList());
                    }
                } else if (page > 1) {
                    page--;
                }
                // Runs after every successful response, including one with a non-zero code. The
                // empty view therefore shows whenever the adapter holds no items.
                recordAdapter.setEmptyView(R.layout.empty_record);
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "学习记录获取失败" + o.toString());
                if (page > 1) {
                    page--;
                }
            }
        }));
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> finish());
        binding.recodeRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getRecord();
            // The indicator closes right after the request is sent, before any data arrives.
            refreshLayout.finishRefresh();
        });
        binding.recodeRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getRecord();
            refreshLayout.finishLoadMore();
        });
    }
}
