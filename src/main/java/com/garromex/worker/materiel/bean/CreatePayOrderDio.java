/*
 * Builds the order request from line items, an address id and the receiver's name and phone. Each
 * Items pairs a SKU id with a count. The outer constructor takes the list and then the three
 * receiver values in that order, and nothing here checks or totals them.
 */
package com.garromex.worker.materiel.bean;

import java.util.List;

/**
 * Request body that creates a material goods order: the line items, the chosen address and the
 * receiver.
 */
public class CreatePayOrderDio {
    /**
     * Stored by reference, so the caller's list becomes the body's list; an empty or null list is
     * passed on unchanged.
     */
    private List<Items> items;
    /**
     * An address id of the kind held by AddressBean; it is 0 when never set.
     */
    private int addressId;//收货地址id
    private String receiverName;//收货人
    private String receiverMobile;//收货人电话

    public CreatePayOrderDio() {
    }

    public CreatePayOrderDio(List<Items> items, int addressId, String receiverName, String receiverMobile) {
        this.items = items;
        this.addressId = addressId;
        this.receiverName = receiverName;
        this.receiverMobile = receiverMobile;
    }

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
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

    /**
     * One line item: a SKU and how many of it.
     */
    public static class Items {
        private int skuId;
        /**
         * Quantity of the SKU; this class keeps whatever int it is given.
         */
        private int count;

        public Items() {
        }

        /**
         * The SKU id comes first, then the count; both are ints, so swapping them still compiles.
         */
        public Items(int skuId, int count) {
            this.skuId = skuId;
            this.count = count;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
