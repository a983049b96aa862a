/*
 * Holds string items for the item_refound_record layout. Binding sets nothing from the string, so
 * each row shows the layout as inflated.
 */
package com.garromex.worker.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;

public class RefundAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RefundAdapter() {
        super(R.layout.item_refound_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
