// Stand-in for Tencent COS SDK's CosXmlService: the storage client, holding its config and the HTTP client the
// uploads go through.
package com.tencent.cos.xml;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class CosXmlService {
    private static OkHttpClient sharedClient;

    private final CosXmlServiceConfig config;

    public CosXmlService(Context context, CosXmlServiceConfig config) {
        this.config = config;
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    public OkHttpClient getHttpClient() {
        synchronized (CosXmlService.class) {
            if (sharedClient == null) {
                sharedClient = new OkHttpClient.Builder()
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .build();
            }
            return sharedClient;
        }
    }
}
