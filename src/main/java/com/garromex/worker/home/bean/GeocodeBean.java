/*
 * Models a reverse-geocoding reply as code, msg and data, where the single value kept is the
 * county code nested under data, result and addressComponent. Reaching it takes four getter calls,
 * getData().getResult().getAddressComponent().getCounty_code(), and any of the first three can
 * return null.
 */
package com.garromex.worker.home.bean;

/**
 * Reverse-geocoding result; county_code keeps the name the geocoder gives it.
 */
public class GeocodeBean {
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
        private Result result;

        public Result getResult() {
            return result;
        }

        public void setResult(Result result) {
            this.result = result;
        }

        public static class Result {
            private AddressComponent addressComponent;

            public AddressComponent getAddressComponent() {
                return addressComponent;
            }

            public void setAddressComponent(AddressComponent addressComponent) {
                this.addressComponent = addressComponent;
            }

            public static class AddressComponent {
                /**
                 * Held as a String, so leading zeros survive that an int field would drop; for
                 * example, "0123" as an int would become 123.
                 */
                private String county_code;

                public String getCounty_code() {
                    return county_code;
                }

                public void setCounty_code(String county_code) {
                    this.county_code = county_code;
                }
            }
        }
    }
}
