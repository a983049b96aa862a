/*
 * A minimal view holder that keeps its item view in the public view field, where
 * GoodsBannerAdapter looks up iv_img on each bind.
 */
package com.garromex.worker.materiel.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {

    public View view;

    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        this.view = itemView;
    }
}
