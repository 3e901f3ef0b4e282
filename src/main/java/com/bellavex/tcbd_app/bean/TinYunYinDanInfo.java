/*
 * Holds one detail record as package-private String fields, exposed through getters only, plus a
 * list of nested TuiTongYinDanInfo_tcInfo rows. No top-level field has a setter, so values come
 * from same-package code or reflection, and unset fields read null. The row class is inner, so
 * each row references its enclosing record and is serialized along with it. The row's open flag is
 * its only state with a setter.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TinYunYinDanInfo implements Serializable{
    String BillNo;

    public String getStopID() {
        return StopID;
    }

    String StopID;

    public String getIsHiding() {
        return isHiding;
    }

    /**
     * isHiding, isVehicleDamage, isAuditAuthority and isUpdateAuthority are Strings, not booleans;
     * this class defines no accepted values and does no conversion.
     */
    String isHiding;

    public String getIsVehicleDamage() {
        return isVehicleDamage;
    }

    String isVehicleDamage;

    public String getOverallID() {
        return OverallID;
    }

    String OverallID;

    public String getStopStartDate() {
        return StopStartDate;
    }

    /**
     * StopStartDate, StopEndDate, StopBackStartDate and StopBackEndDate are four independent
     * Strings; nothing here enforces that an end follows its start.
     */
    String StopStartDate;

    public String getStopEndDate() {
        return StopEndDate;
    }

    String StopEndDate;

    public String getStopBackStartDate() {
        return StopBackStartDate;
    }

    String StopBackStartDate;

    public String getStopBackEndDate() {
        return StopBackEndDate;
    }

    String StopBackEndDate;

    public String getPicture() {
        return Picture;
    }

    String Picture;

    public String getIsAuditAuthority() {
        return isAuditAuthority;
    }

    String isAuditAuthority;

    public String getIsUpdateAuthority() {
        return isUpdateAuthority;
    }

    String isUpdateAuthority;

    String workFlowStatus;

    public String getWorkFlowStatus() {
        return workFlowStatus;
    }

    public String getDisplay() {
        return display;
    }

    public String getCurNode() {
        return curNode;
    }

    String display;
    String curNode;

    String DeptFullName;
    String EmpFullName;
    String EmployeeID;

    public String getDeptFullName() {
        return DeptFullName;
    }

    public String getEmpFullName() {
        return EmpFullName;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public String getDepartmentCode() {
        return DepartmentCode;
    }

    String DepartmentCode;

    public String getId() {
        return id;
    }

    String id;


    public String getOverallNo() {
        return OverallNo;
    }

    String OverallNo;

    public String getVehicleNo() {
        return VehicleNo;
    }

    String VehicleNo;

    public String getStartDate() {
        return StartDate;
    }

    String StartDate;

    public String getEndDate() {
        return EndDate;
    }

    String EndDate;

    public String getBillNo() {
        return BillNo;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this record; it
     * stays null until the field is assigned.
     */
    public ArrayList<TuiTongYinDanInfo_tcInfo> getTABLENAME_tblOverallPlanningDet1() {
        return TABLENAME_tblOverallPlanningDet1;
    }

    ArrayList<TuiTongYinDanInfo_tcInfo> TABLENAME_tblOverallPlanningDet1;
    public class TuiTongYinDanInfo_tcInfo implements Serializable{
        String OverallType;

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        /**
         * Starts false for each row and is exposed as the bean property "open".
         */
        boolean isOpen = false;

        public String getOverallType() {
            return OverallType;
        }

        public String getPersonnelLiability() {
            return PersonnelLiability;
        }

        public String getQty() {
            return Qty;
        }

        public String getProvince() {
            return Province;
        }

        public String getDeductiblePercent() {
            return DeductiblePercent;
        }

        public String getOverallAmount() {
            return OverallAmount;
        }

        public String getOverallCost() {
            return OverallCost;
        }

        /**
         * Qty, DeductiblePercent and the amount and cost fields are Strings; no number parsing,
         * rounding or range check happens in this class.
         */
        String PersonnelLiability;
        String Qty;
        String Province;
        String DeductiblePercent;
        String OverallAmount;
        String OverallCost;

        public String getAfterFoldingAmount() {
            return AfterFoldingAmount;
        }

        String AfterFoldingAmount;

    }
}
