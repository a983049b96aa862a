// Stand-in for Tencent Cloud qcloud-foundation's QCloudCredentials: the secret ID and key an upload is signed with.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
    String getSecretId();

    String getSecretKey();
}
