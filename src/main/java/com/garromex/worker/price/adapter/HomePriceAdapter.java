/*
 * Fills each row of the item price list from one price record. A custom price or custom warehouse
 * fee replaces the default value only when it is non-zero. Every amount is shown with the item's
 * unit. The row background alternates by layout position.
 */
package com.garromex.worker.price.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.price.bean.PriceBean;
import com.garromex.worker.util.GlideUtil;

/**
 * 物品报价列表
 */
public class HomePriceAdapter extends BaseQuickAdapter<PriceBean.Data.Price, BaseViewHolder> {
    public HomePriceAdapter() {
        super(R.layout.item_home_price);
    }

    /**
     * A custom value of exactly 0 counts as unset. If the custom price is 0 and the default is 3,
     * the row shows "3元/" plus the unit.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, PriceBean.Data.Price price) {
        baseViewHolder.setText(R.id.tv_title,price.getGoodsName());
        //当前价格
        if(price.getGoodsPriceCustom()!=0){
            //自定义价格
            baseViewHolder.setText(R.id.tv_price,price.getGoodsPriceCustom()+"元/"+price.getGoodsUnit());
        }else {
            baseViewHolder.setText(R.id.tv_price,price.getGoodsPrice()+"元/"+price.getGoodsUnit());
        }
        //入仓费
        if (price.getWarehousePriceCustom()!=0){
            baseViewHolder.setText(R.id.tv_enter_price,price.getWarehousePriceCustom()+"元/"+price.getGoodsUnit());
        }else {
            baseViewHolder.setText(R.id.tv_enter_price,price.getWarehousePrice()+"元/"+price.getGoodsUnit());
        }
        //平台补贴
        baseViewHolder.setText(R.id.tv_pin_price,price.getRewardAmount()+"元/"+price.getGoodsUnit());
        // Loads the item image from its URL into the row's image view.
        GlideUtil.setImage(getContext(),price.getImageUrl(),(ImageView) baseViewHolder.getView(R.id.iv_img));

        // Position 0 is white and position 1 is the light grey shade. The pattern then repeats,
        // giving striped rows.
        if (baseViewHolder.getLayoutPosition() % 2 == 0) {
            //偶数位置
            baseViewHolder.setBackgroundResource(R.id.ll_parent,R.color.white);
        } else {
            //奇数位置
            baseViewHolder.setBackgroundResource(R.id.ll_parent,R.color.c_F8F9F5);

        }
    }
}
