/*
 * Lists followed recycle bins with name, avatar and follow time. Name and avatar come from the
 * nested recycle bin, while the time is the follow record's own creation time.
 */
package com.garromex.worker.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.home.bean.MyFollowBean;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideUtil;

public class MyFollowAdapter extends BaseQuickAdapter<MyFollowBean.Data.Follow, BaseViewHolder> {

    public MyFollowAdapter() {
        super(R.layout.item_my_follow);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFollowBean.Data.Follow item) {
        // getRecycleBin() is dereferenced twice, so each follow needs a non-null recycle bin.
        helper.setText(R.id.tv_title, item.getRecycleBin().getRecycleBinName());
        GlideUtil.setImage(getContext(), item.getRecycleBin().getAvatar(), helper.getView(R.id.iv_header));
        helper.setText(R.id.tv_time, ArmsUtil.getYMDHMS(item.getCreateTime()));
    }
}
