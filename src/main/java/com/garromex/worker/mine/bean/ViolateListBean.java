/*
 * Carries one page of the recycler's violations: a code, a message and a Data wrapper whose list
 * holds Violate rows. Each row has its description, deduction amount, the kind of order it came
 * from, its appeal state with the audit reason, and its creation time. The rows sit one level
 * below data, so reading them means getData then getList, and either can be null.
 */
package com.garromex.worker.mine.bean;

import java.util.List;

/**
 * Response of one page of violations.
 */
public class ViolateListBean {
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
         * Null when the key is absent; an empty page gives an empty list only if the reply sends
         * an empty array.
         */
        private List<Violate> list;

        public List<Violate> getList() {
            return list;
        }

        public void setList(List<Violate> list) {
            this.list = list;
        }

        /**
         * orderType 1 recycle order, other service order; appealStatus 0 none, 1 申诉中, 10 成功, other
         * 失败.
         */
        public static class Violate {
            private int id;
            private String description;
            /**
             * Kept as text, so the amount shows as sent, e.g. 5.00 keeps its two decimals, and it
             * must be parsed before any arithmetic.
             */
            private String deductionAmount;//扣款金额
            private int orderType;
            /**
             * A missing key gives 0, the no-appeal state, and any number outside 0, 1 and 10, e.g.
             * 20, falls into the failed case.
             */
            private int appealStatus;
            /**
             * Reviewer's text; null when the reply omits it.
             */
            private String auditReason;
            /**
             * A long, so epoch-scale time values beyond int's range fit.
             */
            private long createTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getDeductionAmount() {
                return deductionAmount;
            }

            public void setDeductionAmount(String deductionAmount) {
                this.deductionAmount = deductionAmount;
            }

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public int getAppealStatus() {
                return appealStatus;
            }

            public void setAppealStatus(int appealStatus) {
                this.appealStatus = appealStatus;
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
