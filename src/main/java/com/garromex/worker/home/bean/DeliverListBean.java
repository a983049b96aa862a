/*
 * Carries one page of delivery orders as a code, msg and Data wrapper whose list holds Deliver
 * entries. Each Deliver gives the order id, the depot id, status and settlement codes, creation
 * time, total price and a nested RecycleBin with the depot's name, avatar, address and mobile.
 * Callers read a row through getData().getList().get(i) and must guard each level against null.
 */
package com.garromex.worker.home.bean;

import java.util.List;

/**
 * One page of delivery (warehouse-in) orders.
 */
public class DeliverListBean {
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
         * Holds just the entries of this page and is null until set; this class keeps no page
         * number or total count.
         */
        private List<Deliver> list;

        public List<Deliver> getList() {
            return list;
        }

        public void setList(List<Deliver> list) {
            this.list = list;
        }

        public static class Deliver {
            /**
             * id identifies the order while recycleBinId identifies the depot; both read 0 when
             * absent, so a 0 here means the value was either not set or was sent as 0.
             */
            private int id;
            private int recycleBinId;
            private int status;//0 awaiting check, 10 done, other cancelled
            private int settlementStatus;//0 unsettled, 10 settling, 20 settled, other failed
            private long createTime;
            /**
             * Held as a double; formatting it with String.format("%.2f", totalPrice) turns 12.5
             * into "12.50" and hides binary rounding tails.
             */
            private double totalPrice;
            private RecycleBin recycleBin;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getRecycleBinId() {
                return recycleBinId;
            }

            public void setRecycleBinId(int recycleBinId) {
                this.recycleBinId = recycleBinId;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getSettlementStatus() {
                return settlementStatus;
            }

            public void setSettlementStatus(int settlementStatus) {
                this.settlementStatus = settlementStatus;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }

            public RecycleBin getRecycleBin() {
                return recycleBin;
            }

            public void setRecycleBin(RecycleBin recycleBin) {
                this.recycleBin = recycleBin;
            }

            /**
             * Unlike the RecycleBin in DeliverInfoBean, this one also carries mobile; the two
             * classes are separate types even though they share three field names.
             */
            public static class RecycleBin {
                private String recycleBinName;
                private String avatar;
                private String address;
                private String mobile;

                public String getRecycleBinName() {
                    return recycleBinName;
                }

                public void setRecycleBinName(String recycleBinName) {
                    this.recycleBinName = recycleBinName;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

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
