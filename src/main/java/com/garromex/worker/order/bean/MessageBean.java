/*
 * Holds one parsed page of system messages: the server's code and msg, and data wrapping the list.
 * Each message carries the template code that MessageAdapter uses to pick the row title, the text
 * shown in the row, the creation time the row formats, and a nested holder of two int ids.
 */
package com.garromex.worker.order.bean;

import java.util.List;

/**
 * One page of system messages. templateParams carries the ids a message links to.
 */
public class MessageBean {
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
         * Null, not empty, when the response has no list field, so a reader checks it before
         * passing it to the adapter.
         */
        private List<Message> list;

        public List<Message> getList() {
            return list;
        }

        public void setList(List<Message> list) {
            this.list = list;
        }

        public static class Message {
            /**
             * MessageAdapter compares this by exact string against its two invite codes; any other
             * value, null included, gets the plain system message title.
             */
            private String templateCode;
            private String templateContent;
            /**
             * Passed unchanged to ArmsUtil.time2String to build the row's time text.
             */
            private long createTime;
            private TemplateParams templateParams;

            public String getTemplateCode() {
                return templateCode;
            }

            public void setTemplateCode(String templateCode) {
                this.templateCode = templateCode;
            }

            public String getTemplateContent() {
                return templateContent;
            }

            public void setTemplateContent(String templateContent) {
                this.templateContent = templateContent;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public TemplateParams getTemplateParams() {
                return templateParams;
            }

            public void setTemplateParams(TemplateParams templateParams) {
                this.templateParams = templateParams;
            }

            /**
             * Two int ids; a template that sends neither leaves both at 0, and nothing here tells
             * that apart from a real id of 0.
             */
            public static class TemplateParams {
                private int id;
                private int inviteId;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getInviteId() {
                    return inviteId;
                }

                public void setInviteId(int inviteId) {
                    this.inviteId = inviteId;
                }
            }
        }
    }
}
