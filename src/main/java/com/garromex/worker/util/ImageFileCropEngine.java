/*
 * Crop engine for the picture-selector library. For each crop request it builds a UCrop session
 * with fixed toolbar colors and a circular dimmed overlay. It also gives UCrop a Glide-based image
 * loader for both URL-into-view and bitmap loads. UCrop.start receives the host activity, the
 * fragment and requestCode, so the crop result is delivered back to that fragment.
 */
package com.garromex.worker.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.util.ArrayList;

public class ImageFileCropEngine implements CropFileEngine {
    private int count;

    public ImageFileCropEngine() {

    }

    public ImageFileCropEngine(int count) {
        this.count = count;

    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        // Options are built fresh for every crop, so nothing carries over between sessions.
        UCrop.Options options = circleOptions();
        // dataSource carries the list of paths used when several images are cropped in one
        // session.
        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        uCrop.withOptions(options);
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                // Skips the load when the context resolves to a finishing or destroyed Activity,
                // because Glide.with on a destroyed Activity throws.
                if (!ImageLoaderUtils.assertValidRequest(context)) {
                    return;
                }
                Glide.with(context).load(url).into(imageView);
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> call) {
                // The bitmap is decoded no larger than maxWidth by maxHeight. The callback gets
                // the bitmap when it is ready, or null when the target is cleared.
                Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (call != null) {
                            call.onCall(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        if (call != null) {
                            call.onCall(null);
                        }
                    }
                });
            }
        });
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // crop starts.
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }

    /**
     * Hides the bottom controls, shows the grid, allows zoom up to 100 times, and dims everything
     * outside a circle.
     */
    private UCrop.Options circleOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(Color.parseColor("#13141B"));
        options.setStatusBarColor(Color.parseColor("#13141B"));
        options.setToolbarWidgetColor(Color.parseColor("#ffffff"));
        options.setHideBottomControls(true);
        options.setShowCropGrid(true);
        options.isCropDragSmoothToCenter(false);
        options.isForbidSkipMultipleCrop(false);
        options.setMaxScaleMultiplier(100);
        options.setCircleDimmedLayer(true);//圆形
        return options;
    }
}
