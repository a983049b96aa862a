/*
 * Binds String items to rows inflated from item_recycler_address; convert writes nothing to the
 * holder, so each row shows the layout as inflated.
 */
package com.garromex.worker.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;

public class RecyclerAddressAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RecyclerAddressAdapter() {
        super(R.layout.item_recycler_address);
    }

    @Override
    protected void convert(BaseViewHolder holder, String string) {

    }
}
