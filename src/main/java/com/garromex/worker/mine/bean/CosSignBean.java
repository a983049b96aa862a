/*
 * Holds the parsed JSON of a request for upload keys. Data names the bucket, region and access
 * domain and the period of validity, and Credentials holds the temporary id, key and session token
 * that must be used together to sign COS uploads until expiredTime.
 */
package com.garromex.worker.mine.bean;

/**
 * Response of temporary Tencent COS upload keys; times are in seconds, as COS expects.
 */
public class CosSignBean {
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Target bucket of the uploads; used with region to address the COS service.
         */
        private String bucket;
        private String region;
        /**
         * Base address that uploaded files are reached through, to which an object's path is
         * joined.
         */
        private String domain;//访问域名
        /**
         * Start of the period in which the credentials may be used.
         */
        private long startTime;
        /**
         * After this time a fresh set of keys must be fetched before uploading again.
         */
        private long expiredTime;
        private Credentials credentials;

        public String getBucket() {
            return bucket;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getExpiredTime() {
            return expiredTime;
        }

        public void setExpiredTime(long expiredTime) {
            this.expiredTime = expiredTime;
        }

        public Credentials getCredentials() {
            return credentials;
        }

        public void setCredentials(Credentials credentials) {
            this.credentials = credentials;
        }

        public static class Credentials {
            /**
             * Temporary key id; without sessionToken it is not accepted.
             */
            private String tmpSecretId;
            private String tmpSecretKey;
            /**
             * Must go with tmpSecretId and tmpSecretKey on each signed request.
             */
            private String sessionToken;

            public String getTmpSecretId() {
                return tmpSecretId;
            }

            public void setTmpSecretId(String tmpSecretId) {
                this.tmpSecretId = tmpSecretId;
            }

            public String getTmpSecretKey() {
                return tmpSecretKey;
            }

            public void setTmpSecretKey(String tmpSecretKey) {
                this.tmpSecretKey = tmpSecretKey;
            }

            public String getSessionToken() {
                return sessionToken;
            }

            public void setSessionToken(String sessionToken) {
                this.sessionToken = sessionToken;
            }
        }
    }
}
