/*
 * Lists category titles and highlights the row whose layout position equals index with a white
 * background, every other row getting the c_F8F9F5 colour.
 */
package com.garromex.worker.order.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.login.bean.AllCategoryBean;

public class RecyclerCategoryAdapter extends BaseQuickAdapter<AllCategoryBean.Data, BaseViewHolder> {
    public RecyclerCategoryAdapter() {
        super(R.layout.item_recycler_category);
    }

    /**
     * Starts at 0, so the first row is highlighted until setIndex runs; setIndex itself redraws
     * nothing until rows are rebound.
     */
    private int index;

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AllCategoryBean.Data item) {
        if (index == helper.getLayoutPosition()){
            helper.setBackgroundResource(R.id.tv_title,R.color.white);
        }else {
            helper.setBackgroundResource(R.id.tv_title,R.color.c_F8F9F5);
        }
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
