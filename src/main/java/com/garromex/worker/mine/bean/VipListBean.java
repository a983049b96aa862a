/*
 * Holds the list of plans, used for VIP as well as advanced verification offers: a code, a message
 * and a Data wrapper. Its list holds Vip rows with id, name, level, price text, length in days and
 * an image reference.
 */
package com.garromex.worker.mine.bean;

import java.util.List;

/**
 * Response of the VIP (or advanced verification) plans.
 */
public class VipListBean {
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
         * Null when the reply has no list key.
         */
        private List<Vip> list;

        public List<Vip> getList() {
            return list;
        }

        public void setList(List<Vip> list) {
            this.list = list;
        }

        public static class Vip {
            private int id;
            private String name;
            private int level;
            /**
             * Kept as text, so it shows the server's formatting, e.g. 99.00, and needs parsing
             * before any sum.
             */
            private String price;
            /**
             * Turning this into milliseconds overflows int: 30 days is 30 × 86,400,000 =
             * 2,592,000,000 ms, above 2,147,483,647, so the product must be computed as a long.
             */
            private int duration;//天数
            private String imageUrl;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }
    }
}
