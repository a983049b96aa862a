/*
 * Lists the user's evaluations in pages of 20, with pull-to-refresh and load-more. Refresh sets
 * page to 1 and load-more increments it; both then call getEvaluateList. Each request captures the
 * page it asked for. By comparing that page with the current one, a reply overtaken by a refresh
 * is dropped. The same comparison means a failure only rolls page back while that page is still
 * the latest one.
 */
package com.garromex.worker.mine.activity;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityMyEvaluateBinding;
import com.garromex.worker.mine.adapter.EvaluateAdapter;
import com.garromex.worker.mine.bean.EvaluateListBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

public class MyEvaluateActivity extends BaseActivity {

    private final String TAG = "MyEvaluateActivity";

    private ActivityMyEvaluateBinding binding;

    private EvaluateAdapter evaluateAdapter;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_evaluate;
    }

    @Override
    protected void initView() {
        binding = (ActivityMyEvaluateBinding) parents;

        initEvaluate();
        getEvaluateList();

    }

    private void initEvaluate() {
        evaluateAdapter=new EvaluateAdapter();
        binding.rvEvaluate.setAdapter(evaluateAdapter);
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());

        binding.evaluateRefresh.setOnRefreshListener(refreshLayout -> {
           // Back to page 1, so the next reply replaces the list instead of appending to it.
           page=1;
           getEvaluateList();
           // Both spinners are closed at once rather than when the reply arrives.
           refreshLayout.finishRefresh();
        });

        binding.evaluateRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getEvaluateList();
            refreshLayout.finishLoadMore();
        });
    }

    /**
     * 获取评价列表
     */
    private void getEvaluateList() {
        RequestParams params=new RequestParams();
        params.put("pageNo",page);
        params.put("pageSize",20);
        // Captured because page can change before the asynchronous reply arrives.
        final int requestPage=page;

        HttpClient.get(MRequest.get(UrlUtil.MY_EVALUATE,params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object result) {
                L.d(TAG,"我的评价获取成功"+result.toString());
                // Example: load-more asks for page 2, then the user pulls to refresh (page = 1);
                // the page-2 reply sees 2 > 1 and is dropped so it is not appended to the new
                // list.
                if(requestPage>page){
                    return;
                }
                EvaluateListBean listBean= JSON.parseObject(result.toString(), EvaluateListBean.class);
                if(listBean.getCode()==0){
                    // Page 1 replaces the list and later pages are appended to it.
                    if(requestPage>1){
                        evaluateAdapter.addData(listBean.getData().getList());
                    }else{
                        evaluateAdapter.setList(listBean.getData().getList());
                    }
                }

                // The empty layout is set after each reply that is not dropped.
                evaluateAdapter.setEmptyView(R.layout.empty_data);
            }

            @Override
            public void onFailure(Object error) {
                L.d(TAG,"我的评价获取失败"+error.toString());
                // Example: page 3 fails while page is still 3, so page returns to 2 and the next
                // load-more asks for 3 again; a failure after a refresh leaves page alone.
                if(requestPage>1&&requestPage==page){
                    page--;
                }
            }
        }));
    }
}
