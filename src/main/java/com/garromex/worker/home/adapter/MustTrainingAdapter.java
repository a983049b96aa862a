/*
 * Shows a required training entry with its title, a content-type tag, a rounded duration and an
 * action button whose text and background follow the learning status.
 */
package com.garromex.worker.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.home.bean.TrainingBean;

public class MustTrainingAdapter extends BaseQuickAdapter<TrainingBean, BaseViewHolder> {

    public MustTrainingAdapter() {
        super(R.layout.item_must_training);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainingBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        // tv_img is visible only when contentType is 1, and tv_video is visible for every other
        // value.
        helper.setGone(R.id.tv_img,item.getContentType()!=1);
        helper.setGone(R.id.tv_video,item.getContentType()==1);
        // Duration is in seconds. 0 shows about one minute, 45 shows 45 seconds, and 150 shows 2
        // minutes because integer division drops the remainder.
        if(item.getDuration()==0){
            helper.setText(R.id.tv_length,"约1分钟");
        }else if(item.getDuration()<60){
            helper.setText(R.id.tv_length,"约"+item.getDuration()+"秒");
        }else {
            helper.setText(R.id.tv_length,"约"+item.getDuration()/60+"分钟");
        }
        // Statuses 0, 1 and 2 share the shape_c5e861_8 background. Any other value shows the final
        // label on shape_eefcde_8.
        if(item.getLearningStatus()==0){
            helper.setText(R.id.tv_operate,"去学习");
            helper.setBackgroundResource(R.id.tv_operate,R.drawable.shape_c5e861_8);
        }else if(item.getLearningStatus()==1){
            helper.setText(R.id.tv_operate,"继续学");
            helper.setBackgroundResource(R.id.tv_operate,R.drawable.shape_c5e861_8);
        }else if(item.getLearningStatus()==2){
            helper.setBackgroundResource(R.id.tv_operate,R.drawable.shape_c5e861_8);
            helper.setText(R.id.tv_operate,"去考试");
        }else{
            helper.setBackgroundResource(R.id.tv_operate,R.drawable.shape_eefcde_8);
            helper.setText(R.id.tv_operate,"已通过");
        }
    }
}
