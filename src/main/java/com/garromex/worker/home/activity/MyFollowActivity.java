/*
 * Shows a paged list of the user's followed depots. initView sets up the adapter and loads page 1.
 * Each load-more asks getMyFollow for the next page of 20, which is appended or, for page 1,
 * replaces the list. page and loading are shared by the refresh listener and the request
 * callbacks; they keep one request in flight and roll the page back when a request fails. Tapping
 * an item opens DepotDetailActivity for that entry.
 */
package com.garromex.worker.home.activity;

import android.content.Intent;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityMyFollowBinding;
import com.garromex.worker.home.adapter.MyFollowAdapter;
import com.garromex.worker.home.bean.MyFollowBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

import java.util.List;

/**
 * 内容：我的关注
 */
public class MyFollowActivity extends BaseActivity {

    private final String TAG="MyFollowActivity";
    private ActivityMyFollowBinding binding;
    private MyFollowAdapter followAdapter;
    /**
     * 1-based number of the last requested page; a failure only rolls it back when it is above 1,
     * so it never drops below 1.
     */
    private int page=1;
    /**
     * True while a request is in flight; load-more is ignored until onSuccess or onFailure clears
     * it.
     */
    private boolean loading=false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_follow;
    }
    @Override
    protected void initView() {
        binding= (ActivityMyFollowBinding) parents;
        initFollow();
        getMyFollow();
    }
    private void initFollow() {
        followAdapter = new MyFollowAdapter();
        binding.rvDepot.setAdapter(followAdapter);
        followAdapter.setOnItemClickListener((adapter, view, i) -> {
            List<MyFollowBean.Data.Follow> data = followAdapter.getData();
            Intent intent = new Intent(this, DepotDetailActivity.class);
            // The depotId extra carries the item's recycle bin id.
            intent.putExtra("depotId", data.get(i).getRecycleBinId());
            startActivity(intent);
            ArmsUtil.jump(this);
        });
    }
    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> finish());
        binding.depotRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page advances before the request and steps back if the request does not succeed;
            // the load-more indicator ends right away rather than when the response arrives.
            if (loading) {
                refreshLayout.finishLoadMore();
                return;
            }
            page=page+1;
            getMyFollow();
            refreshLayout.finishLoadMore();
        });

    }
    /**
     * 获取我的关注列表
     */
    private void getMyFollow() {
        RequestParams params = new RequestParams();
        // Set before sending, so a load-more during the request is dropped instead of requesting
        // the same page twice.
        loading=true;
        params.put("pageNo", page);
        params.put("pageSize", 20);
        HttpClient.post(MRequest.get(UrlUtil.MY_FOLLOW, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object data) {
                loading=false;
                L.d(TAG, "我的关注获取成功" + data.toString());
                MyFollowBean bean = JSON.parseObject(data.toString(), MyFollowBean.class);
                if (bean.getCode() == 0) {
                    // Example: if page 3 fails, page drops back to 2, so the next load-more asks
                    // for page 3 again and appends it.
                    if (page > 1) followAdapter.addData(bean.getData().getList());
                    else followAdapter.setList(bean.getData().getList());
                } else if (page > 1) page=page-1;
                // The empty placeholder is attached only after the first response, so it does not
                // show while page 1 is loading; it is set once.
                if (!followAdapter.hasEmptyView()){
                    followAdapter.setEmptyView(R.layout.empty_depot);
                }
            }

            @Override
            public void onFailure(Object data) {
                loading=false;
                if (page > 1) page=page-1;
                L.d(TAG, "我的关注获取失败" + data.toString());
            }
        }));
    }
}
