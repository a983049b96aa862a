/*
 * Models the profile reply for the logged-in recycler: a code, a message and one Data record. The
 * record gathers identity, shop, VIP, verification, training, order-taking, deposit and setup
 * flags. Status integers use the meanings listed on Data. Any key the reply omits leaves its field
 * at 0, false or null, so an absent authStatus reads as 0 and an absent hasWorkAddr as false. Each
 * field is private with a getter and setter, so a bean-property mapper binds it by name.
 */
package com.garromex.worker.mine.bean;

/**
 * Response of the logged-in recycler's information. The raw JSON is also cached in MMKV under
 * USERINFO.
 */
public class UserinfoBean {
    private int code;
    private String msg;
    /**
     * Null when the reply carries no data, so callers check it before reading any profile field.
     */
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

    /**
     * Statuses: authStatus 0 未认证, 1 审核中, 2 已认证, 3 失败; trainingStatus 20 学习考试已完成; isAcceptOrder 1
     * 上线; earnestMoneyStatus 1 已缴纳; advancedAuthStatus 1 with advancedAuthEndTime in the future
     * means advanced verification. Times are in milliseconds.
     */
    public static class Data {
        /**
         * A missing key leaves 0, which cannot be told apart from an id that really is 0.
         */
        private int recycleUserId;//回收员用户id
        private int recycleBinId;//回收站id
        private String recycleBinName;
        private String recycleBinLogo;
        private int vendorId;
        private String name;
        private String avatar;
        private String mobile;
        private String intro;//简介
        private String address;//工作地址
        private String categoryNames;//主营类型
        /**
         * A double, so sums like 0.1 plus 0.2 give 0.30000000000000004; format to two decimals
         * before showing the balance.
         */
        private double balance;//余额
        private int vipLevel;
        /**
         * A long because millisecond epoch values are in the trillions, far past int's maximum of
         * 2,147,483,647.
         */
        private long vipEndTime;
        private int firstChargeReward;//首充奖励 0 未领取
        /**
         * A missing key leaves 0, the unverified state, so a reply without this field never reads
         * as verified.
         */
        private int authStatus;
        private int advancedAuthStatus;
        /**
         * Advanced verification needs advancedAuthStatus 1 together with this time lying ahead of
         * now. A missing key leaves 0, which is never in the future, so it does not count as
         * verified.
         */
        private long advancedAuthEndTime;
        /**
         * Only 20 marks study and exam complete; a missing key leaves 0, which is not that value.
         */
        private int trainingStatus;
        /**
         * An int rather than a boolean, so the getter is getIsAcceptOrder and callers compare the
         * value against 1.
         */
        private int isAcceptOrder;
        private int todayReceiveCount;//今日接单数
        private int dispatchOrderCount;//剩余派单次数
        private double earnestMoney;//保证金
        /**
         * A missing key leaves 0, which is not the paid value 1.
         */
        private int earnestMoneyStatus;
        private int shopStatus;//0 未申请 1 已开通 other 审核
        private boolean hasWorkAddr;//是否已设置工作地址
        private boolean hasMainCategory;//是否已设置主营类型

        public int getRecycleUserId() {
            return recycleUserId;
        }

        public void setRecycleUserId(int recycleUserId) {
            this.recycleUserId = recycleUserId;
        }

        public int getRecycleBinId() {
            return recycleBinId;
        }

        public void setRecycleBinId(int recycleBinId) {
            this.recycleBinId = recycleBinId;
        }

        public String getRecycleBinName() {
            return recycleBinName;
        }

        public void setRecycleBinName(String recycleBinName) {
            this.recycleBinName = recycleBinName;
        }

        public String getRecycleBinLogo() {
            return recycleBinLogo;
        }

        public void setRecycleBinLogo(String recycleBinLogo) {
            this.recycleBinLogo = recycleBinLogo;
        }

        public int getVendorId() {
            return vendorId;
        }

        public void setVendorId(int vendorId) {
            this.vendorId = vendorId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCategoryNames() {
            return categoryNames;
        }

        public void setCategoryNames(String categoryNames) {
            this.categoryNames = categoryNames;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(int vipLevel) {
            this.vipLevel = vipLevel;
        }

        public long getVipEndTime() {
            return vipEndTime;
        }

        public void setVipEndTime(long vipEndTime) {
            this.vipEndTime = vipEndTime;
        }

        public int getFirstChargeReward() {
            return firstChargeReward;
        }

        public void setFirstChargeReward(int firstChargeReward) {
            this.firstChargeReward = firstChargeReward;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public int getAdvancedAuthStatus() {
            return advancedAuthStatus;
        }

        public void setAdvancedAuthStatus(int advancedAuthStatus) {
            this.advancedAuthStatus = advancedAuthStatus;
        }

        public long getAdvancedAuthEndTime() {
            return advancedAuthEndTime;
        }

        public void setAdvancedAuthEndTime(long advancedAuthEndTime) {
            this.advancedAuthEndTime = advancedAuthEndTime;
        }

        public int getTrainingStatus() {
            return trainingStatus;
        }

        public void setTrainingStatus(int trainingStatus) {
            this.trainingStatus = trainingStatus;
        }

        public int getIsAcceptOrder() {
            return isAcceptOrder;
        }

        public void setIsAcceptOrder(int isAcceptOrder) {
            this.isAcceptOrder = isAcceptOrder;
        }

        public int getTodayReceiveCount() {
            return todayReceiveCount;
        }

        public void setTodayReceiveCount(int todayReceiveCount) {
            this.todayReceiveCount = todayReceiveCount;
        }

        public int getDispatchOrderCount() {
            return dispatchOrderCount;
        }

        public void setDispatchOrderCount(int dispatchOrderCount) {
            this.dispatchOrderCount = dispatchOrderCount;
        }

        public double getEarnestMoney() {
            return earnestMoney;
        }

        public void setEarnestMoney(double earnestMoney) {
            this.earnestMoney = earnestMoney;
        }

        public int getEarnestMoneyStatus() {
            return earnestMoneyStatus;
        }

        public void setEarnestMoneyStatus(int earnestMoneyStatus) {
            this.earnestMoneyStatus = earnestMoneyStatus;
        }

        public int getShopStatus() {
            return shopStatus;
        }

        public void setShopStatus(int shopStatus) {
            this.shopStatus = shopStatus;
        }

        /**
         * A boolean getter with the is prefix keeps the bean property named hasWorkAddr, matching
         * the field and the reply key.
         */
        public boolean isHasWorkAddr() {
            return hasWorkAddr;
        }

        public void setHasWorkAddr(boolean hasWorkAddr) {
            this.hasWorkAddr = hasWorkAddr;
        }

        /**
         * Same naming as isHasWorkAddr, so the bean property stays hasMainCategory.
         */
        public boolean isHasMainCategory() {
            return hasMainCategory;
        }

        public void setHasMainCategory(boolean hasMainCategory) {
            this.hasMainCategory = hasMainCategory;
        }
    }
}
