/*
 * Application subclass that builds shared singletons once per process in onCreate and exposes them
 * as static fields. It creates the OkHttpClient, starts MMKV storage, sets up the WeChat API, the
 * dialog style, the image viewer and the crash handler, and registers lifecycle callbacks. Code
 * elsewhere reads mContext, weChatApi and mOkHttpClient directly. It assumes onCreate has already
 * run, so these fields are null before that point. MMKV must be initialized before any object that
 * reads stored values in its field initializers is created, such as RefreshTokenDio.
 */
package com.garromex.worker.base.application;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.garromex.worker.okHttp.cookie.SimpleCookieJar;
import com.garromex.worker.util.CrashHandlers;
import com.garromex.worker.util.NavigationBarUtil;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.style.IOSStyle;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 应用程序类：用于保存程序运行时的一些全局对象
 *
 */
public class MyApplication extends Application {
    /**
     * Timeout in seconds, applied separately to connect, read and write, so one slow request can
     * take up to 90 s in each phase.
     */
    private static final int TIME_OUT = 90;
    /**
     * Application context kept statically, so holding it does not leak an Activity; getInstance
     * returns this same value.
     */
    public static Context mContext;
    public static IWXAPI weChatApi;
    public static OkHttpClient mOkHttpClient;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        // The HTTP client is built first, so the static client already exists when the later
        // initializers run.
        initOKHttpClient();
        MMKV.initialize(this);
        initWx();
        // 初始化DialogX
        DialogX.init(this);
        DialogX.globalStyle = new IOSStyle();

        //初始化图片查看器
        BigImageViewer.initialize(GlideImageLoader.with(this));
        //捕获全局异常
        CrashHandlers.getInstance().init(this);
        //处理导航栏底部布局
        registerActivityLifecycleCallbacks();

    }

    private void initWx() {
        // The final true argument asks the SDK to check the app signature; the registerApp call
        // below is only made from the refresh receiver.
        weChatApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // 收到微信刷新广播时重新注册应用
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Re-registers the same app id each time the refresh broadcast arrives.
                weChatApi.registerApp("YOUR_WECHAT_APP_ID");
            }
        };
        // A receiver registered at runtime needs an export flag on newer Android versions;
        // NOT_EXPORTED means other apps cannot send to it directly.
        registerReceiver(
                broadcastReceiver,
                new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"),
                Context.RECEIVER_NOT_EXPORTED
        );

    }

    //处理导航栏底部布局
    private void registerActivityLifecycleCallbacks() {
        // Only onActivityCreated does any work; the other callbacks are empty because the
        // interface requires them.
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // 处理 PictureSelector 的导航栏适配
                if (activity instanceof PictureSelectorTransparentActivity ||
                    activity instanceof PictureSelectorSupporterActivity) {
                    NavigationBarUtil.applyNavigationBarPadding(activity);
                }
            }

            @Override public void onActivityStarted(Activity activity) {  }
            @Override public void onActivityResumed(Activity activity) {  }
            @Override public void onActivityPaused(Activity activity) {  }
            @Override public void onActivityStopped(Activity activity) {  }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {  }
            @Override public void onActivityDestroyed(Activity activity) {  }
        });
    }
    public static Context getInstance() {
        return mContext;
    }

    /**
     * 初始化okHttpClient
     */
    private void initOKHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Each client request shares one SimpleCookieJar, so cookies set by one response go out on
        // later calls through this client.
        builder.cookieJar(new SimpleCookieJar());
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(TIME_OUT, TimeUnit.SECONDS);
        builder.writeTimeout(TIME_OUT, TimeUnit.SECONDS);
        builder.followRedirects(true);
        mOkHttpClient = builder.build();

    }
}
