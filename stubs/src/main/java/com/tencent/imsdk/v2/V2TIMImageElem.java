// Stand-in for Tencent IM SDK's V2TIMImageElem: an image message. Before the send the image list holds one entry with
// the local size and an empty URL; the upload stores the file in the IM stand-in's media store and fills in its URL.
// The local path is only known to the sender.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem {
    String path;
    List<V2TIMImage> imageList = new ArrayList<>();

    V2TIMImageElem() {
    }

    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    V2TIMImageElem forViewer(boolean self) {
        if (self) {
            return this;
        }
        V2TIMImageElem copy = new V2TIMImageElem();
        copy.path = "";
        copy.imageList = imageList;
        return copy;
    }

    public static class V2TIMImage {
        public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;

        int type = V2TIM_IMAGE_TYPE_ORIGIN;
        String url = "";
        int width;
        int height;
        long size;

        V2TIMImage() {
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public long getSize() {
            return size;
        }
    }
}
