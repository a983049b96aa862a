/*
 * Carries one reward application: a car sticker SKU, a garment SKU, the receiver's name, mobile
 * number, area id and detailed address, and the order id. The seven-argument constructor fills
 * everything at once, and the setters change single fields afterwards.
 */
package com.garromex.worker.mine.bean;

/**
 * Description:申请赏金Dio
 */
public class SubmitRewardDio {
    /**
     * All six strings start as null. receiverAreaId is kept as a String, not a number, so callers
     * pass it through as text.
     */
    private String carStickerSku, garmentSku, receiverName, receiverMobile, receiverAreaId, receiverDetailAddress;
    /**
     * Starts at 0 when the no-argument constructor is used.
     */
    private int orderId;

    public SubmitRewardDio() {
    }

    /**
     * Six String parameters sit side by side here. Swapping two of them still compiles but stores
     * the values in the wrong fields, so keep callers in this exact order.
     */
    public SubmitRewardDio(String carStickerSku, String garmentSku, String receiverName, String receiverMobile, String receiverAreaId, String receiverDetailAddress, int orderId) {
        this.carStickerSku = carStickerSku;
        this.garmentSku = garmentSku;
        this.receiverName = receiverName;
        this.receiverMobile = receiverMobile;
        this.receiverAreaId = receiverAreaId;
        this.receiverDetailAddress = receiverDetailAddress;
        this.orderId = orderId;
    }

    public String getCarStickerSku() {
        return carStickerSku;
    }

    public void setCarStickerSku(String carStickerSku) {
        this.carStickerSku = carStickerSku;
    }

    public String getGarmentSku() {
        return garmentSku;
    }

    public void setGarmentSku(String garmentSku) {
        this.garmentSku = garmentSku;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public String getReceiverAreaId() {
        return receiverAreaId;
    }

    public void setReceiverAreaId(String receiverAreaId) {
        this.receiverAreaId = receiverAreaId;
    }

    public String getReceiverDetailAddress() {
        return receiverDetailAddress;
    }

    public void setReceiverDetailAddress(String receiverDetailAddress) {
        this.receiverDetailAddress = receiverDetailAddress;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
