/*
 * Shows a bottom sheet where the user picks one value for each property of a product and a
 * quantity, then opens the payment screen for the matching SKU. initView first restores the goods
 * from the arguments if needed, then creates the adapter and only afterwards fills it, because
 * both parseData and checkStock read normAdapter. parseData merges the properties of every SKU
 * into one row per property name. checkStock runs on start, on each option click and on buy; it
 * finds the SKU whose property set equals the current selection and updates the stock, count and
 * buy button from it.
 */
package com.garromex.worker.materiel.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseDialogFragment;
import com.garromex.worker.databinding.LayoutBuyGoodsBinding;
import com.garromex.worker.materiel.activity.PayGoodsActivity;
import com.garromex.worker.materiel.adapter.GoodsNormAdapter;
import com.garromex.worker.materiel.bean.GoodsInfoBean;
import com.garromex.worker.materiel.bean.GoodsPropertyBean;
import com.garromex.worker.materiel.bean.PropertyBean;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideUtil;
import com.garromex.worker.util.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Bottom-sheet picker for one product's SKU and quantity. The goods must come through the
 * one-argument constructor, which also keeps them in the arguments for a recreated dialog.
 */
public class BuyGoodsDialog extends BaseDialogFragment {
    private LayoutBuyGoodsBinding binding;
    private GoodsNormAdapter normAdapter;
    private GoodsInfoBean.Data goods;
    /**
     * Stock of the SKU last matched by checkStock; it stays 0 until a match, so ibAdd cannot raise
     * count above 1 before then.
     */
    private int stock;
    private int count = 1;
    /**
     * The framework recreates fragments through this constructor, which leaves goods null until
     * initView parses it back from the arguments.
     */
    public BuyGoodsDialog() {
    }

    public BuyGoodsDialog(GoodsInfoBean.Data goods) {
        this.goods = goods;
        Bundle args = new Bundle();
        // Serialized as JSON text so initView can rebuild the same bean with JSON.parseObject.
        args.putString("goods", JSON.toJSONString(goods));
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_buy_goods;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Dim_Theme;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attr.gravity = Gravity.BOTTOM;
        window.setAttributes(attr);
    }

    @Override
    protected void initView() {
        binding = (LayoutBuyGoodsBinding) parents;
        // Only null after recreation, when the goods one-argument constructor was not used for
        // this instance.
        if (goods == null) goods = JSON.parseObject(requireArguments().getString("goods"), GoodsInfoBean.Data.class);
        binding.ibClose.setOnClickListener(v -> {
            dismiss();
        });
        GlideUtil.setImage(context, goods.getPicUrl(), binding.ivImg);
        binding.tvPrice.setText("￥" + goods.getPrice());
        binding.tvStock.setText("库存" + goods.getStock());
        // Order matters: initNorm must create normAdapter before parseData calls setList and
        // checkStock on it.
        initNorm();
        parseData();
        initEvent();
    }

    private void initEvent() {
        binding.tvBuy.setOnClickListener(v -> {
            // Type 2 re-checks the current selection and, when the matched SKU has stock, opens
            // the payment screen.
            checkStock(2);
        });
        binding.ibReduce.setOnClickListener(v -> {
            if (count > 1) {
                count -= 1;
                binding.tvCount.setText(String.valueOf(count));
            }
        });
        binding.ibAdd.setOnClickListener(v -> {
            // Caps count at the selected SKU's stock; e.g. with stock 3 and count 3 the tap does
            // nothing.
            if (count < stock) {
                count += 1;
                binding.tvCount.setText(String.valueOf(count));
            }
        });
    }

    private void parseData() {
        List<GoodsPropertyBean> data = new ArrayList<>();
        Map<String, List<PropertyBean>> map = new HashMap<>();
//遍历原始数据
        for (GoodsInfoBean.Data.Skus skus : goods.getSkus()) {
//获取dataList
            List<PropertyBean> dataList = skus.getProperties();
//遍历dataList
            for (PropertyBean propertyBean : dataList) {
//根据propertyName获取map中的参数数组
                List<PropertyBean> mapValue = new ArrayList<>();
                // The first value seen for a property name starts its list, and later values are
                // added only when not already present by equals. For example, SKUs {color:red,
                // size:S} and {color:red, size:M} give color:[red] and size:[S, M].
                if (map.isEmpty() || !map.containsKey(propertyBean.getPropertyName())) {
                    mapValue.add(propertyBean);
                    map.put(propertyBean.getPropertyName(), mapValue);
                } else {
                    mapValue = map.get(propertyBean.getPropertyName());
                    if (mapValue != null && !mapValue.contains(propertyBean)) {
                        mapValue.add(propertyBean);
                    }
                    map.put(propertyBean.getPropertyName(), mapValue);
                }
            }
        }
        // HashMap iteration order is not the SKU order, so the rows can appear in any order.
        for (Map.Entry<String, List<PropertyBean>> entry : map.entrySet()) {
            data.add(new GoodsPropertyBean(entry.getKey(), new ArrayList<>(entry.getValue())));
        }
        normAdapter.setList(data);
        // Type 1 only refreshes the stock label, count and button for the default selection,
        // without navigating.
        checkStock(1);//初始化当前选择库存
        L.d("处理后的数据", "data=" + JSON.toJSONString(data));
    }

    private void initNorm() {
        normAdapter = new GoodsNormAdapter();
        binding.rvNorm.setAdapter(normAdapter);
        normAdapter.setOnSubNormClickListener(() -> {
            checkStock(1);
        });
    }

    /**
     * Builds the selection from each row's current index, plus a label such as "color:red，size:S".
     * If no SKU matches, skuId stays 0 and the stock, count and button keep their previous state.
     */
    private void checkStock(int type) {
        List<GoodsPropertyBean> data = normAdapter.getData();
        List<PropertyBean> propertyBeans = new ArrayList<>();
        StringBuilder norm = new StringBuilder();
        for (GoodsPropertyBean gpb : data) {
            propertyBeans.add(gpb.getProperties().get(gpb.getIndex()));
            if (!TextUtils.isEmpty(norm.toString())) {
                norm.append("，");
            }
            norm.append(gpb.getTitle())
                    .append(":")
                    .append(gpb.getProperties().get(gpb.getIndex()).getValueName());
        }
        int skuId = 0;
//        根据选中的内容获取库存
        for (GoodsInfoBean.Data.Skus sku : goods.getSkus()) {
            // Comparing as sets makes the match independent of property order; it relies on
            // PropertyBean equals and hashCode.
            Set<PropertyBean> skuProperties = new HashSet<>(sku.getProperties());
            Set<PropertyBean> selectedProperties = new HashSet<>(propertyBeans);
            if (skuProperties.equals(selectedProperties)) {
                skuId = sku.getId();
                stock = sku.getStock();
                // Lowers the quantity when the new SKU has less stock, e.g. count 5 with stock 2
                // becomes 2; at stock 0 the count is kept and the button is disabled instead.
                if (stock > 0 && count > stock) {
                    count = stock;
                    binding.tvCount.setText(String.valueOf(count));
                }
                binding.tvStock.setText("库存" + sku.getStock());
                if (sku.getStock() == 0) {
                    binding.tvBuy.setBackgroundResource(R.drawable.shape_ff7a0020_16);
                    binding.tvBuy.setText("库存不足");
                    binding.tvBuy.setClickable(false);
                } else {
                    binding.tvBuy.setBackgroundResource(R.drawable.shape_ff7a00_16);
                    binding.tvBuy.setText("立即购买");
                    binding.tvBuy.setClickable(true);
                    if (type == 2) {//跳支付页面
                        Intent intent = new Intent(context, PayGoodsActivity.class);
                        intent.putExtra("norm", norm.toString());
                        intent.putExtra("skuId", skuId);
                        intent.putExtra("count", count);
                        intent.putExtra("pic", goods.getPicUrl());
                        intent.putExtra("name", goods.getName());
                        intent.putExtra("price", goods.getPrice());
                        dismiss();
                        startActivity(intent);
                        ArmsUtil.jump(getActivity());
                    }
                }
                // Stops at the first SKU with an equal property set.
                break;
            }
        }
        L.d("选中的id", "待支付的商品id=" + (skuId));
    }
}
