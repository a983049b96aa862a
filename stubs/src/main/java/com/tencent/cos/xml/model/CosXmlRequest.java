// Stand-in for Tencent COS SDK's CosXmlRequest: a storage request on a bucket, signed with the credentials set on it.
package com.tencent.cos.xml.model;

import com.tencent.qcloud.core.auth.QCloudCredentials;

public abstract class CosXmlRequest {
    private final String bucket;
    private QCloudCredentials credential;

    protected CosXmlRequest(String bucket) {
        this.bucket = bucket;
    }

    public String getBucket() {
        return bucket;
    }

    public void setCredential(QCloudCredentials credential) {
        this.credential = credential;
    }

    public QCloudCredentials getCredential() {
        return credential;
    }
}
