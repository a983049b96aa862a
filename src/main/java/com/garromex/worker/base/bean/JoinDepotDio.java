/*
 * Pairs a chosen depot's int id with an area id String in one request body. The no-argument
 * constructor leaves recycleBinId at 0 and areaId null until the setters run.
 */
package com.garromex.worker.base.bean;

/**
 * Request body for applying to join a depot of the given area.
 */
public class JoinDepotDio {
    private int recycleBinId;
    private String areaId;

    public JoinDepotDio() {
    }

    public JoinDepotDio(int recycleBinId, String areaId) {
        this.recycleBinId = recycleBinId;
        this.areaId = areaId;
    }

    public int getRecycleBinId() {
        return recycleBinId;
    }

    public void setRecycleBinId(int recycleBinId) {
        this.recycleBinId = recycleBinId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }
}
