/*
 * Shows a bottom dialog for picking one goods category from those fetched at
 * UrlUtil.GOODS_CATEGORY. The categories are laid out as wrapping rows. initView sets up the
 * adapter and layout, wires the clicks, and starts the request, whose success fills the adapter.
 * Item clicks store the position in selectIndex. Confirm reads the category at that position and
 * hands its id and name to the OnConfirmClickListener, then the dialog closes.
 */
package com.garromex.worker.mine.dialog;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseDialogFragment;
import com.garromex.worker.databinding.LayoutGoodsCategoryBinding;
import com.garromex.worker.mine.adapter.GoodsCategoryAdapter;
import com.garromex.worker.mine.bean.GoodsCategoryBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.List;

/**
 * Description:商品分类
 */
public class GoodsCategoryDialog extends BaseDialogFragment {
    /**
     * Log lines from this dialog are written under this tag string.
     */
    private final String TAG = "EarnestDialog";
    private GoodsCategoryAdapter categoryAdapter;
    private OnConfirmClickListener listener;
    /**
     * Starts at 0, so the first category is highlighted once the list loads.
     */
    private int selectIndex;

    public GoodsCategoryDialog() {
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_goods_category;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Dim_Theme;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void initView() {
        LayoutGoodsCategoryBinding binding = ((LayoutGoodsCategoryBinding) parents);

        binding.ibClose.setOnClickListener(v -> {
            dismiss();
        });

        // The adapter receives the current selectIndex as its initially marked position.
        categoryAdapter = new GoodsCategoryAdapter(selectIndex);

        // WRAP with ROW and FLEX_START places items left to right, starts a new line when a row is
        // full, and packs each line at its start. Items of different widths therefore flow like
        // chips.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvCategory.setLayoutManager(layoutManager);
        binding.rvCategory.setAdapter(categoryAdapter);

        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Stores the position for the confirm button and tells the adapter to redraw the
            // highlight.
            selectIndex = position;
            categoryAdapter.setSelectIndex(position);
        });

        //获取商品分类
        getGoodsCategory();

        binding.btnConfirm.setOnClickListener(v -> {
            List<GoodsCategoryBean.Data> data = categoryAdapter.getData();
            // With no listener set, or no category at selectIndex, confirm does nothing, and the
            // dialog stays open.
            if (listener != null && selectIndex < data.size()) {
                dismiss();
                // The id and the name both come from the same index, so they always describe one
                // category.
                listener.onClick(data.get(selectIndex).getId(), data.get(selectIndex).getName());
            }
        });
    }

    private void getGoodsCategory() {
        HttpClient.get(MRequest.get(UrlUtil.GOODS_CATEGORY), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "商品分类获取成功" + o.toString());
                GoodsCategoryBean data = JSON.parseObject(o.toString(), GoodsCategoryBean.class);
                if (data.getCode() == 0) {
                    // Here data.getData() is the category list itself, with no inner list wrapper.
                    // Other codes and failures leave the list unchanged.
                    categoryAdapter.setList(data.getData());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "商品分类获取失败" + o.toString());
            }
        }));
    }

    /**
     * Receives the selected category's id together with its name.
     */
    public interface OnConfirmClickListener {
        void onClick(int id, String name);
    }
}
