/*
 * Binds each IdentityBean to the item_identity row, filling the title, subtitle and icon from the
 * bean. The row at layout position 1 is always drawn as the selected one, with the tick icon shown
 * and the stroke_c5e861_12 border. Every other row hides the tick and uses the stroke_eeeeee_12
 * border, whatever the bean holds.
 */
package com.garromex.worker.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.base.bean.IdentityBean;

public class IdentityAdapter extends BaseQuickAdapter<IdentityBean, BaseViewHolder> {
    public IdentityAdapter() {
        super(R.layout.item_identity);
    }

    @Override
    protected void convert(BaseViewHolder helper, IdentityBean item) {
        //设置Item内容
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_sub_title, item.getSubTitle());
        helper.setImageResource(R.id.iv_icon, item.getIcon());
        // The choice depends only on layout position, not on bean data. setGone(..., false) makes
        // the tick visible; for example, in a three-row list only the second row (position 1)
        // shows it.
        if (1 == helper.getLayoutPosition()) {
            helper.setGone(R.id.iv_select, false);
            helper.setBackgroundResource(R.id.rl_parent,R.drawable.stroke_c5e861_12);
        } else {
            helper.setGone(R.id.iv_select, true);
            helper.setBackgroundResource(R.id.rl_parent,R.drawable.stroke_eeeeee_12);
        }

    }
}
