/*
 * Lists point packages with their points and price, highlighting at most one row, whose position
 * is held in index.
 */
package com.garromex.worker.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.home.bean.PointListBean;

public class PointAdapter extends BaseQuickAdapter<PointListBean.Data, BaseViewHolder> {
    /**
     * -1 means no row is highlighted.
     */
    private int index = -1;

    public PointAdapter(){
        super(R.layout.item_point);
    }

    /**
     * Stores the position and redraws every row so the previous highlight clears. For example,
     * setIndex(2) highlights the third row.
     */
    public void setIndex(int position){
        this.index = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PointListBean.Data item) {
        helper.setText(R.id.tv_point,item.getOpportunityPoints());
        helper.setText(R.id.tv_price,"￥"+item.getPayPrice());
        if(index==helper.getLayoutPosition()){
            helper.setBackgroundResource(R.id.ll_parent,R.drawable.stroke_30ccff_eefbff_8);
        }else {
            helper.setBackgroundResource(R.id.ll_parent,R.drawable.shape_f8f9f5_8);
        }
    }
}
