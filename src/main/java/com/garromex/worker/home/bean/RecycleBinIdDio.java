/*
 * Wraps a single recycle-bin primary key. The value can be set through the constructor or the
 * setter, and it stays 0 when the empty constructor is used.
 */
package com.garromex.worker.home.bean;

public class RecycleBinIdDio {
    private int recycleBinId;//主键

    public RecycleBinIdDio() {
    }

    public RecycleBinIdDio(int recycleBinId) {
        this.recycleBinId = recycleBinId;
    }

    public int getRecycleBinId() {
        return recycleBinId;
    }

    public void setRecycleBinId(int recycleBinId) {
        this.recycleBinId = recycleBinId;
    }
}
