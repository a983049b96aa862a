/*
 * Shows two grids of selectable categories, type 1 and type 2 from the all-category endpoint, and
 * saves the checked ones. Both grids use SelectCategoryAdapter and share one selectCount shown in
 * tvCount. Save gathers the checked items from both adapters; with from == 0 they are returned as
 * JSON in the result intent, otherwise their ids are posted to the save-category endpoint.
 */
package com.garromex.worker.login.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivitySelectRecyclerBinding;
import com.garromex.worker.login.adapter.SelectCategoryAdapter;
import com.garromex.worker.login.bean.AllCategoryBean;
import com.garromex.worker.login.bean.ModifyCategoryDio;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.ArrayList;
import java.util.List;

public class SelectRecyclerActivity extends BaseActivity {

    private final String TAG = SelectRecyclerActivity.class.getSimpleName();
    private ActivitySelectRecyclerBinding binding;
    private SelectCategoryAdapter recyclerAdapter, serveAdapter;
    /**
     * selectCount changes only on taps, so setList in getAllCategory never updates it; from is the
     * intent's "from" extra, default 0.
     */
    private int selectCount, from;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_recycler;
    }

    @Override
    protected void initView() {
        binding = (ActivitySelectRecyclerBinding) parents;
        from = getIntent().getIntExtra("from", 0);
        initRecycler();
        initServe();
        // Two independent requests that may complete in either order, each filling only the grid
        // for its type.
        getAllCategory(1);
        getAllCategory(2);
    }

    private void initRecycler() {
        recyclerAdapter = new SelectCategoryAdapter();
        binding.rvRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvRecycler.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<AllCategoryBean.Data> data = recyclerAdapter.getData();
            // The check flag lives on the bean itself, so checkSelect reads the selection straight
            // from the adapter data.
            boolean check = !data.get(position).isCheck();
            data.get(position).setCheck(check);
            recyclerAdapter.notifyItemChanged(position);
            setSelectCount(check);
        });
    }

    private void setSelectCount(boolean isIncrease) {
        if (isIncrease) {
            selectCount++;
        } else {
            selectCount--;
        }
        // Shows the running total across both grids.
        binding.tvCount.setText(String.valueOf(selectCount));
    }

    private void initServe() {
        serveAdapter = new SelectCategoryAdapter();
        binding.rvServe.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvServe.setAdapter(serveAdapter);
        serveAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<AllCategoryBean.Data> data = serveAdapter.getData();
            boolean check = !data.get(position).isCheck();
            data.get(position).setCheck(check);
            serveAdapter.notifyItemChanged(position);
            setSelectCount(check);
        });

    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());

        binding.tvSave.setOnClickListener(v -> checkSelect());
    }

    //判断是否选择了回收分类
    private void checkSelect() {
        // Copied so that removeIf below does not remove items from the adapter's own list.
        List<AllCategoryBean.Data> result = new ArrayList<>(recyclerAdapter.getData());
        result.addAll(serveAdapter.getData());
        // Only checked items remain, type 1 items first and then type 2.
        result.removeIf(data -> !data.isCheck());
        if (result.isEmpty()) {
            ArmsUtil.makeText(this, "请选择回收类目");
            return;
        }
        if (from == 0) {
            Intent intent = new Intent();
            // Whole beans are serialized, not just ids, with result code 1.
            intent.putExtra("category", JSON.toJSONString(result));
            setResult(1, intent);
            finish();
            return;
        }
        // Only the ids are sent when saving on the server.
        List<Integer> idList = new ArrayList<>();
        for (AllCategoryBean.Data data : result) {
            idList.add(data.getId());
        }
        modifyCategory(idList);
    }

    //修改主营类目
    private void modifyCategory(List<Integer> idList) {
        WaitDialog.show("");
        ModifyCategoryDio dio = new ModifyCategoryDio(idList);
        HttpClient.get(MRequest.post(UrlUtil.SAVE_CATEGORY, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "修改主营类目成功" + o.toString());
                BaseResponseBean responseBean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                WaitDialog.dismiss();
                // Only code 0 closes the screen, with result code 1 and no data; other codes leave
                // it open after the dialog closes.
                if (responseBean.getCode() == 0) {
                    ArmsUtil.makeText(SelectRecyclerActivity.this, "修改成功");
                    setResult(1);
                    finish();
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "修改主营类目失败" + o.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    //获取所有分类
    private void getAllCategory(int type) {
        RequestParams params = new RequestParams();
        params.put("type", type);
        HttpClient.get(MRequest.get(UrlUtil.ALL_CATEGORY, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "分类获取成功" + o.toString());
                AllCategoryBean responseBean = JSON.parseObject(o.toString(), AllCategoryBean.class);
                if (responseBean.getCode() == 0) {
                    // The type picks the grid to fill; a nonzero code or failure leaves that grid
                    // empty with no retry.
                    if (type == 1) {
                        recyclerAdapter.setList(responseBean.getData());
                    } else {
                        serveAdapter.setList(responseBean.getData());
                    }
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "分类获取失败" + o.toString());
            }
        }));
    }

}
