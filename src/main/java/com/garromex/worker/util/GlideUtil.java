/*
 * Static helpers that each wrap one Glide call, so a screen picks a look by calling a method
 * rather than building a request. Each takes the Context that Glide binds the request to, the
 * image source and the target view. The network and avatar loaders set the same drawable as both
 * placeholder and error, so a failed load still shows the fallback. The banner loader sets only a
 * placeholder, and the local loaders set neither.
 */
package com.garromex.worker.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.garromex.worker.R;

/**
 * Glide loading in the app's few forms: network images, round avatars, banners and local files or
 * drawables.
 */
public class GlideUtil {

    //网络图片
    public static void setImage(Context context, String url, ImageView imageView) {
        // The placeholder shows while the image loads, and the error drawable replaces it if the
        // load fails; here both are the same picture.
        Glide.with(context).load(url).placeholder(R.drawable.ps_image_placeholder)
                .error(R.drawable.ps_image_placeholder).into(imageView);
    }

    //圆形头像，没有时显示默认头像
    public static void setHeader(Context context, String url, ImageView imageView) {
        // CircleCrop crops the loaded picture to a circle within the target's bounds.
        Glide.with(context).load(url).placeholder(R.mipmap.ic_header_default)
                .error(R.mipmap.ic_header_default).transform(new CircleCrop()).into(imageView);
    }

    //用户头像，没有时显示默认头像
    public static void setUser(Context context, String url, ImageView imageView) {
        // Works like setHeader but uses a different fallback image.
        Glide.with(context).load(url).placeholder(R.mipmap.ic_avatar_default)
                .error(R.mipmap.ic_avatar_default).transform(new CircleCrop()).into(imageView);
    }

    //轮播图
    public static void setBanner(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.drawable.ps_image_placeholder).into(imageView);
    }

    //本地文件
    public static void setLocal(Context context, String path, ImageView imageView) {
        // The string goes straight to Glide as a file path or URI.
        Glide.with(context).load(path).into(imageView);
    }

    //本地资源
    public static void setLocal(Context context, int resId, ImageView imageView) {
        // Java picks this overload for an int argument, and Glide loads that resource id.
        Glide.with(context).load(resId).into(imageView);
    }
}
