/*
 * PictureSelector calls onVideoThumbnail with a video path and a callback. The listener decodes
 * the frame at time zero with MediaMetadataRetriever and writes it to a new file in the directory
 * given at construction. It then reports that file's path back, keyed by the video path. Any
 * exception while reading or writing leaves the result null, and the retriever is released in
 * every case.
 */
package com.garromex.worker.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves the first frame of a chosen video as a JPEG in targetPath and hands its path back to
 * PictureSelector (null when no frame could be read).
 */
public class VideoThumbnailEventListener implements OnVideoThumbnailEventListener {
    /**
     * Directory for thumbnails; if it can't be written to, the FileOutputStream throws and the
     * result stays null.
     */
    private final String targetPath;

    public VideoThumbnailEventListener(String targetPath) {
        this.targetPath = targetPath;
    }

    @Override
    public void onVideoThumbnail(Context context, String videoPath, OnKeyValueResultCallbackListener call) {
        String result = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, android.net.Uri.parse(videoPath));
            // The time is in microseconds; the retriever returns null when no frame can be
            // decoded, which skips the write.
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame != null) {
                // The millisecond timestamp gives each call a new file name, so a later thumbnail
                // does not replace an earlier one.
                File file = new File(targetPath, "thumbnail_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 60, out);
                    // Set only after compress returns, so a failed write leaves result null.
                    result = file.getAbsolutePath();
                }
            }
        } catch (Exception ignored) {
        } finally {
            try {
                // Release is guarded so an exception there cannot keep the callback from running.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        // The callback runs on success and failure alike, with null as the value when no thumbnail
        // was saved.
        if (call != null) call.onCallback(videoPath, result);
    }
}
