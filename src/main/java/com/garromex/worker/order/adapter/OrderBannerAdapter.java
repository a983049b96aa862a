/*
 * Feeds order images to a banner, one page per image, each loaded through GlideUtil.setBanner with
 * the context passed in. updateData swaps the whole list and refreshes; getAllData returns the
 * live backing list itself.
 */
package com.garromex.worker.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garromex.worker.R;
import com.garromex.worker.order.bean.OrderDetailBean;
import com.garromex.worker.util.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class OrderBannerAdapter extends BannerAdapter<OrderDetailBean.Images, ImageHolder> {

    private final Context context;

    public OrderBannerAdapter(List<OrderDetailBean.Images> datas, Context context) {

        super(datas);

        this.context = context;
    }

    public void updateData(List<OrderDetailBean.Images> data) {

        // Clear runs before addAll, so passing the list from getAllData empties the banner; data
        // must not be null.
        mDatas.clear();

        mDatas.addAll(data);

        notifyDataSetChanged();
    }

    public List<OrderDetailBean.Images> getAllData() {
        return mDatas;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {

        // Inflating with a null parent drops the layout root's params, so match_parent is set
        // explicitly to make each page fill the banner.
        View itemView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_banner, null);

        itemView.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return new ImageHolder(itemView);
    }

    @Override
    public void onBindView(
            ImageHolder holder, OrderDetailBean.Images data, int position, int size) {

        ImageView imageView = holder.view.findViewById(R.id.iv_img);

        GlideUtil.setBanner(context, data.getImageUrl(), imageView);
    }
}
