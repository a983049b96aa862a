/*
 * Binds training courses to item_course rows, setting the title, loading the cover URL into iv_img
 * through GlideUtil, and toggling a tag icon by content type.
 */
package com.garromex.worker.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.home.bean.TrainingBean;
import com.garromex.worker.util.GlideUtil;

public class TrainingCourseAdapter extends BaseQuickAdapter<TrainingBean, BaseViewHolder> {
    public TrainingCourseAdapter() {
        super(R.layout.item_course);
    }

    @Override
    protected void convert(BaseViewHolder holder, TrainingBean data) {
        holder.setText(R.id.tv_title, data.getTitle());
        GlideUtil.setImage(getContext(), data.getCoverUrl(), holder.getView(R.id.iv_img));
        // The tag is hidden for content type 1 and shown for every other type.
        holder.setGone(R.id.iv_tag, data.getContentType() == 1);
    }
}
