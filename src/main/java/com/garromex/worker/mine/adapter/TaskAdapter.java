/*
 * Binds each invitation task to a row. The row shows the reward value with a currency sign, a
 * title chosen by reward type, and progress as invited count over required count, both as text and
 * on a ProgressBar. It also shows a receive button whose background marks whether the reward can
 * be claimed.
 */
package com.garromex.worker.mine.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.mine.bean.TaskListBean;

public class TaskAdapter extends BaseQuickAdapter<TaskListBean.Data, BaseViewHolder> {
    public TaskAdapter() {
        super(R.layout.item_task);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskListBean.Data item) {
        holder.setText(R.id.tv_price, "￥" + item.getRewardValue());
        // Reward type 1 gets the first title; any other value gets the second.
        if (item.getRewardType() == 1) {
            holder.setText(R.id.tv_title, "服务费抵扣券");
        } else {
            holder.setText(R.id.tv_title, "仓库置顶卡");
        }
        holder.setText(R.id.tv_count, String.valueOf(item.getInviteUserTotalCount()));
        holder.setText(R.id.tv_total, "/" + item.getInviteUserCount() + "人");
        if (item.isReceive()) {
            holder.setBackgroundResource(R.id.tv_receive, R.drawable.shape_ffc2c2_6);
        } else {
            // The strong red background appears only when the task is not yet received and the two
            // counts are exactly equal. For example, 5 of 5 shows it, while 4 of 5 and 6 of 5 fall
            // back to the pale background used for received tasks.
            if (item.getInviteUserTotalCount() == item.getInviteUserCount()) {
                holder.setBackgroundResource(R.id.tv_receive, R.drawable.shape_ff4242_6);
            } else {
                holder.setBackgroundResource(R.id.tv_receive, R.drawable.shape_ffc2c2_6);
            }
        }
        ProgressBar progressBar = holder.getView(R.id.pb_step);
        // Max is set before progress because ProgressBar clamps progress to the current max, which
        // on a recycled row may still be the previous task's.
        progressBar.setMax(item.getInviteUserCount());
        progressBar.setProgress(item.getInviteUserTotalCount());
    }
}
