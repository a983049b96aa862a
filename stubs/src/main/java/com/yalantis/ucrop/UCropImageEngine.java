// Stand-in for the uCrop fork's UCropImageEngine (PictureSelector's io.github.lucksiege:ucrop, not
// served here): the image loader the crop screen shows its source image with.
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {

    /**
     * Loads the image at url into imageView.
     */
    void loadImage(Context context, String url, ImageView imageView);

    /**
     * Decodes the image at url, at most maxWidth by maxHeight, and hands the bitmap to call.
     */
    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
