/*
 * Carries one page of past withdrawals: a code, a message and a Data wrapper whose list holds
 * Record rows. Each row has the channel, the payee name and account, the amount, the fee, the
 * review status with its reason, and the creation time. Absent keys leave numbers at 0 and text at
 * null, so a row missing status reads as 0, the processing state.
 */
package com.garromex.worker.mine.bean;

import java.util.List;

/**
 * Response of one page of withdrawals.
 */
public class WithdrawRecordBean {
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
        private List<Record> list;

        public List<Record> getList() {
            return list;
        }

        public void setList(List<Record> list) {
            this.list = list;
        }

        /**
         * type 1 Alipay, other WeChat; status 0 处理中, 10 待打款, 11 已驳回, 20 成功, other 失败.
         */
        public static class Record {
            private int id;
            /**
             * Only 1 is Alipay. A missing key leaves 0, which falls into the other branch and
             * reads as WeChat.
             */
            private int type;
            private String name;
            private String accountNo;
            /**
             * Both price and feePrice are doubles, so combining them can give results like
             * 0.30000000000000004; round to two decimals for display.
             */
            private double price;
            private double feePrice;//手续费
            /**
             * Any value outside 0, 10, 11 and 20, e.g. 30, reads as failed.
             */
            private int status;
            /**
             * Reviewer's text; null when the reply omits it.
             */
            private String auditReason;
            private long createTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAccountNo() {
                return accountNo;
            }

            public void setAccountNo(String accountNo) {
                this.accountNo = accountNo;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getFeePrice() {
                return feePrice;
            }

            public void setFeePrice(double feePrice) {
                this.feePrice = feePrice;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getAuditReason() {
                return auditReason;
            }

            public void setAuditReason(String auditReason) {
                this.auditReason = auditReason;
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
