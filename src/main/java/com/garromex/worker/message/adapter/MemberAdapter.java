/*
 * Shows group members in a single-layout list, each row loading the member's avatar and nickname.
 */
package com.garromex.worker.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.util.GlideUtil;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

public class MemberAdapter extends BaseQuickAdapter<V2TIMGroupMemberFullInfo, BaseViewHolder> {


    public MemberAdapter() {
        super(R.layout.item_member);
    }

    @Override
    protected void convert(BaseViewHolder holder, V2TIMGroupMemberFullInfo item) {
        // Each row loads the avatar through the shared header loader used by the chat rows.
        GlideUtil.setHeader(getContext(), item.getFaceUrl(), holder.getView(R.id.iv_header));
        holder.setText(R.id.tv_name, item.getNickName());
    }
}
