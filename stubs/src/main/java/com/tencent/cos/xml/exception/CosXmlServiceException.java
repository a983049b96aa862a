// Stand-in for Tencent COS SDK's CosXmlServiceException: the storage server refused the request (non-2xx answer).
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    private final int statusCode;

    public CosXmlServiceException(int statusCode, String errorMessage) {
        super(statusCode + " " + errorMessage);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
