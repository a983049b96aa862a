package com.garromex.worker.okHttp.listener;

/**
 * Result of a request, called on the main thread.
 */
public interface CallBackListener {
    /**
     * @param data the response body as a String (the raw JSON envelope), whatever its code
     */
    void onSuccess(Object data);

    /**
     * @param error the IOException, or a String with the HTTP status and body
     */
    void onFailure(Object error);
}
