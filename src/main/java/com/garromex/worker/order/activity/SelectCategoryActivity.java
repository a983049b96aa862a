/*
 * Lets the user pick a goods category from a paged, searchable two-column price grid and returns
 * the pick to the caller. The search text, the page number and the "index" extra live in fields
 * shared by the search box, refresh and load-more handlers. Each handler sets page and keyword and
 * then calls getPriceList, which sends them as query parameters. The response either replaces or
 * appends to the list, depending on whether page is 1. Tapping an item returns its id, name, unit
 * and chosen unit price with result code 1 and closes the screen.
 */
package com.garromex.worker.order.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivitySelectCategoryBinding;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.order.adapter.PriceAdapter;
import com.garromex.worker.price.bean.PriceBean;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

import java.util.List;

/**
 * 选择品类
 */
public class SelectCategoryActivity extends BaseActivity {

    private final String TAG = "SelectCategoryActivity";
    private ActivitySelectCategoryBinding binding;
    private PriceAdapter priceAdapter;
    /**
     * Position passed in by the caller and echoed back unchanged with the result.
     */
    private int index;
    /**
     * 1-based page number: 1 replaces the list and any higher page appends to it.
     */
    private int page = 1;
    /**
     * Sent as goodsName; an empty string is sent when there is no search.
     */
    private String keyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_category;
    }

    @Override
    protected void initView() {
        binding = (ActivitySelectCategoryBinding) parents;
        index = getIntent().getIntExtra("index", 0);
        // The adapter must exist before the first request, because the response handler writes
        // into it.
        initPrice();
        getPriceList();
    }

    @Override
    protected void initEvent() {
        // 物品名称搜索
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 监听关键词
                // keyword changes only when search is pressed or the text is cleared, so refresh
                // and load more keep the last searched text. Only clearing the text reloads on its
                // own, starting again from page 1.
                if (TextUtils.isEmpty(s)) {
                    keyword = s.toString();
                    binding.ibClear.setVisibility(View.GONE);
                    page = 1;
                    getPriceList();
                } else {
                    binding.ibClear.setVisibility(View.VISIBLE);
                }
            }
        });

        // 点击软键盘搜索按钮
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 判断
                String search = v.getText().toString().trim();
                // A blank or whitespace-only entry shows a prompt and keeps the previous keyword
                // and list.
                if (TextUtils.isEmpty(search)) {
                    ArmsUtil.makeText(this, "请输入搜索词");
                } else {
                    // 隐藏软键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
                    // The keyword keeps the untrimmed text; only the emptiness check above uses
                    // the trimmed value.
                    keyword = v.getText().toString();
                    page = 1;
                    getPriceList();
                }
                // Returning true consumes the search action. Other actions return false and keep
                // their default handling.
                return true;
            }
            return false;
        });

        // 清除搜索词
        binding.ibClear.setOnClickListener(v ->{
            // Setting empty text also fires afterTextChanged, which resets keyword to empty before
            // the request below uses it.
            binding.etSearch.setText("");
            page = 1;
            getPriceList();
        });

        // 下拉刷新
        binding.priceRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getPriceList();
            // The refresh indicator is closed right after the request is sent, not when the
            // response arrives.
            refreshLayout.finishRefresh();
        });

        // 加载更多
        binding.priceRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Advanced before the request; the response handlers step it back when that page
            // fails.
            page++;
            getPriceList();
            refreshLayout.finishLoadMore();
        });
    }

    private void initPrice() {
        priceAdapter = new PriceAdapter();
        binding.rvPrice.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvPrice.setAdapter(priceAdapter);
        // 选中品类并返回
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<PriceBean.Data.Price> data = priceAdapter.getData();
            Intent intent = new Intent();
            intent.putExtra("index", index);
            // 品类id
            intent.putExtra("id", data.get(position).getGoodsId());
            // 品类名称
            intent.putExtra("name", data.get(position).getGoodsName());
            // 品类单位
            intent.putExtra("unit", data.get(position).getGoodsUnit());
            // 有自定义价格时优先使用
            if (data.get(position).getGoodsPriceCustom() != 0) {
                // A non-zero custom price wins. With custom 0 and standard 3 the result is 3, and
                // with custom 4 it is 4.
                intent.putExtra("unitPrice", data.get(position).getGoodsPriceCustom());
            } else {
                intent.putExtra("unitPrice", data.get(position).getGoodsPrice());
            }
            // Result code 1 carries the intent above back to the caller, and finish closes the
            // screen right after.
            setResult(1, intent);
            finish();
        });
    }

    private void getPriceList() {
        // 获取物品价格列表
        RequestParams params = new RequestParams();
        params.put("pageNo", page);
        // Fixed page size of 24 items.
        params.put("pageSize", 24);
        params.put("goodsName", keyword);
        HttpClient.get(MRequest.get(UrlUtil.PRICE_LIST, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object response) {
                L.d(TAG, "获取物品价格列表成功" + response.toString());
                PriceBean priceBean = JSON.parseObject(response.toString(), PriceBean.class);
                if (priceBean.getCode() == 0) {
                    // Page 1 replaces the adapter contents, so a new search or a refresh drops the
                    // older rows; later pages append.
                    if (page > 1) {
                        priceAdapter.addData(priceBean.getData().getList());
                    } else {
                        priceAdapter.setList(priceBean.getData().getList());
                    }
                } else if (page > 1) {
                    // Undoes the load-more increment when the server rejects a later page, so a
                    // rejected page 3 leaves page at 2 and the next load more asks for page 3
                    // again.
                    page--;
                }
                // The empty view is set only after a response arrives, so no placeholder shows
                // while the first page loads. The check keeps it from being set again on every
                // later response.
                if (!priceAdapter.hasEmptyView()) {
                    priceAdapter.setEmptyView(R.layout.empty_order);
                }
            }

            @Override
            public void onFailure(Object response) {
                L.d(TAG, "获取物品价格列表失败" + response.toString());
                // On a network failure, page 1 stays as it is, while a later page is stepped back.
                if (page > 1) {
                    page--;
                }

            }
        }, this));

    }
}
