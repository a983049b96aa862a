/*
 * Models the JSON of a custom IM message, which MessageAdapter parses with Gson before reading
 * notice.templateContent. Gson matches JSON keys to these field names and fills only the keys
 * present. So a payload without a recycleBinInfo key leaves that field null, and one without a
 * notice key leaves notice null.
 */
package com.garromex.worker.message.bean;

/**
 * Payload of a custom IM message. A "BinInvite" action carries recycleBinInfo; a system notice
 * carries notice.
 */
public class CustomInfoBean {
    /**
     * A free string; this class does not restrict it to known actions.
     */
    private String action;
    private RecycleBinInfo recycleBinInfo;
    private Notice notice;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public RecycleBinInfo getRecycleBinInfo() {
        return recycleBinInfo;
    }

    public void setRecycleBinInfo(RecycleBinInfo recycleBinInfo) {
        this.recycleBinInfo = recycleBinInfo;
    }

    public Notice getNotice() {
        return notice;
    }

    public void setNotice(Notice notice) {
        this.notice = notice;
    }

    /**
     * Used for a "BinInvite" action; recycleBinId is 0 and binName null when their keys are
     * missing.
     */
    public static class RecycleBinInfo {
        private int recycleBinId;
        private String binName;

        public int getRecycleBinId() {
            return recycleBinId;
        }

        public void setRecycleBinId(int recycleBinId) {
            this.recycleBinId = recycleBinId;
        }

        public String getBinName() {
            return binName;
        }

        public void setBinName(String binName) {
            this.binName = binName;
        }
    }

    /**
     * MessageAdapter shows templateContent as the body of each custom message in the system notice
     * list.
     */
    public static class Notice {
        private String templateContent;

        public String getTemplateContent() {
            return templateContent;
        }

        public void setTemplateContent(String templateContent) {
            this.templateContent = templateContent;
        }
    }
}
