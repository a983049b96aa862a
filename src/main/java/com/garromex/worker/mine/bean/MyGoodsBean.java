/*
 * Holds one page of the recycler's own shop goods: a code, a message and a Data wrapping the list
 * of Goods rows, each with an id, name, picture, price and shelf status. Only the list is carried,
 * with no page number or total in this bean.
 */
package com.garromex.worker.mine.bean;

import java.util.List;

/**
 * Response of one page of the recycler's shop goods.
 */
public class MyGoodsBean {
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
         * This is null when the reply has no list, which is how a missing list is told apart from
         * an empty page.
         */
        private List<Goods> list;

        public List<Goods> getList() {
            return list;
        }

        public void setList(List<Goods> list) {
            this.list = list;
        }

        /**
         * status 1 on the shelf, 0 off it (only then can it be deleted).
         */
        public static class Goods {
            private int id;
            private String name;
            private String picUrl;
            private String price;
            /**
             * By the class comment, 1 means on the shelf and 0 means off it, and deletion is
             * allowed only at 0. An unset status therefore reads as off the shelf.
             */
            private int status;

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

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
