/*
 * Shows a recycle bin's goods in two levels: a top list of categories for the bin and type, and a
 * three-column grid of items for the selected category, 20 per page. getDepotCategory takes the
 * first category's id as parentId and then calls getSecondCategory. Tapping a category stores its
 * index and id, resets page to 1 and reloads the grid. The page and parentId fields are shared by
 * the category click, the load-more listener and the grid request.
 */
package com.garromex.worker.home.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseFragment;
import com.garromex.worker.databinding.FragmentDepotCategoryBinding;
import com.garromex.worker.home.bean.DepotCategoryBean;
import com.garromex.worker.home.bean.SecondCategoryBean;
import com.garromex.worker.login.bean.AllCategoryBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.order.adapter.RecyclerCategoryAdapter;
import com.garromex.worker.order.adapter.SecondCategoryAdapter;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

import java.util.List;

public class DepotCategoryFragment extends BaseFragment {

    private FragmentDepotCategoryBinding binding;
    private RecyclerCategoryAdapter categoryAdapter;//大类
    private SecondCategoryAdapter subCategoryAdapter;//子分类
    /**
     * index is the highlighted top category position, and parentId is the category whose items are
     * requested. type and depotId come from the constructor or the arguments.
     */
    private int index = 0,page = 1,depotId, type,parentId;//大类的索引,页码，回收站ID,类型
    private final String TAG = "DepotCategoryFragment";


    public DepotCategoryFragment() {

    }

    /**
     * Both values also go into the arguments bundle, so a fragment recreated through the
     * no-argument constructor can read them back in initView.
     */
    public DepotCategoryFragment(int type, int depotId) {
        this.type = type;
        this.depotId = depotId;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("depotId", depotId);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_depot_category;
    }

    @Override
    protected void initView() {
        binding = (FragmentDepotCategoryBinding) parents;
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            depotId = getArguments().getInt("depotId");
        }
        initTopCategory();//初始化顶部类别
        initSecondCategory();//子分类类别
    }

    @Override
    public void initData() {
        getDepotCategory();
    }

    @Override
    public void initEvent() {
        // Load more only appends further pages of the current category; no pull-to-refresh
        // listener is set. finishLoadMore runs right away, not when the response arrives.
        binding.dataRefresh.setOnLoadMoreListener(refreshLayout -> {
            page ++;
            getSecondCategory();//获取子分类
            refreshLayout.finishLoadMore();
        });
    }

    private void initTopCategory() {
        categoryAdapter = new RecyclerCategoryAdapter();
        categoryAdapter.setIndex(index);
        binding.rvCategory.setAdapter(categoryAdapter);
        // The lambda's index parameter shadows the field, hence this.index. The adapter gets the
        // new index and is fully redrawn so the highlight moves.
        categoryAdapter.setOnItemClickListener((adapter, view, index) -> {
            List<AllCategoryBean.Data> dataList = categoryAdapter.getData();
            this.index = index;
            categoryAdapter.setIndex(index);
            categoryAdapter.notifyDataSetChanged();
            // Page 1 makes the grid response replace the previous category's items instead of
            // appending to them.
            page = 1;
            parentId = dataList.get(index).getId();
            getSecondCategory();//获取子分类
        });
    }

    private void initSecondCategory() {
        subCategoryAdapter = new SecondCategoryAdapter(1);
        binding.rvSubcategory.setLayoutManager(new GridLayoutManager(getContext(),3));
        binding.rvSubcategory.setAdapter(subCategoryAdapter);
    }

    //回收站分类列表
    private void getDepotCategory() {
        RequestParams params = new RequestParams();
        params.put("recycleBinId",depotId);
        params.put("type",type);//类型
        MRequest request = MRequest.get(UrlUtil.DEPOT_CATEGORY,params);
        HttpClient.get(request,new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG,"回收站回收类别获取成功" +o.toString());
                DepotCategoryBean categoryBean = JSON.parseObject(o.toString(), DepotCategoryBean.class);
                if (categoryBean.getCode() == 0) {
                    // With an empty category list, parentId keeps its previous value (0 on first
                    // load), and the item request is still sent with it.
                    if (!categoryBean.getData().isEmpty()) {
                        parentId = categoryBean.getData().get(0).getId();//获取第一个分类的ID
                    }

                    categoryAdapter.setList(categoryBean.getData());
                    getSecondCategory();//获取子分类
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG,"回收站回收类别获取失败" +o.toString());
            }
        }));
    }

    private void getSecondCategory() {
        RequestParams params = new RequestParams();
        params.put("pageNo",page);
        params.put("pageSize",20);
        params.put("recycleBinId",depotId);
        params.put("categoryId",parentId);//分类的ID
        MRequest request = MRequest.get(UrlUtil.DEPOT_GOODS,params);
        HttpClient.get(request,new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG,"获取子分类成功" +o.toString());
                SecondCategoryBean secondCategoryBean = JSON.parseObject(o.toString(), SecondCategoryBean.class);
                if (secondCategoryBean.getCode() == 0) {
                    // The check reads the live page field when the response arrives: page 1
                    // replaces the grid, and later pages append.
                    if (page > 1) {
                        subCategoryAdapter.addData(secondCategoryBean.getData().getList());
                    }else {
                        subCategoryAdapter.setList(secondCategoryBean.getData().getList());
                    }
                }
                // The empty layout is set after every successful response, whatever the code.
                subCategoryAdapter.setEmptyView(R.layout.empty_data);//空数据布局
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG,"获取子分类失败" +o.toString());
            }
        }));
    }
}
