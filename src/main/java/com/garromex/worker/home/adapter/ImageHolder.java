/*
 * A minimal RecyclerView holder that keeps the inflated row in a public view field for direct
 * access.
 */
package com.garromex.worker.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {

    public View view;

    public ImageHolder(View itemView) {
        super(itemView);
        view = itemView;
    }
}
