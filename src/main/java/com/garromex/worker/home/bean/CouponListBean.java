/*
 * Wraps a list of coupons in a code, msg and data reply, reached through getData().getList(); each
 * level stays null if it was never set, so each step needs its own null check.
 */
package com.garromex.worker.home.bean;

import java.util.List;

/**
 * One page of the user's coupons.
 */
public class CouponListBean {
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
         * Stays null until setList is called, so a missing list and an empty page are two
         * different states.
         */
        private List<Coupon> list;

        public List<Coupon> getList() {
            return list;
        }

        public void setList(List<Coupon> list) {
            this.list = list;
        }

        public static class Coupon {
            private int id;
            private String name;
            /**
             * Kept as text rather than a number, so any arithmetic on the discount needs an
             * explicit parse first.
             */
            private String discountPrice;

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

            public String getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(String discountPrice) {
                this.discountPrice = discountPrice;
            }
        }
    }
}
