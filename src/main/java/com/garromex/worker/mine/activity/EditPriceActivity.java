/*
 * Shows the recycling goods with their platform price and the user's own price, lets a tap change
 * one price, and posts the whole list on save. initView builds the adapter and then starts
 * getPriceList, which asks for page after page until a short page comes back, filling the same
 * adapter. showSetPriceDialog edits an item of the adapter's data in place, and savePrice later
 * sends that same data. The adapter's list is therefore the one state all three paths share, and
 * nothing reaches the server before save.
 */
package com.garromex.worker.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityEditPriceBinding;
import com.garromex.worker.home.bean.SecondCategoryBean;
import com.garromex.worker.mine.adapter.EditPriceAdapter;
import com.garromex.worker.mine.bean.EditPriceDio;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.style.MIUIStyle;

import java.math.BigDecimal;
import java.util.List;

/**
 * @funtion 调整回收价格：lists the goods of the user's recycling categories with the platform price
 * and the user's own price; a tap sets the own price, and save sends the whole list.
 */
public class EditPriceActivity extends BaseActivity {

    /**
     * Set once in initView; every later method reaches its views through it, so nothing may use it
     * before initView runs.
     */
    private ActivityEditPriceBinding binding;

    private final String TAG = "EditPriceActivity";

    /**
     * Owns the list of goods: getPriceList fills it, the price dialog edits its items, and
     * savePrice sends its data as it stands.
     */
    private EditPriceAdapter priceAdapter;

    /**
     * The goods are all loaded page after page, because the whole list is saved at once.
     */
    private int page = 1;

    /**
     * Also the stop test of the paging: a page with exactly this many items makes getPriceList ask
     * for the next one.
     */
    private static final int PAGE_SIZE = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_price;
    }

    @Override
    protected void initView() {
        binding = (ActivityEditPriceBinding) parents;
        // The adapter must exist before the first request, since the response callback writes into
        // it.
        initPrice();
        getPriceList();
    }

    private void initPrice() {
        priceAdapter = new EditPriceAdapter();
        binding.rvPrice.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPrice.setAdapter(priceAdapter);
        // The position is the index into the adapter's data that the dialog later edits.
        priceAdapter.setOnItemClickListener((adapter, view, position) -> showSetPriceDialog(position));
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());
        binding.tvSave.setOnClickListener(v -> savePrice());
    }

    /**
     * 获取回收品类价格列表
     */
    private void getPriceList() {
        RequestParams params = new RequestParams();
        // page is never reset, so the chain runs once per activity; with 45 goods it asks for
        // pages 1, 2 and 3 and gets 20, 20 and 5 items.
        params.put("pageNo", page);
        params.put("pageSize", PAGE_SIZE);
        HttpClient.get(MRequest.get(UrlUtil.CATEGORY_PRICE, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取回收品类价格成功" + o.toString());
                SecondCategoryBean bean = JSON.parseObject(o.toString(), SecondCategoryBean.class);
                // On any non-zero code nothing is added and the chain stops without a message;
                // only the empty view below is set.
                if (bean.getCode() == 0) {
                    List<SecondCategoryBean.Data.Category> list = bean.getData().getList();
                    // No own price (null) is the same as 0; the adapter prints the value, so it
                    // must not be null.
                    for (SecondCategoryBean.Data.Category category : list) {
                        if (category.getGoodsPriceCustom() == null) category.setGoodsPriceCustom(BigDecimal.ZERO);
                    }
                    // Page 1 replaces whatever the adapter holds; later pages append, keeping the
                    // server's order.
                    if (page > 1) {
                        priceAdapter.addData(list);
                    } else {
                        priceAdapter.setList(list);
                    }
                    // A full page means there may be more, so the next page is asked for at once.
                    if (list.size() == PAGE_SIZE) {
                        // With exactly 40 goods a third request is still sent; it returns 0 items,
                        // addData adds nothing and, as 0 is not 20, the chain ends.
                        page++;
                        getPriceList();
                    }
                }
                // Set only after a response, so the empty layout cannot show while the first page
                // is still loading; the check keeps it from being set again on each later page.
                if (!priceAdapter.hasEmptyView()) priceAdapter.setEmptyView(R.layout.empty_data);
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取回收品类价格失败" + o.toString());
                // The chain stops at the failed page; pages already received stay in the list and
                // can still be saved.
                ArmsUtil.makeText(EditPriceActivity.this, "价格列表加载失败，请重新进入");
            }
        }));
    }

    /**
     * 设置回收价格弹窗
     */
    private void showSetPriceDialog(int position) {
        // One dialog per tap; it changes only the item at position and sends nothing to the
        // server.
        new BottomDialog(new OnBindView<BottomDialog>(R.layout.layout_set_price) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                EditText etPrice = v.findViewById(R.id.et_price);
                Button btnConfirm = v.findViewById(R.id.btn_confirm);
                ImageButton ibClose = v.findViewById(R.id.ib_close);

                etPrice.setHint("请输入回收价格");
                ibClose.setOnClickListener(view -> dialog.dismiss());
                btnConfirm.setOnClickListener(view -> {
                    // trim drops surrounding spaces, so " 12.5 " is read as 12.5, and text of only
                    // spaces counts as empty.
                    String price = etPrice.getText().toString().trim();
                    if (TextUtils.isEmpty(price)) {
                        ArmsUtil.makeText(EditPriceActivity.this, "请输入回收价格");
                        return;
                    }
                    BigDecimal priceBig;
                    try {
                        priceBig = new BigDecimal(price);
                    } catch (NumberFormatException e) {
                        // A lone "." gets past the decimal keyboard.
                        ArmsUtil.makeText(EditPriceActivity.this, "请输入正确的回收价格");
                        return;
                    }
                    // new BigDecimal keeps the scale as typed, so "12.50" stays 12.50; the change
                    // lives only in the adapter's data until savePrice sends it, and leaving the
                    // page drops it.
                    priceAdapter.getData().get(position).setGoodsPriceCustom(priceBig);
                    // The payload makes the adapter rewrite only the price text.
                    priceAdapter.notifyItemChanged(position, 1);
                    dialog.dismiss();
                });

                // The 500 ms delay lets the bottom dialog finish showing before the field takes
                // focus and the keyboard is opened.
                v.postDelayed(() -> {
                    etPrice.requestFocus();
                    InputMethodManager imm = (InputMethodManager) EditPriceActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(etPrice, InputMethodManager.SHOW_FORCED);
                    }
                }, 500);
            }
        }).setStyle(new MIUIStyle()).show();
    }

    /**
     * 保存回收价格，整个列表一起提交
     */
    private void savePrice() {
        // Shown before the request and dismissed in both callbacks, so it stays up until the
        // server answers or the call fails.
        WaitDialog.show("");
        // Sends every item, including those whose own price is still the 0 put in by getPriceList.
        EditPriceDio dio = new EditPriceDio(priceAdapter.getData());
        HttpClient.get(MRequest.post(UrlUtil.EDIT_PRICE, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "修改回收价格成功" + o.toString());
                BaseResponseBean bean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                // Dismissed before the code check so the wait dialog closes on every answer,
                // whatever its code.
                WaitDialog.dismiss();
                // Only code 0 closes the page; any other code shows the server's message and keeps
                // the edits for another try.
                if (bean.getCode() == 0) {
                    ArmsUtil.makeText(EditPriceActivity.this, "修改成功");
                    finish();
                } else {
                    ArmsUtil.makeText(EditPriceActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "修改回收价格失败" + o.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(EditPriceActivity.this, "修改回收价格失败，请重试");
            }
        }));
    }
}
