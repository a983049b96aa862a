/*
 * Holds the parsed JSON of one page of earnest-money records, filled by fastjson through the
 * setters; each Record has a title, a direction type, an amount and a time.
 */
package com.garromex.worker.mine.bean;

import java.util.List;

/**
 * Response of one page of earnest-money records.
 */
public class EarnestRecordBean {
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

        /**
         * type 1 is money paid in; any other type is money taken out.
         */
        public static class Record {
            private String title;
            /**
             * Only 1 is money in, so the sign or colour of an amount is chosen from this field,
             * not from price.
             */
            private int type;
            /**
             * A double, so amounts such as 0.1 may carry binary rounding; format it to two places
             * before showing it.
             */
            private double price;
            /**
             * A long, so a time value beyond the int range still parses.
             */
            private long createTime;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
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
