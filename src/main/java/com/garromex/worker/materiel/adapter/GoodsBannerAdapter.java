/*
 * Feeds a list of image URLs to a banner. Each page inflates item_goods_banner, stretches it to
 * fill the banner and wraps it in an ImageHolder. On bind, the URL is loaded into the page's
 * iv_img through GlideUtil.setBanner.
 */
package com.garromex.worker.materiel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garromex.worker.R;
import com.garromex.worker.util.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class GoodsBannerAdapter extends BannerAdapter<String, ImageHolder> {

    private final Context context;

    public GoodsBannerAdapter(List<String> images, Context context) {
        super(images);
        this.context = context;
    }

    /**
     * Returns the base adapter's mDatas field itself, so callers get the very list the banner
     * shows.
     */
    public List<String> getAllData(){
        return mDatas;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout root's own layout params, which is why
        // match-parent params are set on the view right after.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_banner, null);
        //通过LayoutInflater获取RecyclerView Item的类，主要参数是视图文件和视图文件对应的父容器
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ImageHolder(inflate);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        ImageView imageView = holder.view.findViewById(R.id.iv_img);
        GlideUtil.setBanner(context, data, imageView);
    }
}
