/*
 * Binds place search results, showing each one's name and address.
 */
package com.garromex.worker.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.login.bean.SearchAddressBean;

/**
 * poi列表
 */
public class PoiAdapter extends BaseQuickAdapter<SearchAddressBean.Data.Pois, BaseViewHolder> {

    public PoiAdapter() {
        super(R.layout.item_poi);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchAddressBean.Data.Pois item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_address, item.getAddress());
    }
}
