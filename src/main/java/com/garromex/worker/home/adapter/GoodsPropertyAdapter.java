/*
 * Lists goods properties as rows of name and value.
 */
package com.garromex.worker.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.home.bean.GoodsDetailBean;

public class GoodsPropertyAdapter extends BaseQuickAdapter<GoodsDetailBean.Data.Properties, BaseViewHolder> {

    public GoodsPropertyAdapter(){
        super(R.layout.item_property);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.Data.Properties item) {
        helper.setText(R.id.tv_title,item.getPropertyName());
        helper.setText(R.id.tv_value,item.getValueName());
        // The divider is hidden only on the row whose layout position equals the last data index.
        // With three properties, row 2 shows no line.
        helper.setGone(R.id.view_line,helper.getLayoutPosition()==getData().size()-1);
    }
}
