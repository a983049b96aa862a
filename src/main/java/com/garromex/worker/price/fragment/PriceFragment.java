/*
 * Shows a paged, searchable list of item prices fetched from the server, with pull-to-refresh and
 * load-more. Two fields, the page number and the search keyword, are shared state. Each event
 * handler sets them and then calls getPriceList, which sends them as query parameters. The
 * response replaces the list for page 1 or appends to it for later pages. A failed later page
 * moves the page number back. The handlers and the request use binding and priceAdapter, which
 * initView assigns.
 */
package com.garromex.worker.price.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseFragment;
import com.garromex.worker.databinding.FragmentPriceBinding;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.price.adapter.HomePriceAdapter;
import com.garromex.worker.price.bean.PriceBean;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

/**
 * 报价
 */
public class PriceFragment extends BaseFragment {

    private FragmentPriceBinding binding;
    /**
     * A value of 1 means the next response replaces the list. Anything higher appends to it.
     * Load-more raises it before the request, and a failure lowers it again.
     */
    private int page=1;//页码

    private HomePriceAdapter priceAdapter;//首页报价展示

    private final String TAG="PriceFragment";

    /**
     * 搜索关键字
     */
    private String keyword ="";

    @Override
    protected void initView() {
        // Takes the view binding from the base-class field parents. Everything else uses binding,
        // so this has to run first.
        binding = (FragmentPriceBinding) parents;
        initPrice();

    }
    private void initPrice(){
        priceAdapter = new HomePriceAdapter();
        binding.rvPrice.setAdapter(priceAdapter);
    }


    @Override
    public void initData() {
        //获取首页物品报价列表
        getPriceList();

    }

    @Override
    public void initEvent() {

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is taken when the search key is pressed, so load-more keeps the query
                // whose rows are shown. Clearing the field reloads page 1 with an empty filter at once.
                // Non-empty text waits for the search key.
                if (TextUtils.isEmpty(s)){
                    keyword = "";
                    binding.ibClear.setVisibility(View.GONE);
                    page = 1;
                    getPriceList();
                }else {
                    binding.ibClear.setVisibility(View.VISIBLE);

                }
            }
        });
        //搜索内容监听，点击键盘搜索时
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keywords = v.getText().toString();
                // Blank or whitespace-only input only shows a toast. A valid search stores and
                // sends the text untrimmed.
                if (TextUtils.isEmpty(keywords.trim())){
                    ArmsUtil.makeText(getContext(),"请输入搜索词");
                }else {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0); // 隐藏键盘
                    keyword = keywords;
                    page = 1;
                    getPriceList();
                }
                return true;
            }
            return false;
        });
        // Clearing the text fires afterTextChanged with empty input. That already resets the
        // keyword and page and reloads. The lines after it request page 1 again.
        binding.ibClear.setOnClickListener(v -> {
            binding.etSearch.setText("");
            page=1;
            getPriceList();
        });
        binding.priceRefresh.setOnRefreshListener(refreshLayout -> {
            //刷新
            page=1;
            getPriceList();

            // The refresh indicator stops right away, not when the response arrives.
            refreshLayout.finishRefresh();

        });
        binding.priceRefresh.setOnLoadMoreListener(refreshLayout -> {

            // The page is raised before the request. If page was 2, this asks for 3, and a failure
            // sets it back to 2.
            page++;//页面+1
            getPriceList();

            refreshLayout.finishLoadMore();
        });

    }

    /**
     * 获取物品报价列表
     */
    private void getPriceList(){
        RequestParams params = new RequestParams();
        params.put("pageNo",page);
        // The page size is fixed at 24 rows per request.
        params.put("pageSize",24);
        // Sends the keyword as stored. It is an empty string when no search is active.
        params.put("goodsName",keyword);
        HttpClient.get(MRequest.get(UrlUtil.PRICE_LIST,params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object result) {
                L.d(TAG,"获取物品价格列表成功" +result.toString());
                PriceBean bean = JSON.parseObject(result.toString(),PriceBean.class);
                // A code of 0 means success. For example, a non-zero code on page 3 drops the page
                // to 2, so the next load-more asks for page 3 again.
                if (bean.getCode()==0){
                    if (page>1){
                        priceAdapter.addData(bean.getData().getList());
                    }else {
                        priceAdapter.setList(bean.getData().getList());
                    }
                }else if (page>1){
                    page--;
                }
                // The empty-list layout is attached once, after the first successful response. It
                // is not shown before any data has loaded.
                if(!priceAdapter.hasEmptyView()) {
                    priceAdapter.setEmptyView(R.layout.empty_order);
                }
            }


            @Override
            public void onFailure(Object error) {
                L.d(TAG,"获取物品价格列表失败" +error.toString());
                // Only a failed load-more rolls back. A failed page-1 request leaves page at 1.
                if (page>1){
                    page--;
                }
            }
        },getContext()));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price;
    }
}
