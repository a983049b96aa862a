/*
 * Holds the parsed JSON of one page of the recycler's evaluations. It has the same shape as
 * CommentListBean, and the nested Data and Evaluate classes follow the nesting of the JSON object.
 */
package com.garromex.worker.mine.bean;

import java.util.List;

/**
 * Response of one page of evaluations of the recycler.
 */
public class EvaluateListBean {
    /**
     * Status of the request; where this package parses a response, only code 0 leads to reading
     * data.
     */
    private int code;
    /**
     * Server text that can be shown when code is not 0.
     */
    private String msg;
    /**
     * Stays null when the JSON has no data object, so callers check code before reading it.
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

    public static class Data {
        /**
         * Holds only the evaluations of the page that was asked for; null if the JSON has no list.
         */
        private List<Evaluate> list;

        public List<Evaluate> getList() {
            return list;
        }

        public void setList(List<Evaluate> list) {
            this.list = list;
        }

        /**
         * scoreCategoryNames is a comma-separated list of tags.
         */
        public static class Evaluate {
            private String nickname;
            private String avatar;
            private int isAnonymous;//1 匿名
            private String content;
            /**
             * Split on commas, "a,b" gives the two tags shown by EvaluateInfoAdapter; null when
             * the JSON has none.
             */
            private String scoreCategoryNames;
            /**
             * A long, so a time value beyond the int range still parses.
             */
            private long createTime;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getIsAnonymous() {
                return isAnonymous;
            }

            public void setIsAnonymous(int isAnonymous) {
                this.isAnonymous = isAnonymous;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getScoreCategoryNames() {
                return scoreCategoryNames;
            }

            public void setScoreCategoryNames(String scoreCategoryNames) {
                this.scoreCategoryNames = scoreCategoryNames;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }
        }
    }
}
