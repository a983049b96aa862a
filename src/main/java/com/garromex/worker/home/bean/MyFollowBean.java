/*
 * Models one page of followed depots as code, msg and Data. Data's list holds Follow entries, each
 * with a depot id, a createTime and a nested RecycleBin giving the depot's name and avatar. A row
 * is read as getData().getList().get(i), and its name through getRecycleBin().getRecycleBinName(),
 * with a null check on each object along the way.
 */
package com.garromex.worker.home.bean;

import java.util.List;

/**
 * One page of followed depots.
 */
public class MyFollowBean {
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
        private List<Follow> list;

        public List<Follow> getList() {
            return list;
        }

        public void setList(List<Follow> list) {
            this.list = list;
        }

        public static class Follow {
            /**
             * The only id in a Follow row; the nested RecycleBin holds no id, so any lookup of the
             * depot must go through this value.
             */
            private int recycleBinId;
            private long createTime;
            private RecycleBin recycleBin;

            public int getRecycleBinId() {
                return recycleBinId;
            }

            public void setRecycleBinId(int recycleBinId) {
                this.recycleBinId = recycleBinId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public RecycleBin getRecycleBin() {
                return recycleBin;
            }

            public void setRecycleBin(RecycleBin recycleBin) {
                this.recycleBin = recycleBin;
            }

            /**
             * A third RecycleBin shape in this package, holding just name and avatar; it is a
             * separate type from the ones in DeliverInfoBean and DeliverListBean, so values cannot
             * be assigned across them.
             */
            public static class RecycleBin {
                private String recycleBinName;
                private String avatar;

                public String getRecycleBinName() {
                    return recycleBinName;
                }

                public void setRecycleBinName(String recycleBinName) {
                    this.recycleBinName = recycleBinName;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }
            }
        }
    }
}
