/*
 * Renders selectable category rows from AllCategoryBean.Data items, with each row's background and
 * check icon both driven by that item's isCheck flag.
 */
package com.garromex.worker.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.login.bean.AllCategoryBean;

public class SelectCategoryAdapter extends BaseQuickAdapter<AllCategoryBean.Data, BaseViewHolder> {
    public SelectCategoryAdapter() {
        super(R.layout.item_select_category);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllCategoryBean.Data data) {
        // Every branch sets both the background and the icon, so a recycled row never keeps the
        // look of the item it showed before.
        if (data.isCheck()) {
            holder.setBackgroundResource(R.id.ll_parent, R.drawable.stroke_c5e861_eefcde_10);
            holder.setImageResource(R.id.iv_check, R.drawable.icon_selected);
        } else {
            holder.setBackgroundResource(R.id.ll_parent, R.drawable.shape_f8f9f5_10);
            holder.setImageResource(R.id.iv_check, R.drawable.icon_unselect);
        }
        holder.setText(R.id.tv_title, data.getTitle());
    }
}
