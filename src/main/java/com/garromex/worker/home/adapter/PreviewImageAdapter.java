/*
 * Pages full-size image previews, one per string.
 */
package com.garromex.worker.home.adapter;

import android.net.Uri;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.github.piasy.biv.view.BigImageView;

public class PreviewImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PreviewImageAdapter() {
        super(R.layout.item_preview_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        BigImageView bigImageView = helper.getView(R.id.iv_img);
        // Each string is parsed as a URI and handed to BigImageView to load, so it has to be a
        // valid URI.
        bigImageView.showImage(Uri.parse(item));
    }
}
