/*
 * The outer class has no members of its own and only encloses TongChouCarItem. That is a static
 * nested record of String fields and a check flag, and it can be created and serialized without
 * any TongChouCar.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;

public class TongChouCar implements Serializable {
    public static class TongChouCarItem implements Serializable{
        /**
         * BCTelephone, BCoordinator, BillNo and OverallNo are private and have getters but no
         * setters. Only code within TongChouCar or reflection can assign them, and otherwise they
         * read null.
         */
        private String BCTelephone;
        private String BCoordinator;
        private String BillNo;
        private String OverallNo;

        /**
         * Starts false for every item; isCheck() and setCheck() expose it as the bean property
         * "check", separate from all data fields.
         */
        boolean isCheck=false;

        public void setBrandTye(String BrandTye) {
            this.BrandTye = BrandTye;
        }

        public String getBrandTye() {
            return this.BrandTye;
        }

        private String BrandTye;

        public void setFrameNo(String FrameNo) {
            this.FrameNo = FrameNo;
        }

        public String getFrameNo() {
            return this.FrameNo;
        }

        private String FrameNo;

        public void setOwner(String Owner) {
            this.Owner = Owner;
        }

        public String getOwner() {
            return this.Owner;
        }

        private String Owner;

        public void setVehicleNo(String VehicleNo) {
            this.VehicleNo = VehicleNo;
        }

        public String getVehicleNo() {
            return this.VehicleNo;
        }

        private String VehicleNo;

        public void setVehicleType(String VehicleType) {
            this.VehicleType = VehicleType;
        }

        public String getVehicleType() {
            return this.VehicleType;
        }

        private String VehicleType;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return this.id;
        }

        private String id;

        public String getBCTelephone() {
            return BCTelephone;
        }

        public String getBCoordinator() {
            return BCoordinator;
        }

        public String getBillNo() {
            return BillNo;
        }

        public String getOverallNo() {
            return OverallNo;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
