/*
 * Renders one row per property group, with its title and a nested flex-wrapped list of values
 * served by a fresh GoodsSubNormAdapter. The selected value's position is kept in the
 * GoodsPropertyBean's index, so the choice survives rebinding. A tap stores the new index in the
 * bean, redraws the nested list and calls the one OnSubNormClickListener, which takes no
 * arguments.
 */
package com.garromex.worker.materiel.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.materiel.bean.GoodsPropertyBean;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

public class GoodsNormAdapter extends BaseQuickAdapter<GoodsPropertyBean, BaseViewHolder> {

    public void setOnSubNormClickListener(OnSubNormClickListener listener) {
        this.listener = listener;
    }

    /**
     * Must be set before any value is tapped, since the click handler calls it directly.
     */
    private OnSubNormClickListener listener;

    public interface OnSubNormClickListener {
        void onClick();
    }

    public GoodsNormAdapter() {
        super(R.layout.item_goods_norm);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsPropertyBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // A new layout manager and sub-adapter are made on every bind, so nothing from a recycled
        // row's former group carries over.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        manager.setFlexWrap(FlexWrap.WRAP);//flex_wrap 属性。
        manager.setFlexDirection(FlexDirection.ROW);//row 为默认值，即水平排列。
        manager.setJustifyContent(JustifyContent.FLEX_START);//flex_start（默认值）：左对齐
        RecyclerView recyclerView = helper.getView(R.id.rv_sub_norm);
        recyclerView.setLayoutManager(manager);
        GoodsSubNormAdapter adapter = new GoodsSubNormAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(item.getProperties());
        // Called after setList so the highlight is drawn against the new values; setIndex also
        // triggers notifyDataSetChanged.
        adapter.setIndex(item.getIndex());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            item.setIndex(position);
            adapter.setIndex(position);
            listener.onClick();
        });
    }
}
