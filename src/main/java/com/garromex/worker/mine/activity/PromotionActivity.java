/*
 * Lists promotion records for a chosen month, page by page, beneath summary statistics that are
 * fetched once on start. Pull-to-refresh, month selection and load-more all go through
 * getPromotionList, driven by the shared page and selectTime fields. A listVersion counter, bumped
 * on every page-1 request, lets each reply tell whether its list is still current. Stale replies
 * are therefore dropped, and only current failures roll page back.
 */
package com.garromex.worker.mine.activity;

import ando.widget.pickerview.builder.TimePickerBuilder;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityPromotionBinding;
import com.garromex.worker.mine.adapter.PromotionAdapter;
import com.garromex.worker.mine.bean.PromotionInfoBean;
import com.garromex.worker.mine.bean.PromotionRecordBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

/**
 * @Describe :  推广明细
 */
public class PromotionActivity extends BaseActivity {

    private final String TAG = PromotionActivity.class.getSimpleName();
    private ActivityPromotionBinding binding;
    /**
     * One-based page number sent as pageNo. It is reset to 1 by refresh and by picking a month,
     * and is advanced by load-more.
     */
    private int page = 1;
    /**
     * Advances each time page 1 is requested, so replies to requests made before the list was
     * reset are not applied.
     */
    private int listVersion;
    private PromotionAdapter promotionAdapter;
    /**
     * Timestamp string sent as createTime. It starts as the current time and is replaced by the
     * picked date.
     */
    private String selectTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion;
    }

    @Override
    protected void initView() {
        binding = (ActivityPromotionBinding) parents;
        getPromotionInfo();
        // Must be set before getPromotionList, which reads it for createTime.
        selectTime = ArmsUtil.getYMDHMS(System.currentTimeMillis());
        binding.tvDate.setText(ArmsUtil.getNowYM());
        initPromotion();
        getPromotionList();
    }

    private void initPromotion() {
        promotionAdapter = new PromotionAdapter();
        binding.rvPromotion.setAdapter(promotionAdapter);
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());
        binding.promotionRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getPromotionList();
            // The refresh indicator is closed immediately rather than when the reply arrives;
            // finishLoadMore below behaves the same way.
            refreshLayout.finishRefresh();
        });
        binding.promotionRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page number advances before the request; a failed page is rolled back.
            page++;
            getPromotionList();
            refreshLayout.finishLoadMore();
        });
        binding.tvDate.setOnClickListener(v -> openDatePicker());
    }

    private void openDatePicker() {
        // The picker shows only the year and month columns (the first two setType flags).
        // Confirming a date replaces the filter and reloads from page 1, which also advances
        // listVersion.
        new TimePickerBuilder(PromotionActivity.this, (date, v) -> {
            binding.tvDate.setText(ArmsUtil.getDateYM(date));
            selectTime = ArmsUtil.dateToYMDHMS(date);
            page = 1;
            getPromotionList();
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setItemVisibleCount(9)
                .setLineSpacingMultiplier(2) //设置间距倍数
                .setTitleColor(ContextCompat.getColor(PromotionActivity.this, R.color.c_111111))
                .setTitleSize(16)
                .setCancelColor(ContextCompat.getColor(PromotionActivity.this, R.color.c_111111))
                .setSubmitColor(ContextCompat.getColor(PromotionActivity.this, R.color.c_111111))
                .setSubCalSize(14)
                .setTitleText("筛选")
                .setCancelText("取消")
                .setLabel("年", "月", "", "", "", "")
                .setSubmitText("确认")
                .isAlphaGradient(true)
                .build()
                .show();
    }

    private void getPromotionInfo() {
        HttpClient.get(MRequest.get(UrlUtil.PROMOTION_INFO), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object result) {
                L.d(TAG, "推广统计信息获取成功" + result.toString());
                PromotionInfoBean bean = JSON.parseObject(result.toString(), PromotionInfoBean.class);
                if (bean.getCode() == 0) {
                    // The statistics header is filled through data binding only on a code-0 reply.
                    binding.setInfo(bean.getData());
                    binding.executePendingBindings();
                }
            }

            @Override
            public void onFailure(Object result) {
                L.d(TAG, "推广统计信息获取失败" + result.toString());
            }
        }, this));
    }

    private void getPromotionList() {
        // Starting again from page 1 bumps listVersion, so any reply still in flight for the old
        // list no longer matches and is discarded.
        if (page == 1) {
            listVersion++;
        }
        // The version and page are captured per request because both fields can change before the
        // reply arrives.
        final int requestVersion = listVersion;
        final int requestPage = page;
        RequestParams params = new RequestParams();
        params.put("pageNo", page);
        // Each page asks for 16 records.
        params.put("pageSize", 16);
        params.put("createTime", selectTime);
        HttpClient.get(MRequest.get(UrlUtil.PROMOTION_RECORD, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object result) {
                L.d(TAG, "推广记录获取成功" + result.toString());
                PromotionRecordBean bean = JSON.parseObject(result.toString(), PromotionRecordBean.class);
                if (bean.getCode() == 0) {
                    // Example: load-more sends page 3, then the user picks a new month, so page
                    // becomes 1 and listVersion rises; the late page-3 reply fails this check and
                    // is not appended. A code-0 reply with null data changes neither the list nor
                    // page.
                    if (bean.getData() != null && requestVersion == listVersion) {
                        // Whether to append or replace is decided by requestPage, not the current
                        // field, so a still-current page-2 reply appends even if another load-more
                        // has already advanced page.
                        if (requestPage > 1) {
                            promotionAdapter.addData(bean.getData().getList());
                        } else {
                            promotionAdapter.setList(bean.getData().getList());
                        }
                    }
                } else if (requestVersion == listVersion && page > 1) {
                    page--;
                }
                // The empty layout is attached on the first reply that parses, whatever its code,
                // and is left in place afterwards.
                if (!promotionAdapter.hasEmptyView()) {
                    promotionAdapter.setEmptyView(R.layout.empty_promotion);
                }
            }

            @Override
            public void onFailure(Object result) {
                L.d(TAG, "推广记录获取失败" + result.toString());
                // Applies the same rollback as a nonzero code, under the same conditions.
                if (requestVersion == listVersion && page > 1) {
                    page--;
                }
            }
        }, this));
    }
}
