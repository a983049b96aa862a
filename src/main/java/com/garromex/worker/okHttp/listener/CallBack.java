package com.garromex.worker.okHttp.listener;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Hands the result of an OkHttp call to a CallBackListener on the main thread. Any 2xx body goes
 * to onSuccess as a String, whatever business code it holds: callers check getCode() themselves.
 * A transport error, or an HTTP status other than 2xx, goes to onFailure.
 */
public class CallBack implements Callback {
    private final CallBackListener listener;
    /**
     * The screen that asked. When it is an Activity that is already destroyed, the result is
     * dropped, since the views it would update are gone.
     */
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CallBack(CallBackListener listener) {
        this(listener, null);
    }

    public CallBack(CallBackListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        deliver(false, e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        String body;
        try (ResponseBody responseBody = response.body()) {
            body = responseBody == null ? "" : responseBody.string();
        } catch (IOException e) {
            deliver(false, e);
            return;
        }
        if (response.isSuccessful()) {
            deliver(true, body);
        } else {
            deliver(false, "HTTP " + response.code() + " " + body);
        }
    }

    /**
     * Posts the result to the main looper.
     */
    private void deliver(boolean success, Object result) {
        handler.post(() -> {
            if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                return;
            }
            if (success) {
                listener.onSuccess(result);
            } else {
                listener.onFailure(result);
            }
        });
    }
}
