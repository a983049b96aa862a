/*
 * Binds each study record to a row of item_study_record, reading title, content type and duration
 * from the nested training course and creation time and status from the record itself. Every view
 * touched here is set on every call, so a recycled row keeps nothing from the record it showed
 * before.
 */
package com.garromex.worker.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.home.bean.StudyRecordBean;
import com.garromex.worker.util.ArmsUtil;

public class StudyRecordAdapter extends BaseQuickAdapter<StudyRecordBean.Data.Record, BaseViewHolder> {
    public StudyRecordAdapter() {
        super(R.layout.item_study_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyRecordBean.Data.Record data) {
        holder.setText(R.id.tv_title, data.getTrainingCourse().getTitle());
        // The two tags are exclusive: content type 1 shows tv_img and hides tv_video, and any
        // other type does the reverse.
        holder.setGone(R.id.tv_img, data.getTrainingCourse().getContentType() != 1);
        holder.setGone(R.id.tv_video, data.getTrainingCourse().getContentType() == 1);
        // Duration is treated as seconds: 0 shows about 1 minute, 45 shows about 45 seconds, and
        // 150 shows about 2 minutes because the integer division truncates.
        if (data.getTrainingCourse().getDuration() == 0) {
            holder.setText(R.id.tv_length, "约1分钟");
        } else if (data.getTrainingCourse().getDuration() < 60) {
            holder.setText(R.id.tv_length, "约"+data.getTrainingCourse().getDuration()+"秒");
        } else {
            holder.setText(R.id.tv_length, "约"+data.getTrainingCourse().getDuration()/60+"分钟");
        }
        holder.setText(R.id.tv_time, ArmsUtil.time2String(data.getCreateTime()));
        // Status 1 shows studying, 2 shows awaiting exam, and every other value, 0 included, shows
        // passed.
        if (data.getStatus() == 1) {
            holder.setText(R.id.tv_status, "学习中");
        } else if (data.getStatus() == 2) {
            holder.setText(R.id.tv_status, "待考试");
        } else {
            holder.setText(R.id.tv_status, "已通过");
        }
    }
}
