/*
 * Shows nearby depots with name, formatted distance, avatar, an iv_first badge and a wrapping row
 * of category chips. Each bind builds a new FlexboxLayoutManager and DepotCategoryAdapter for the
 * chips. A tap on any chip reports the depot's recycleBinId through the registered listener, not
 * the chip's category.
 */
package com.garromex.worker.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.home.bean.NearDepotBean;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

public class NearDepotAdapter extends BaseQuickAdapter<NearDepotBean.Data, BaseViewHolder> {
    /**
     * This must be set before any chip is tapped, because the click handler calls it without a
     * null check.
     */
    private OnCategoryClickListener listener;

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    public NearDepotAdapter() {
        super(R.layout.item_near_depot);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearDepotBean.Data item) {
        helper.setText(R.id.tv_title, item.getRecycleBinName());
        helper.setText(R.id.tv_distance, ArmsUtil.formatDistance(item.getDistance()));
        GlideUtil.setImage(getContext(), item.getAvatar(), helper.getView(R.id.iv_img));
        // Wrap, row direction and start alignment lay the chips left to right, starting a new line
        // when a row fills.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);

        RecyclerView rv_category = helper.getView(R.id.rv_category);
        rv_category.setLayoutManager(manager);
        DepotCategoryAdapter adapter = new DepotCategoryAdapter();
        rv_category.setAdapter(adapter);
        adapter.setList(item.getCategorys());

        // iv_first shows only when authStatus equals 2.
        helper.setGone(R.id.iv_first,item.getAuthStatus()!=2);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            listener.onClick(item.getRecycleBinId());
        });
    }

    /**
     * Receives the recycleBinId of the depot whose category chip was tapped.
     */
    public interface OnCategoryClickListener {
        void onClick(int recycleBinId);
    }
}
