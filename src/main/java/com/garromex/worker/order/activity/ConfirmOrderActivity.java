/*
 * Lets a worker confirm which goods an order contains, and their weight or quantity, before moving
 * on to payment. On start it fetches the goods already chosen for the order, then the top
 * categories, then a paged grid of goods for the first category, marking goods already chosen.
 * selectList is the shared state: grid taps, the amount dialog and the summary sheet add, edit or
 * remove its entries, and every change rewrites the count label. Confirming checks that the list
 * is non-empty and every entry has an amount, then sends it as JSON with both order ids to
 * PayRecyclerOrderActivity and finishes.
 */
package com.garromex.worker.order.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityConfirmOrderBinding;
import com.garromex.worker.home.bean.SecondCategoryBean;
import com.garromex.worker.login.bean.AllCategoryBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.order.adapter.CheckCategoryAdapter;
import com.garromex.worker.order.adapter.RecyclerCategoryAdapter;
import com.garromex.worker.order.adapter.SecondCategoryAdapter;
import com.garromex.worker.order.bean.PlaceGoodsBean;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.style.MIUIStyle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderActivity extends BaseActivity {


    private final String TAG = "ConfirmOrderActivity";
    private ActivityConfirmOrderBinding binding;
    private RecyclerCategoryAdapter categoryAdapter;
    private SecondCategoryAdapter subCategoryAdapter;
    private CheckCategoryAdapter checkCategoryAdapter;

    /**
     * Sent as categoryId for the goods request; set to the first category's id after categories
     * load, then to the tapped category's id on each tap.
     */
    private int parentId;//一级分类id
    /**
     * Read from the intent and only passed on unchanged to the payment screen.
     */
    private int payOrderId;
    private int index = 0;//选中的顶级分类下标
    /**
     * 1-based page of the goods grid for the current category; reset to 1 on a category tap,
     * raised by load-more and lowered again when that page's request fails.
     */
    private int page = 1;
    /**
     * Order whose chosen goods are fetched; getIntExtra gives 0 when the intent carries no such
     * extra.
     */
    private int orderId;

    /**
     * Goods chosen for the order with their entered amounts, in the order the summary sheet shows
     * them; replaced by the server list in getOrderGoods and matched to grid rows by goodsId, not
     * by object identity.
     */
    private List<SecondCategoryBean.Data.Category> selectList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initView() {
        binding = (ActivityConfirmOrderBinding) parents;

        orderId = getIntent().getIntExtra("orderId", 0);
        payOrderId = getIntent().getIntExtra("payOrderId", 0);

        // Both adapters are attached before any request is sent, so the network callbacks always
        // find them set.
        initTopCategory();
        initSecondCategory();

        //获取用户已选择的旧货
        getOrderGoods();


    }

    /**
     * Loads the goods already chosen for orderId, then loads the categories; chaining the calls
     * fills selectList before checkSelect matches the first goods page against it. On failure
     * nothing further is requested, so the category lists stay empty.
     */
    private void getOrderGoods() {
        RequestParams params = new RequestParams();
        params.put("orderId", orderId);
        HttpClient.get(MRequest.get(UrlUtil.SELECT_GOODS, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object body) {
                L.d(TAG, "用户下单时选择的商品获取成功" + body.toString());
                PlaceGoodsBean bean = JSON.parseObject(body.toString(), PlaceGoodsBean.class);
                if (bean.getCode() == 0) {
                    if (bean.getData() != null) {
                        // The server list replaces the local one outright, and the summary sheet
                        // opens at once so the worker can review it.
                        selectList = bean.getData();
                        binding.tvCount.setText(String.valueOf(selectList.size()));
                        showSelectCategoryDialog();
                    }
                }
                // Runs even when code is non-zero or data is null, as long as the request itself
                // succeeded.
                getAllCategory();
            }

            @Override
            public void onFailure(Object body) {
                L.d(TAG, "用户下单时选择的商品获取失败" + body.toString());
            }
        }));
    }

    /**
     * Sets up the goods grid, three columns wide. A tap on a selected good deselects it and drops
     * every selectList entry with the same goodsId; a tap on an unselected good only opens the
     * amount dialog, which selects it once a valid amount is saved.
     */
    private void initSecondCategory() {
        subCategoryAdapter = new SecondCategoryAdapter(0);
        binding.rvSubcategory.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvSubcategory.setAdapter(subCategoryAdapter);


        subCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<SecondCategoryBean.Data.Category> dataList = subCategoryAdapter.getData();
            if (dataList.get(position).isSelect()) {
                dataList.get(position).setSelect(false);
                // The non-null payload lets the adapter update the row without a full rebind.
                subCategoryAdapter.notifyItemChanged(position, 1);
                selectList.removeIf(category -> dataList.get(position).getGoodsId() == category.getGoodsId());
                binding.tvCount.setText(String.valueOf(selectList.size()));
                return;
            }
            showCategoryCountDialog(dataList.get(position), position, 1);
        });
    }

    /**
     * 设置数量
     * @param type 1是新增 2是修改
     */
    private void showCategoryCountDialog(SecondCategoryBean.Data.Category category, int index, int type) {

        // index is a goods-grid position when type is 1 and a selectList position when type is 2;
        // the amount is written into the category object itself, so in add mode the grid row and
        // the new list entry are the same object.
        BottomDialog setCount = new BottomDialog(new OnBindView<BottomDialog>(R.layout.layout_set_weight) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                ImageButton ibClose = v.findViewById(R.id.ib_close);
                ibClose.setOnClickListener(v2 -> dialog.dismiss());

                EditText etInput = v.findViewById(R.id.et_input);

                TextView tvTitle = v.findViewById(R.id.tv_title);
                TextView tvSave = v.findViewById(R.id.tv_save);

                tvTitle.setText(category.getGoodsName());
                tvSave.setOnClickListener(v1 -> {
                    String inputText = etInput.getText().toString().trim();
                    if (TextUtils.isEmpty(inputText)){
                        ArmsUtil.makeText(ConfirmOrderActivity.this,"请输入货物重量/数量");
                        return;
                    }
                    // Only the exact text 0 is caught here; inputs like 0.00 or 0.005 pass and are
                    // rejected by the 0.01 floor below. Example: 0.005 parses, compares below 0.01
                    // and shows the minimum message.
                    if ("0".equals(inputText)){
                        ArmsUtil.makeText(ConfirmOrderActivity.this,"货物重量/数量不能为0");
                        return;
                    }
                    BigDecimal decimal;
                    try {
                        // Text such as 1.2.3 or letters throws NumberFormatException, which is
                        // reported with the same message as empty input.
                        decimal = new BigDecimal(inputText);
                    } catch (NumberFormatException e) {
                        ArmsUtil.makeText(ConfirmOrderActivity.this,"请输入货物重量/数量");
                        return;
                    }

                    if (decimal.compareTo(new BigDecimal("0.01")) < 0){
                        ArmsUtil.makeText(ConfirmOrderActivity.this,"重量/数量不能低于0.01");
                        return;
                    }

                    // The trimmed text is stored as typed, not the parsed value, so 1.50 stays
                    // 1.50.
                    category.setTotalNum(inputText);

                    if (type == 1) {
                        subCategoryAdapter.getData().get(index).setSelect(true);
                        subCategoryAdapter.notifyItemChanged(index, 1);
                        selectList.add(category);
                    } else {
                        // In edit mode category is already the entry at index, so set leaves the
                        // list as it was and only the summary row is redrawn.
                        selectList.set(index, category);
                        checkCategoryAdapter.notifyItemChanged(index, 1);
                    }

                    binding.tvCount.setText(String.valueOf(selectList.size()));

                    dialog.dismiss();

                });

                // The keyboard is raised after a 500 ms delay, giving the sheet time to appear
                // before focus is requested.
                v.postDelayed(() -> {
                    etInput.requestFocus();
                    InputMethodManager imeManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imeManager != null) {
                        imeManager.showSoftInput(etInput, InputMethodManager.SHOW_FORCED);
                    }
                }, 500);

            }
        });
        setCount.setAllowInterceptTouch(false);
        setCount.setStyle(new MIUIStyle());
        setCount.show();
    }

    /**
     * A tap stores the position in index, passes it to the adapter through setIndex, redraws every
     * row and restarts paging at page 1 for the tapped category's id.
     */
    private void initTopCategory() {
        categoryAdapter = new RecyclerCategoryAdapter();

        categoryAdapter.setIndex(index);

        binding.rvCategory.setAdapter(categoryAdapter);

        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<AllCategoryBean.Data> dataList = categoryAdapter.getData();
            index = position;
            categoryAdapter.setIndex(position);
            categoryAdapter.notifyDataSetChanged();
            page = 1;
            parentId = dataList.get(position).getId();

            getSecondCategory();


        });


    }

    /**
     * 根据分类id查分类
     */
    private void getSecondCategory() {

        // Captures the page this request is for; if a category tap resets page below it before the
        // reply arrives, onSuccess drops the stale reply. Example: page 3 is in flight, a tap sets
        // page to 1, and the page-3 reply finds 3 > 1 and returns.
        final int requestPage = page;
        RequestParams params = new RequestParams();

        params.put("pageNo", page);
        params.put("pageSize", 20);
        params.put("categoryId", parentId);


        HttpClient.get(MRequest.get(UrlUtil.CATEGORY_PRICE, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object body) {
                L.d(TAG, "获取子分类成功" + body.toString());
                if (requestPage > page) {
                    return;
                }
                SecondCategoryBean bean = JSON.parseObject(body.toString(), SecondCategoryBean.class);
                if (bean.getCode() == 0) {
                    checkSelect(bean.getData().getList(), requestPage);
                } else if (page > 1) {
                    page--;
                }

                // The empty view is set only after a reply, so nothing shows as empty while the
                // first page loads.
                subCategoryAdapter.setEmptyView(R.layout.empty_goods);

            }

            @Override
            public void onFailure(Object body) {
                L.d(TAG, "获取子分类失败" + body.toString());
                if (page > 1) {
                    page--;
                }

            }
        }));
    }

    /**
     * Marks each fetched good whose goodsId matches any selectList entry, so choices stay visible
     * across category switches and paging, then appends for later pages or replaces the grid for
     * page 1. Every fetched item is compared with every chosen one.
     */
    private void checkSelect(List<SecondCategoryBean.Data.Category> list, int requestPage) {
        for (SecondCategoryBean.Data.Category category : list) {
            for (SecondCategoryBean.Data.Category category1 : selectList) {
                if (category1.getGoodsId() == category.getGoodsId()) {
                    category.setSelect(true);
                }
            }

        }

        if (requestPage > 1) {
            subCategoryAdapter.addData(list);
        } else {
            subCategoryAdapter.setList(list);
        }
    }

    /**
     * Fetches the top categories with type 1; on code 0 it shows them and loads goods for the
     * first one. With an empty list parentId keeps its earlier value, 0 at start, and goods are
     * still requested for it.
     */
    private void getAllCategory() {
        RequestParams params = new RequestParams();

        params.put("type", 1);

        HttpClient.get(MRequest.get(UrlUtil.RECYCLER_CATEGORY, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object body) {
                L.d(TAG, "分类获取成功" + body.toString());
                AllCategoryBean bean = JSON.parseObject(body.toString(), AllCategoryBean.class);
                if (bean.getCode() == 0) {
                    if (!bean.getData().isEmpty()) {
                        parentId = bean.getData().get(0).getId();
                    }

                    categoryAdapter.setList(bean.getData());

                    getSecondCategory();
                }
            }

            @Override
            public void onFailure(Object body) {
                L.d(TAG, "分类获取失败" + body.toString());
            }
        }));


    }

    @Override
    protected void initEvent() {

        binding.ibBack.setOnClickListener(v -> finish());

        // The load-more spinner is closed right away rather than when the reply arrives; the page
        // counter alone tracks progress.
        binding.dataRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getSecondCategory();
            refreshLayout.finishLoadMore();
        });

        binding.ivDetail.setOnClickListener(v -> {
            showSelectCategoryDialog();
        });

        binding.tvConfirm.setOnClickListener(v -> {
            jumpPayOrder();
        });

    }

    /**
     * Opens a bottom sheet listing selectList with its size, where entries can be cleared, deleted
     * one by one or reopened for editing, and confirm runs the payment check. One
     * CheckCategoryAdapter is kept across openings, so the amount dialog can redraw its rows in
     * edit mode.
     */
    private void showSelectCategoryDialog() {
        BottomDialog showSelectCategory = new BottomDialog(new OnBindView<BottomDialog>(R.layout.layout_all_select_category) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                ImageView ivClose = v.findViewById(R.id.iv_close);
                TextView tvClear = v.findViewById(R.id.tv_clear);
                RecyclerView rvCategory = v.findViewById(R.id.rv_category);
                TextView tvCount = v.findViewById(R.id.tv_count);
                TextView tvConfirm = v.findViewById(R.id.tv_confirm);

                ivClose.setOnClickListener(v1 -> dialog.dismiss());

                tvCount.setText(String.valueOf(selectList.size()));

                if (checkCategoryAdapter == null) {
                    checkCategoryAdapter = new CheckCategoryAdapter();
                }

                rvCategory.setAdapter(checkCategoryAdapter);
                checkCategoryAdapter.setList(selectList);

                tvClear.setOnClickListener(v1 -> {
                    // Only rows of the loaded grid whose goodsId matches a chosen good are
                    // deselected; selectList is cleared last because the loop reads it.
                    List<SecondCategoryBean.Data.Category> allData = subCategoryAdapter.getData();
                    for (int i = 0; i < allData.size(); i++) {
                        for (SecondCategoryBean.Data.Category datum : selectList) {
                            if (datum.getGoodsId() == allData.get(i).getGoodsId()) {
                                allData.get(i).setSelect(false);
                                subCategoryAdapter.notifyItemChanged(i, 1);
                            }
                        }
                    }

                    tvCount.setText("0");
                    binding.tvCount.setText("0");
                    selectList.clear();
                    checkCategoryAdapter.setList(selectList);

                });

                checkCategoryAdapter.addChildClickViewIds(R.id.tv_weight, R.id.tv_del);

                // tv_del removes the entry; any other registered child, here tv_weight, reopens
                // the amount dialog in edit mode for that position.
                checkCategoryAdapter.setOnItemChildClickListener((adapter, childView, position) -> {
                    if (childView.getId() == R.id.tv_del) { //删除
                        List<SecondCategoryBean.Data.Category> allData = subCategoryAdapter.getData();
                        // Only the first grid row with the same goodsId is deselected; if the good
                        // is not on the loaded grid, no row changes.
                        for (int i = 0; i < allData.size(); i++) {
                            if (checkCategoryAdapter.getData().get(position).getGoodsId() == allData.get(i).getGoodsId()) {
                                allData.get(i).setSelect(false);
                                subCategoryAdapter.notifyItemChanged(i, 1);
                                break;
                            }
                        }

                        // The adapter list and selectList are both trimmed at the same position,
                        // which relies on the two staying in the same order.
                        checkCategoryAdapter.getData().remove(position);
                        checkCategoryAdapter.notifyItemRemoved(position);

                        selectList.remove(position);

                        tvCount.setText(String.valueOf(selectList.size()));
                        binding.tvCount.setText(String.valueOf(selectList.size()));

                        return;
                    }
                    showCategoryCountDialog(selectList.get(position), position, 2);
                });

                tvConfirm.setOnClickListener(v1 -> jumpPayOrder());


            }
        });

        showSelectCategory.setBackgroundColorRes(R.color.transparent);
        showSelectCategory.setMaskColor(ContextCompat.getColor(this, R.color.black40));
        showSelectCategory.setStyle(new MIUIStyle());
        showSelectCategory.show();


    }

    /**
     * Checks every entry rather than stopping at the first, so one toast appears per good without
     * an amount, and returns afterwards if any was missing.
     */
    private void jumpPayOrder() {
        if (selectList.isEmpty()) {
            ArmsUtil.makeText(ConfirmOrderActivity.this, "请选择核单类目");
            return;
        }

        boolean isNo = false;
        for (SecondCategoryBean.Data.Category category : selectList) {
            if (TextUtils.isEmpty(category.getTotalNum())) {
                ArmsUtil.makeText(ConfirmOrderActivity.this, category.getGoodsName() + "还没有设置重量/数量哦");
                isNo = true;
            }
        }

        if (isNo) return;

        // The chosen goods travel as a JSON string under data along with both ids; result code 1
        // is set before finish so the calling screen receives it.
        Intent intent = new Intent(ConfirmOrderActivity.this, PayRecyclerOrderActivity.class);
        intent.putExtra("data", JSON.toJSONString(selectList));
        intent.putExtra("orderId", orderId);
        intent.putExtra("payOrderId", payOrderId);
        startActivity(intent);
        setResult(1);
        finish();
        ArmsUtil.jump(ConfirmOrderActivity.this);

    }
}
