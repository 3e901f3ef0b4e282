/*
 * Holds one schedule record as six String fields, each with a plain getter and setter. Values are
 * stored and returned unchanged, and unset fields read as null. With no serialVersionUID declared,
 * any field change alters the computed serial version.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;

public class Schedule implements Serializable {
    String BillNo;

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String billNo) {
        BillNo = billNo;
    }

    public String getOverallNo() {
        return OverallNo;
    }

    public void setOverallNo(String overallNo) {
        OverallNo = overallNo;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
    }

    String OverallNo;
    String VehicleNo;
    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * The value passes through untouched; no set of allowed values is checked here.
     */
    public String getZhuangtai() {
        return zhuangtai;
    }

    public void setZhuangtai(String zhuangtai) {
        this.zhuangtai = zhuangtai;
    }

    String lastUpdateTime;
    String zhuangtai;
}
