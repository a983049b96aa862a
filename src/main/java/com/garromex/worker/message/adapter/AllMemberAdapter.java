/*
 * Binds group members to item_all_member rows. Each member's face URL is loaded as the header
 * image through GlideUtil, and the nickname is shown as the name.
 */
package com.garromex.worker.message.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.util.GlideUtil;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

public class AllMemberAdapter extends BaseQuickAdapter<V2TIMGroupMemberFullInfo, BaseViewHolder> {


    public AllMemberAdapter() {
        // There is a single view type, so every row inflates item_all_member.
        super(R.layout.item_all_member);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, V2TIMGroupMemberFullInfo group) {
        GlideUtil.setHeader(getContext(), group.getFaceUrl(), holder.getView(R.id.iv_header));
        holder.setText(R.id.tv_name, group.getNickName());
    }
}
