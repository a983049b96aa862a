/*
 * Carries the reply for invitation reward tiers: a code, a message and a list of Data rows. Each
 * row is one tier with its target invite count, the user's running invite total, the reward kind
 * and amount, and whether the reward was claimed. The list stays null, not empty, when the reply
 * has no data key.
 */
package com.garromex.worker.mine.bean;

import java.util.List;

/**
 * Response of the invitation tasks.
 */
public class TaskListBean {
    private int code;
    private String msg;
    /**
     * Null when the key is absent, while an empty JSON array gives an empty list, so callers
     * handle both cases.
     */
    private List<Data> data;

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

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * rewardType 1 service-fee coupon, other depot top card. receive is true once the reward has
     * been taken.
     */
    public static class Data {
        private int id;
        private int rewardType;
        /**
         * A double, so an amount such as 0.1 is held in binary floating point and is not an exact
         * decimal.
         */
        private double rewardValue;
        private int inviteUserCount;//目标人数
        /**
         * Compared with inviteUserCount, e.g. 4 invited against a target of 5 leaves 1 more to
         * invite.
         */
        private int inviteUserTotalCount;//已邀请人数
        /**
         * Defaults to false, so a row without the key reads as unclaimed.
         */
        private boolean receive;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getRewardType() {
            return rewardType;
        }

        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

        public double getRewardValue() {
            return rewardValue;
        }

        public void setRewardValue(double rewardValue) {
            this.rewardValue = rewardValue;
        }

        public int getInviteUserCount() {
            return inviteUserCount;
        }

        public void setInviteUserCount(int inviteUserCount) {
            this.inviteUserCount = inviteUserCount;
        }

        public int getInviteUserTotalCount() {
            return inviteUserTotalCount;
        }

        public void setInviteUserTotalCount(int inviteUserTotalCount) {
            this.inviteUserTotalCount = inviteUserTotalCount;
        }

        public boolean isReceive() {
            return receive;
        }

        public void setReceive(boolean receive) {
            this.receive = receive;
        }
    }
}
