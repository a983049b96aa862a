/*
 * Shows one category title per row. NearDepotAdapter uses it for the wrapping category chips
 * inside each depot card.
 */
package com.garromex.worker.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.login.bean.AllCategoryBean;

public class DepotCategoryAdapter extends BaseQuickAdapter<AllCategoryBean.Data, BaseViewHolder> {

    public DepotCategoryAdapter() {
        super(R.layout.item_depot_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllCategoryBean.Data item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
