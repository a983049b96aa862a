/*
 * Holds a place-search response: a code, a message and a Data whose pois list holds the places
 * found. Each Pois carries a display name, an address, a lonlat string and two area codes. The
 * bean only stores and returns these values and does no parsing or checking of its own.
 */
package com.garromex.worker.login.bean;

import java.util.List;

/**
 * Places found by a search; lonlat is "longitude,latitude".
 */
public class SearchAddressBean {
    private int code;
    private String msg;
    /**
     * Null until setData is called, so reading getData().getPois() needs a guard for a missing
     * data block.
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
        /**
         * Kept in the order given; nothing here sorts, filters or removes duplicate places.
         */
        private List<Pois> pois;

        public List<Pois> getPois() {
            return pois;
        }

        public void setPois(List<Pois> pois) {
            this.pois = pois;
        }

        public static class Pois {
            private String name;
            private String address;
            /**
             * Held as one string, so numeric use means splitting at the comma and parsing each
             * half; for "116.40,39.90" the first part is the longitude, which is the reverse of a
             * latitude-first pair.
             */
            private String lonlat;
            private String cityCode;
            private String countyCode;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getLonlat() {
                return lonlat;
            }

            public void setLonlat(String lonlat) {
                this.lonlat = lonlat;
            }

            public String getCityCode() {
                return cityCode;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public String getCountyCode() {
                return countyCode;
            }

            public void setCountyCode(String countyCode) {
                this.countyCode = countyCode;
            }
        }
    }
}
