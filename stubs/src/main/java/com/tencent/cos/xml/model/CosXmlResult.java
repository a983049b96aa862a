// Stand-in for Tencent COS SDK's CosXmlResult: HTTP status of a storage request and the URL of the object it wrote.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String httpMessage;
    public String accessUrl;
}
