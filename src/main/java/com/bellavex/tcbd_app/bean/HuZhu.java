/*
 * Serves only as an outer name for the static HuZhuItem record, since HuZhu itself has no fields
 * or methods.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;

public class HuZhu implements Serializable {

    public static class HuZhuItem implements Serializable{
        /**
         * Eight package-private String fields with getters only. The class has no setters, so
         * values are assigned by code that writes the fields directly.
         */
        String State,VehicleNo,InsureNo,
                DangerDate,CompensateTotalAmount,
                BillNo,OverallNo,id;

        public String getState() {
            return State;
        }

        public String getVehicleNo() {
            return VehicleNo;
        }

        public String getInsureNo() {
            return InsureNo;
        }

        public String getDangerDate() {
            return DangerDate;
        }

        public String getCompensateTotalAmount() {
            return CompensateTotalAmount;
        }

        public String getBillNo() {
            return BillNo;
        }

        public String getOverallNo() {
            return OverallNo;
        }

        public String getId() {
            return id;
        }
    }
}
