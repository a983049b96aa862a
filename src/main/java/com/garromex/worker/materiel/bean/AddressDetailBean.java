/*
 * Wraps one address response: a code, a message and a Data block with the contact, area, address
 * text, house number, coordinates and default flag. Unlike the list row it adds lng and lat, but
 * it carries no id, so an edit of this address has to take the id from the caller.
 */
package com.garromex.worker.materiel.bean;

/**
 * Response of one address, loaded to fill the edit form.
 */
public class AddressDetailBean {
    /**
     * Status value of the response; this class does not interpret it.
     */
    private int code;
    private String msg;
    /**
     * Null until set; the address fields are read through getData(), which should be checked
     * first.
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

    public static class Data {
        private String name;//联系人
        private String mobile;//联系电话
        private String areaId;//地区id
        private String detailAddress;//地址
        private String houseNumber;//门牌号
        /**
         * The coordinates are strings, the same type as in CreateAddressDio, so they can be copied
         * into an edit request without conversion.
         */
        private String lng;//经度
        private String lat;//纬度
        /**
         * A new Data holds false, so a missing flag reads as not default.
         */
        private boolean defaultStatus;//是否默认地址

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

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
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

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public boolean isDefaultStatus() {
            return defaultStatus;
        }

        public void setDefaultStatus(boolean defaultStatus) {
            this.defaultStatus = defaultStatus;
        }
    }
}
