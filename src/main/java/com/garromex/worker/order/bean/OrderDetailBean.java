/*
 * Holds one order exactly as the server sends it, with ids, status codes, times and money as flat
 * fields. Address, Images and Products are small nested holders, and goodsList reuses the goods
 * type from CheckInfoBean. Products.toString is the only method here that is not a plain getter or
 * setter, so any rule about which fields go together is up to the code that reads them. An int,
 * long, double or boolean missing from the JSON keeps its default of zero or false, and a missing
 * String, list or object stays null.
 */
package com.garromex.worker.order.bean;

import com.garromex.worker.home.bean.CheckInfoBean;

import java.util.List;

/**
 * An order, as listed and in detail. type 1 is a recycle order, other types service orders;
 * publishType 1 is a normal order, 2 an opportunity order bought with points. Times are epoch
 * milliseconds, 0 when unset. distance is not sent: the list fills it in for display.
 */
public class OrderDetailBean {
    /**
     * An int of the same type as the orderId that CheckOrderDio and OperateOrderDio send; orderNo
     * below is a separate string and cannot stand in for it.
     */
    private int orderId;
    private String orderNo;
    private int userId;
    private int inviterUserId;
    /**
     * Only 1 is the recycle kind; every other value, including 0 from a missing field, counts as a
     * service order.
     */
    private int type;
    /**
     * A missing field reads as 0, which is neither 1 nor 2, so a reader that branches on this
     * value needs a default case.
     */
    private int publishType;
    /**
     * A missing field reads as 0, which is outside the four listed steps.
     */
    private int orderStatus;//1 waiting, 2 accepted, 3 in progress, 4 done
    private int quoteStatus;
    private int checkedStatus;
    private int payStatus;
    private int payOrderId;
    private String payChannelCode;
    /**
     * These four are ints, not booleans like dispatchLock, so a reader compares each one to a
     * number instead of testing it as true or false.
     */
    private int isFree;
    private int isPrivate;
    private int isSimulate;
    private int isHomeService;
    /**
     * The only boolean field. Under JavaBean naming its getter isDispatchLock maps to the property
     * name dispatchLock, not isDispatchLock.
     */
    private boolean dispatchLock;
    private String categoryNames;
    private String buyerRemark;
    /**
     * Since 0 means unset, a reader tests for 0 before formatting, or an unset time is shown as
     * the start of the epoch.
     */
    private long bookingTime;
    private long createTime;
    private long completeTime;
    private long unlockTime;
    private String distance;
    private String simulateDistance;
    /**
     * Kept as text, so it is shown as sent and is null when absent.
     */
    private String estimatedPrice;
    /**
     * Money comes in two forms: these three are doubles, while estimatedPrice, differencePrice and
     * quoteAmount are Strings. Sums across the two forms need a parse step, and double arithmetic
     * can show binary rounding; for example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double totalPrice;
    private double totalPayPrice;
    private double serviceFee;
    private String differencePrice;
    private int differencePayStatus;//1 paid
    private String quoteAmount;
    /**
     * Both point values are kept, and nothing in this class chooses between them.
     */
    private int opportunityPoints;
    private int opportunityPointsVip;
    /**
     * Null when the response has no address. Inside it, lat and lng default to 0.0 when missing,
     * which cannot be told apart from a real point at 0,0.
     */
    private Address address;
    /**
     * Each of these lists is null, not empty, when its field is missing, so a reader checks for
     * null before looping over it.
     */
    private List<Images> images;
    private List<Products> products;
    /**
     * Uses CheckInfoBean.Data.GoodsData, not Products, so its fields follow that class instead of
     * the name and count pair below.
     */
    private List<CheckInfoBean.Data.GoodsData> goodsList;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getInviterUserId() {
        return inviterUserId;
    }

    public void setInviterUserId(int inviterUserId) {
        this.inviterUserId = inviterUserId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPublishType() {
        return publishType;
    }

    public void setPublishType(int publishType) {
        this.publishType = publishType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getQuoteStatus() {
        return quoteStatus;
    }

    public void setQuoteStatus(int quoteStatus) {
        this.quoteStatus = quoteStatus;
    }

    public int getCheckedStatus() {
        return checkedStatus;
    }

    public void setCheckedStatus(int checkedStatus) {
        this.checkedStatus = checkedStatus;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(int payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getPayChannelCode() {
        return payChannelCode;
    }

    public void setPayChannelCode(String payChannelCode) {
        this.payChannelCode = payChannelCode;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public int getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public int getIsSimulate() {
        return isSimulate;
    }

    public void setIsSimulate(int isSimulate) {
        this.isSimulate = isSimulate;
    }

    public int getIsHomeService() {
        return isHomeService;
    }

    public void setIsHomeService(int isHomeService) {
        this.isHomeService = isHomeService;
    }

    public boolean isDispatchLock() {
        return dispatchLock;
    }

    public void setDispatchLock(boolean dispatchLock) {
        this.dispatchLock = dispatchLock;
    }

    public String getCategoryNames() {
        return categoryNames;
    }

    public void setCategoryNames(String categoryNames) {
        this.categoryNames = categoryNames;
    }

    public String getBuyerRemark() {
        return buyerRemark;
    }

    public void setBuyerRemark(String buyerRemark) {
        this.buyerRemark = buyerRemark;
    }

    public long getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(long bookingTime) {
        this.bookingTime = bookingTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public long getUnlockTime() {
        return unlockTime;
    }

    public void setUnlockTime(long unlockTime) {
        this.unlockTime = unlockTime;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getSimulateDistance() {
        return simulateDistance;
    }

    public void setSimulateDistance(String simulateDistance) {
        this.simulateDistance = simulateDistance;
    }

    public String getEstimatedPrice() {
        return estimatedPrice;
    }

    public void setEstimatedPrice(String estimatedPrice) {
        this.estimatedPrice = estimatedPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getTotalPayPrice() {
        return totalPayPrice;
    }

    public void setTotalPayPrice(double totalPayPrice) {
        this.totalPayPrice = totalPayPrice;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getDifferencePrice() {
        return differencePrice;
    }

    public void setDifferencePrice(String differencePrice) {
        this.differencePrice = differencePrice;
    }

    public int getDifferencePayStatus() {
        return differencePayStatus;
    }

    public void setDifferencePayStatus(int differencePayStatus) {
        this.differencePayStatus = differencePayStatus;
    }

    public String getQuoteAmount() {
        return quoteAmount;
    }

    public void setQuoteAmount(String quoteAmount) {
        this.quoteAmount = quoteAmount;
    }

    public int getOpportunityPoints() {
        return opportunityPoints;
    }

    public void setOpportunityPoints(int opportunityPoints) {
        this.opportunityPoints = opportunityPoints;
    }

    public int getOpportunityPointsVip() {
        return opportunityPointsVip;
    }

    public void setOpportunityPointsVip(int opportunityPointsVip) {
        this.opportunityPointsVip = opportunityPointsVip;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public List<Images> getImages() {
        return images;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public List<Products> getProducts() {
        return products;
    }

    public void setProducts(List<Products> products) {
        this.products = products;
    }

    public List<CheckInfoBean.Data.GoodsData> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<CheckInfoBean.Data.GoodsData> goodsList) {
        this.goodsList = goodsList;
    }

    public static class Address {
        private String name;
        private String mobile;
        private String detailAddress;
        private String houseNumber;
        private double lat;
        private double lng;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getHouseNumber() {
            return houseNumber;
        }

        public void setHouseNumber(String houseNumber) {
            this.houseNumber = houseNumber;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }
    }

    /**
     * One holder per image, so the JSON maps to an array of objects that each have an imageUrl
     * field, not to a bare array of strings.
     */
    public static class Images {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    /**
     * Shown in a list's string form as "name count".
     */
    public static class Products {
        private String goodsName;
        /**
         * A String, not a number, so toString joins it exactly as sent: goodsName "A" with
         * unitCount "3" gives "A 3".
         */
        private String unitCount;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getUnitCount() {
            return unitCount;
        }

        public void setUnitCount(String unitCount) {
            this.unitCount = unitCount;
        }

        @Override
        public String toString() {
            // String concatenation prints a null field as the word null, so a product with no
            // count shows as "A null".
            return goodsName + " " + unitCount;
        }
    }
}
