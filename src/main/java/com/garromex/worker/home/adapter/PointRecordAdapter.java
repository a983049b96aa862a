/*
 * Lists point records with time, title and a point amount.
 */
package com.garromex.worker.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.home.bean.PointRecordBean;
import com.garromex.worker.util.ArmsUtil;

public class PointRecordAdapter extends BaseQuickAdapter<PointRecordBean.Data.Record, BaseViewHolder> {

    public PointRecordAdapter(){
        super(R.layout.item_point_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointRecordBean.Data.Record item) {
        helper.setText(R.id.tv_time, ArmsUtil.getYMDHMS(item.getCreateTime()));
        helper.setText(R.id.tv_title,item.getTitle());
        // bizType 1 prefixes a plus, so price 5 shows "+5点". Other types show the value as stored,
        // so any minus sign has to come from the price itself.
        if(item.getBizType()==1){
            helper.setText(R.id.tv_value,"+"+item.getPrice()+"点");
        }else {
            helper.setText(R.id.tv_value,""+item.getPrice()+"点");
        }
    }
}
