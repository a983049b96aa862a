/*
 * Holds a response envelope whose Data wraps a list of Record entries, each a dispatch status, a
 * creation time, a distance and the user it went to, whose only field is a name. Reading a user's
 * name passes through data, list, record and user, and each of these may be null when the response
 * leaves it out.
 */
package com.garromex.worker.home.bean;

import java.util.List;

/**
 * One page of order-dispatch records; distance is in metres.
 */
public class SendOrderRecordBean {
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
        private List<Record> list;

        public List<Record> getList() {
            return list;
        }

        public void setList(List<Record> list) {
            this.list = list;
        }

        public static class Record {
            /**
             * Any value other than 0 or 1 falls in the failed group, so a status value not listed
             * here would show as a failure.
             */
            private int status;//0 dispatching, 1 dispatched, other failed
            /**
             * A long stored as given, with no unit fixed by this class.
             */
            private long createTime;
            /**
             * Held in metres as a double. Showing kilometres means dividing by 1000, so 1530.0
             * becomes 1.53.
             */
            private double distance;
            /**
             * user is null when absent, so guard it before calling getName.
             */
            private User user;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public User getUser() {
                return user;
            }

            public void setUser(User user) {
                this.user = user;
            }

            public static class User {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
