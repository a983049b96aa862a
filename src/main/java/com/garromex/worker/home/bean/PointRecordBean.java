/*
 * Holds one response envelope whose Data wraps a list of Record entries, each a titled point
 * change with a type, an amount and a creation time. A reader goes through getData, then getList,
 * then each Record, and any of these may be null when absent.
 */
package com.garromex.worker.home.bean;

import java.util.List;

/**
 * One page of point records; bizType 1 is a gain.
 */
public class PointRecordBean {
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
            private String title;
            /**
             * The class comment gives a meaning only to 1. Other values carry no meaning here, so
             * code that branches on the type should treat 1 as the one defined case.
             */
            private int bizType;
            /**
             * price is an int, unlike the string amounts of PointListBean, so it can be summed or
             * shown without parsing.
             */
            private int price;
            /**
             * createTime is a long stored as given, and this class does not fix its unit.
             */
            private long createTime;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getBizType() {
                return bizType;
            }

            public void setBizType(int bizType) {
                this.bizType = bizType;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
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
