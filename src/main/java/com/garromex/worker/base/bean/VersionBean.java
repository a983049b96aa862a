/*
 * Wraps the server's answer in code and msg, with a data object that gives the latest version
 * string, its content text, a forceUpdate flag and a download URL.
 */
package com.garromex.worker.base.bean;

/**
 * Response of the app version query. forceUpdate 1 means the update can't be skipped.
 */
public class VersionBean {
    private int code;
    private String msg;
    /**
     * This is null when the response carries no data object.
     */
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

    /**
     * All three Strings here are null if the server omits them; the version field is kept as text
     * and is not parsed here.
     */
    public static class Data {
        private String version;
        private String content;
        /**
         * The flag is read as an int. An absent field leaves 0, which is not the value 1 that
         * marks a forced update.
         */
        private int forceUpdate;
        private String downloadUrl;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(int forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }
    }
}
