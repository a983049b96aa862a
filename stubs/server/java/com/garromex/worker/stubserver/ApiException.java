// Stand-in for the app's REST server (UrlUtil.BASE): a business error. The server answers it as the
// envelope {"code": code, "msg": msg, "data": null} with HTTP 200, as the app's callers expect.
package com.garromex.worker.stubserver;

public class ApiException extends RuntimeException {
    public static final int BAD_REQUEST = 400;
    public static final int UNAUTHORIZED = 401;
    public static final int NOT_FOUND = 404;

    public final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
