/*
 * Lists the worker's violation records 20 per page, with pull-to-refresh and load-more, and lets
 * the worker file an appeal for eligible rows. The page field drives paging: refresh resets it to
 * 1 and replaces the list, load-more increments it and appends, and failed requests roll it back.
 * Tapping the status of a row with appeal status 0 or 20 opens ExplainActivity through the result
 * launcher. A returned position marks that row as status 1 in place.
 */
package com.garromex.worker.mine.activity;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityViolateExplainBinding;
import com.garromex.worker.mine.adapter.ViolateAdapter;
import com.garromex.worker.mine.bean.ViolateListBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

import java.util.List;

public class ViolateExplainActivity extends BaseActivity {

    private final String TAG = "ViolateExplainActivity";

    private ActivityViolateExplainBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_violate_explain;
    }

    private ViolateAdapter violateAdapter;

    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void initView() {
        binding = (ActivityViolateExplainBinding) parents;

        // The launcher is registered in initView, before the screen starts, as the AndroidX result
        // API requires, and before any row click can call launch.
        explainIntent();

        initViolate();

        getViolateList();
    }

    private void initViolate() {
        violateAdapter = new ViolateAdapter();
        binding.rvViolate.setAdapter(violateAdapter);
        violateAdapter.addChildClickViewIds(R.id.tv_status);
        violateAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<ViolateListBean.Data.Violate> violate = violateAdapter.getData();
            // Only appeal status 0 or 20 opens the explain screen; taps on rows with any other
            // status are ignored.
            if (violate.get(position).getAppealStatus() == 0 || violate.get(position).getAppealStatus() == 20) {
                Intent intent = new Intent(ViolateExplainActivity.this, ExplainActivity.class);
                intent.putExtra("id", violate.get(position).getId());
                // The row index travels with the intent, so the result handler can update that
                // same row without reloading the list.
                intent.putExtra("position", position);
                launcher.launch(intent);
                ArmsUtil.jump(this);
            }
        });
    }

    private void explainIntent() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getData() != null) {
                // A result without the "position" extra yields -1 and is ignored. The index is
                // used as is, so after a refresh in between it points at whatever row now sits at
                // that index.
                int position = result.getData().getIntExtra("position", -1);
                if (position != -1) {
                    violateAdapter.getData().get(position).setAppealStatus(1);
                    violateAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> finish());

        binding.violateRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getViolateList();
            // finishRefresh runs right after the request is sent, not when the reply arrives, so
            // the indicator closes before the data loads; load-more does the same.
            refreshLayout.finishRefresh();
        });

        binding.violateRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getViolateList();
            refreshLayout.finishLoadMore();
        });
    }

    private int page = 1;

    private void getViolateList() {
        // requestPage freezes the page this request was sent for, since page may change before the
        // reply arrives.
        final int requestPage = page;
        RequestParams params = new RequestParams();
        params.put("pageNo", page);
        params.put("pageSize", 20);
        HttpClient.get(MRequest.get(UrlUtil.VIOLATE_LIST, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object data) {
                L.d(TAG, "违规记录获取成功" + data.toString());
                // A reply for a page beyond the current one is stale and is dropped. For example,
                // if load-more sent page 3 and a refresh then reset page to 1, the page-3 reply
                // has 3 > 1 and is ignored.
                if (requestPage > page) {
                    return;
                }
                ViolateListBean listBean = JSON.parseObject(data.toString(), ViolateListBean.class);
                if (listBean.getCode() == 0) {
                    // Page 1 replaces the list and later pages append to it, so a refresh never
                    // leaves older rows behind.
                    if (requestPage > 1) {
                        violateAdapter.addData(listBean.getData().getList());
                    } else {
                        violateAdapter.setList(listBean.getData().getList());
                    }
                } else if (page > 1) {
                    page--;
                }
                // The empty layout is set again on every successful reply, whatever its code.
                violateAdapter.setEmptyView(R.layout.empty_violate);
            }

            @Override
            public void onFailure(Object errData) {
                L.d(TAG, "违规记录获取失败" + errData.toString());
                // A network failure rolls page back the same way, which keeps page at 1 or above.
                if (page > 1) {
                    page--;
                }
            }
        }));
    }
}
