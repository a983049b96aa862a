package com.garromex.worker.okHttp.request;

import com.garromex.worker.base.application.MyApplication;
import com.garromex.worker.okHttp.listener.CallBack;

import java.io.IOException;

/**
 * Sends requests asynchronously on the shared MyApplication.mOkHttpClient. get and post do the
 * same thing: the HTTP verb comes from the MRequest. The CallBack reports on the main thread.
 */
public class HttpClient {

    public static void get(MRequest request, CallBack callBack) {
        send(request, callBack);
    }

    public static void post(MRequest request, CallBack callBack) {
        send(request, callBack);
    }

    private static void send(MRequest request, CallBack callBack) {
        try {
            MyApplication.mOkHttpClient.newCall(request.build()).enqueue(callBack);
        } catch (IllegalArgumentException e) {
            // A malformed URL fails like a transport error.
            callBack.onFailure(null, new IOException(e.getMessage(), e));
        }
    }
}
