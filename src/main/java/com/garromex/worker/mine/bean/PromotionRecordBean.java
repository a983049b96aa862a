/*
 * Holds one page of promoted users: a code, a message and a Data wrapping Record rows. Each Record
 * has a creation time and a nested User that carries only a mobile number. This User is a
 * different class from GoodsOrderInfoBean's buyer User, despite the shared name.
 */
package com.garromex.worker.mine.bean;

import java.util.List;

/**
 * Response of one page of promoted users.
 */
public class PromotionRecordBean {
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
        private List<Record> list;

        public List<Record> getList() {
            return list;
        }

        public void setList(List<Record> list) {
            this.list = list;
        }

        public static class Record {
            /**
             * The time is kept as a long and reads 0 when the reply omits it.
             */
            private long createTime;
            private User user;

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public User getUser() {
                return user;
            }

            public void setUser(User user) {
                this.user = user;
            }

            public static class User {
                /**
                 * The mobile number is the promoted user's only field. It is kept as sent, with no
                 * masking done here.
                 */
                private String mobile;

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }
            }
        }
    }
}
