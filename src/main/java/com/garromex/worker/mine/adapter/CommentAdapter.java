/*
 * Binds each user review to a row of a quick-adapter list. The avatar, display name, a
 * year-month-day date and the review text go into fixed views, and the comma-separated category
 * names become tags in a flow layout. Each bind builds a fresh tag adapter, so a recycled row
 * shows only the current review's tags.
 */
package com.garromex.worker.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.mine.bean.CommentListBean;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;

/**
 * 用户评价
 */
public class CommentAdapter extends BaseQuickAdapter<CommentListBean.Data.Comment, BaseViewHolder> {

    /**
     * Every row is inflated from item_comment, and convert fills it for each item.
     */
    public CommentAdapter() {
        super(R.layout.item_comment);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentListBean.Data.Comment item) {
        // 用户头像
        GlideUtil.setUser(getContext(), item.getAvatar(), holder.getView(R.id.iv_header));
        // 昵称
        if (item.getIsAnonymous() == 1) {
            // Only the value 1 hides the name; any other value, 0 included, shows the nickname.
            holder.setText(R.id.tv_name, "匿名用户");
        } else {
            holder.setText(R.id.tv_name, item.getNickname());
        }
        // 时间
        holder.setText(R.id.tv_time, ArmsUtil.getYMD(item.getCreateTime()));
        // 评价内容
        holder.setText(R.id.tv_comment, item.getContent());
        // 评价标签
        TagFlowLayout flTag = holder.getView(R.id.fl_tag);
        String scoreCategoryNames = item.getScoreCategoryNames();
        // A value such as "a,b" yields two tags, "a" and "b"; a value with no comma yields a
        // single tag holding the whole text.
        String[] split = scoreCategoryNames.split(",");
        flTag.setAdapter(new TagAdapter<String>(Arrays.asList(split)) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated against the flow layout for its layout params but not attached, because
                // the view is returned to the tag adapter to place.
                TextView tvTag = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_tag, flTag, false);
                tvTag.setText(s);
                return tvTag;
            }
        });


    }
}
