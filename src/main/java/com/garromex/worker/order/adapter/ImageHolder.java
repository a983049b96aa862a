/*
 * A RecyclerView view holder that keeps its item view in the public view field.
 */
package com.garromex.worker.order.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ImageHolder extends RecyclerView.ViewHolder {

    public View view;

    public ImageHolder(View itemView) {
        super(itemView);
        view = itemView;
    }
}
