/*
 * Binds picked goods images: remote URLs, local paths, or an empty entry drawn as the add button,
 * and at most five entries.
 */
package com.garromex.worker.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.util.GlideUtil;

public class GoodsImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GoodsImgAdapter() {
        super(R.layout.item_goods_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (!TextUtils.isEmpty(item)) {
            // Any item containing "http" is loaded as a remote URL, and anything else goes to the
            // local-file loader.
            if (item.contains("http")) {
                GlideUtil.setImage(getContext(), item, helper.getView(R.id.iv_img));
            } else {
                GlideUtil.setLocal(getContext(), item, helper.getView(R.id.iv_img));
            }
        } else {
            // An empty item is the add slot, drawn with the plus icon.
            helper.setImageResource(R.id.iv_img, R.drawable.bga_pp_ic_plus);
        }
        // The delete icon is hidden only on the empty add slot.
        helper.setGone(R.id.iv_del, TextUtils.isEmpty(item));
    }

    @Override
    public int getItemCount() {
        // Caps the displayed rows at five. Example: six entries show only the first five, so a
        // trailing add slot past the fifth is never drawn.
        return Math.min(getData().size(), 5);
    }
}
