/*
 * Read-only string record for one row: its package-private fields have getters but no setters, so
 * only same-package code or reflection can fill them. Each getter returns null for a field that
 * was never assigned.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;

public class YWHuZhuBean implements Serializable {
    String id;

    public String getIsReject() {
        return isReject;
    }

    public String getIsPhotograph() {
        return isPhotograph;
    }

    public String getIsTelephone() {
        return isTelephone;
    }

    /**
     * The three is-flags are strings, so their accepted values depend on the producer, not on this
     * class.
     */
    String isReject;
    String isPhotograph;
    String isTelephone;

    public String getBillDate() {
        return BillDate;
    }

    String BillDate;

    public String getCTelephone() {
        return CTelephone;
    }

    public String getReporter() {
        return Reporter;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    String CTelephone;
    String Reporter;
    String VehicleNo;
    String zhuangtai;




    public String getId() {
        return id;
    }

    public String getZhuangtai() {
        return zhuangtai;
    }
}
