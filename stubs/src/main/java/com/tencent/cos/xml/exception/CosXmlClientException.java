// Stand-in for Tencent COS SDK's CosXmlClientException: a request that failed on the client side (bad argument,
// missing file, missing or expired credentials, network error).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public static final int INVALID_ARGUMENT = 10000;
    public static final int INVALID_CREDENTIALS = 10001;
    public static final int SOURCE_NOT_FOUND = 10003;
    public static final int IO_ERROR = 10006;

    public final int errorCode;

    public CosXmlClientException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
