/*
 * Lists the user's second-hand goods for one status value, with pull-to-refresh, paged loading,
 * and per-item delete, list/unlist, edit and detail actions. getMyGoods is the single loader. The
 * shared page counter decides whether results replace the list (page 1) or are appended, and
 * refresh, onResume and a successful status change all reset it to 1 before loading. A delete
 * removes the row locally once the server confirms, instead of reloading.
 */
package com.garromex.worker.mine.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.base.dialog.CommonDialog;
import com.garromex.worker.base.fragment.BaseFragment;
import com.garromex.worker.databinding.FragmentMyGoodsBinding;
import com.garromex.worker.mine.activity.EditGoodsActivity;
import com.garromex.worker.mine.activity.MyGoodsDetailActivity;
import com.garromex.worker.mine.adapter.MyGoodsAdapter;
import com.garromex.worker.mine.bean.ChangeStatusDio;
import com.garromex.worker.mine.bean.MyGoodsBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.List;

public class MyGoodsFragment extends BaseFragment {

    private final String TAG = "MyGoodsFragment";
    private FragmentMyGoodsBinding binding;
    private MyGoodsAdapter goodsAdapter;
    /**
     * Status filter sent with each list request; it is set by the constructor and restored from
     * the arguments.
     */
    private int status;
    /**
     * One-based page number of the latest list request, shared by refresh, load-more and the
     * response handlers.
     */
    private int page = 1;

    public MyGoodsFragment() {
    }

    /**
     * Stores status in the arguments Bundle so it survives recreation through the empty
     * constructor.
     */
    public MyGoodsFragment(int status) {
        this.status = status;
        Bundle args = new Bundle();
        args.putInt("status", status);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_goods;
    }

    @Override
    protected void initView() {
        binding = (FragmentMyGoodsBinding) parents;
        if (getArguments() != null) status = getArguments().getInt("status");
        initGoods();
    }

    private void initGoods() {
        goodsAdapter = new MyGoodsAdapter();
        binding.rvGoods.setAdapter(goodsAdapter);
        //删除/上下架/编辑
        goodsAdapter.addChildClickViewIds(R.id.tv_del, R.id.tv_operate, R.id.tv_edit);
        // Branches on the clicked view id. Any view other than delete or operate is treated as
        // edit, and only tv_edit can reach that branch because these three ids are the only ones
        // registered.
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // goodsList is the adapter's live list and is read again inside the dialog callbacks,
            // so position refers to whatever row sits at that index when the user confirms.
            List<MyGoodsBean.Data.Goods> goodsList = goodsAdapter.getData();
            if (view.getId() == R.id.tv_del) {
                //删除
                CommonDialog delDialog = new CommonDialog("提示", "商品删除后不可恢复,是否确认删除？", "取消", "删除");
                // Nothing is deleted until OK is tapped; the id and position are read at that
                // moment.
                delDialog.setOnOkClickListener(v -> delGoods(goodsList.get(position).getId(), position));
                if (!delDialog.isAdded()) {
                    delDialog.show(getChildFragmentManager(), "");
                }
            } else if (view.getId() == R.id.tv_operate) {
                //操作上下架
                if (goodsList.get(position).getStatus() != 1) {
                    changeGoodsStatus(goodsList.get(position).getStatus(), goodsList.get(position).getId());
                } else {
                    CommonDialog changeDialog = new CommonDialog("提示", "确认要下架该商品么？", "取消", "下架");
                    changeDialog.setOnOkClickListener(v -> changeGoodsStatus(goodsList.get(position).getStatus(), goodsList.get(position).getId()));
                    if (!changeDialog.isAdded()) {
                        changeDialog.show(getChildFragmentManager(), "");
                    }
                }
            } else {
                //编辑
                Intent intent = new Intent(getContext(), EditGoodsActivity.class);
                intent.putExtra("goodsId", goodsList.get(position).getId());
                startActivity(intent);
                ArmsUtil.jump(getActivity());
            }
        });
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<MyGoodsBean.Data.Goods> goodsList = goodsAdapter.getData();
            Intent intent = new Intent(getActivity(), MyGoodsDetailActivity.class);
            intent.putExtra("goodsId", goodsList.get(position).getId());
            startActivity(intent);
            ArmsUtil.jump(getActivity());
        });
    }

    /**
     * Toggles the status by sending 1 when the current status is 0 and 0 for any other value (1 →
     * 0, 2 → 0).
     */
    private void changeGoodsStatus(int status, int id) {
        WaitDialog.show("");
        ChangeStatusDio dio = new ChangeStatusDio(id, status == 0 ? 1 : 0);
        HttpClient.get(MRequest.put(UrlUtil.GOODS_STATUS, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object call) {
                L.d(TAG, "修改二手商品状态成功" + call.toString());
                WaitDialog.dismiss();
                BaseResponseBean responseBean = JSON.parseObject(call.toString(), BaseResponseBean.class);
                if (responseBean.getCode() == 0) {
                    // Reloads from the first page because the changed item may no longer match
                    // this fragment's status filter.
                    page = 1;
                    getMyGoods();
                } else {
                    ArmsUtil.makeText(getContext(), responseBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object exception) {
                L.d(TAG, "修改二手商品状态失败" + exception.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    /**
     * Deletes by id with no loading indicator. On success it removes the row at the captured
     * position rather than reloading the list.
     */
    private void delGoods(int id, int position) {
        RequestParams delParams = new RequestParams();
        delParams.put("id", id);
        HttpClient.get(MRequest.delete(UrlUtil.DEL_GOODS, delParams), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object call) {
                L.d(TAG, "删除我的二手商品成功" + call.toString());
                BaseResponseBean responseBean = JSON.parseObject(call.toString(), BaseResponseBean.class);
                if (responseBean.getCode() == 0) {
                    goodsAdapter.getData().remove(position);
                    // Animates only that row; the list shrinks by one and every later row moves up
                    // one position.
                    goodsAdapter.notifyItemRemoved(position);
                }
            }

            @Override
            public void onFailure(Object exception) {
                L.d(TAG, "删除我的二手商品失败" + exception.toString());
            }
        }));
    }

    @Override
    public void onResume() {
        // Reloads the first page each time the fragment resumes, so changes made in the activities
        // opened from this list appear on return.
        super.onResume();
        page = 1;
        getMyGoods();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        binding.goodsRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getMyGoods();
            // finishRefresh is called right away rather than when the data arrives, so the spinner
            // stops before the list updates.
            refreshLayout.finishRefresh();
        });
        binding.goodsRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page counter moves forward before the request and is rolled back if the request
            // fails, but not if it returns no items.
            page += 1;
            getMyGoods();
            refreshLayout.finishLoadMore();
        });
    }

    private void getMyGoods() {
        // The page is captured at call time so the response can be matched to its own request even
        // after page changes.
        final int requestPage = page;
        RequestParams listParams = new RequestParams();
        listParams.put("pageNo", page);
        listParams.put("pageSize", 20);
        listParams.put("status", status);
        HttpClient.get(MRequest.get(UrlUtil.MY_GOODS, listParams), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object call) {
                L.d(TAG, "获取我的二手商品成功" + call.toString());
                // Drops replies for a page beyond the current counter. For example, load-more asks
                // for page 3, a refresh then resets page to 1, and the late reply has requestPage
                // 3 > 1, so it is not appended.
                if (requestPage > page) return;
                MyGoodsBean goodsBean = JSON.parseObject(call.toString(), MyGoodsBean.class);
                if (goodsBean.getCode() == 0) {
                    // Later pages are appended; page 1 replaces the whole list.
                    if (requestPage > 1) {
                        goodsAdapter.addData(goodsBean.getData().getList());
                    } else {
                        goodsAdapter.setList(goodsBean.getData().getList());
                    }
                } else if (page > 1) {
                    page--;
                }
                // The empty layout is attached once, after the first response arrives, rather than
                // when the adapter is created.
                if (!goodsAdapter.hasEmptyView()) goodsAdapter.setEmptyView(R.layout.empty_goods);
            }

            @Override
            public void onFailure(Object exception) {
                L.d(TAG, "获取我的二手商品失败" + exception.toString());
                if (page > 1) page--;
            }
        }));
    }
}
