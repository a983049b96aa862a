/*
 * Binds each order record's goods name and its quantity text to an item_record row.
 */
package com.garromex.worker.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.mine.bean.OrderRecordBean;

public class RecordAdapter extends BaseQuickAdapter<OrderRecordBean.Data, BaseViewHolder> {
    public RecordAdapter() {
        super(R.layout.item_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderRecordBean.Data item) {
        holder.setText(R.id.tv_title,item.getGoodsName());
        // Total and unit are joined with no separator; for example, a total of 12 and a unit of kg
        // display as 12kg.
        holder.setText(R.id.tv_weight,item.getTotalNum()+item.getGoodsUnit());
    }
}
