/*
 * Draws one exam option per row. A selected or unselected icon is chosen by the "$" marker that
 * ExamAdapter appends to chosen options.
 */
package com.garromex.worker.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;

public class ExamContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ExamContentAdapter() {
        super(R.layout.item_exam_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The marker is dropped from the shown text, so "B$" reads "B" next to the selected icon.
        if (item.contains("$")) {
            helper.setText(R.id.tv_title, item.substring(0, item.length() - 1));
            helper.setImageResource(R.id.iv_select, R.drawable.icon_selected);
        } else {
            helper.setImageResource(R.id.iv_select, R.drawable.icon_unselect);
            helper.setText(R.id.tv_title, item);
        }
    }
}
