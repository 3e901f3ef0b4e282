/*
 * Groups two lists: TinYunItem records and key/value workFlowNode pairs. Both lists have getters
 * only and are never created here, so they stay null until same-package code or reflection assigns
 * them. Each getter hands back the stored list itself. Both nested classes are inner (non-static),
 * so every element keeps a reference to its TinYun, and serializing an element also writes the
 * enclosing object.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TinYun implements Serializable {
    ArrayList<TinYunItem> list;

    public ArrayList<TinYunItem> getList() {
        return list;
    }

    ArrayList<workFlowNode> workFlowNodeList;

    public ArrayList<workFlowNode> getWorkFlowNodeList() {
        return workFlowNodeList;
    }

    /**
     * One key/value pair of Strings, with getters only. Its name matches the String field
     * workFlowNode in TinYunItem, but types and fields live in separate namespaces, so the two do
     * not clash.
     */
    public class workFlowNode implements Serializable {
        String key;
        String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * A record of String fields, most of them private with setters that store the value as given.
     * EndDate and StartDate are package-private and have getters only.
     */
    public class TinYunItem implements Serializable{
        private String BillNo;
        /**
         * EndDate, StartDate, StopStartDate and StopEndDate are plain Strings. No date parsing or
         * ordering check happens in this class, so any format passes through.
         */
        String EndDate;

        String StartDate;

        public String getEndDate() {
            return EndDate;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setBillNo(String BillNo) {
            this.BillNo = BillNo;
        }

        public String getBillNo() {
            return this.BillNo;
        }

        private String OverallNo;

        public void setOverallNo(String OverallNo) {
            this.OverallNo = OverallNo;
        }

        public String getOverallNo() {
            return this.OverallNo;
        }

        private String StopEndDate;

        public void setStopEndDate(String StopEndDate) {
            this.StopEndDate = StopEndDate;
        }

        public String getStopEndDate() {
            return this.StopEndDate;
        }

        private String StopStartDate;

        public void setStopStartDate(String StopStartDate) {
            this.StopStartDate = StopStartDate;
        }

        public String getStopStartDate() {
            return this.StopStartDate;
        }

        private String VehicleNo;

        public void setVehicleNo(String VehicleNo) {
            this.VehicleNo = VehicleNo;
        }

        public String getVehicleNo() {
            return this.VehicleNo;
        }

        private String classCode;

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public String getClassCode() {
            return this.classCode;
        }

        private String curNode;

        public void setCurNode(String curNode) {
            this.curNode = curNode;
        }

        public String getCurNode() {
            return this.curNode;
        }

        private String display;

        public void setDisplay(String display) {
            this.display = display;
        }

        public String getDisplay() {
            return this.display;
        }

        private String f_brother;

        public void setF_brother(String f_brother) {
            this.f_brother = f_brother;
        }

        public String getF_brother() {
            return this.f_brother;
        }

        private String isAuditAuthority;

        public void setIsAuditAuthority(String isAuditAuthority) {
            this.isAuditAuthority = isAuditAuthority;
        }

        public String getIsAuditAuthority() {
            return this.isAuditAuthority;
        }

        private String isVehicleDamage;

        public void setIsVehicleDamage(String isVehicleDamage) {
            this.isVehicleDamage = isVehicleDamage;
        }

        public String getIsVehicleDamage() {
            return this.isVehicleDamage;
        }

        private String keyId;

        public void setKeyId(String keyId) {
            this.keyId = keyId;
        }

        public String getKeyId() {
            return this.keyId;
        }

        /**
         * This String is unrelated to the workFlowNode type above: its getter returns the raw
         * text, and no lookup between it and workFlowNodeList happens here.
         */
        private String workFlowNode;

        public void setWorkFlowNode(String workFlowNode) {
            this.workFlowNode = workFlowNode;
        }

        public String getWorkFlowNode() {
            return this.workFlowNode;
        }

        private String workFlowNodeName;

        public void setWorkFlowNodeName(String workFlowNodeName) {
            this.workFlowNodeName = workFlowNodeName;
        }

        public String getWorkFlowNodeName() {
            return this.workFlowNodeName;
        }

        private String workFlowStatus;

        public void setWorkFlowStatus(String workFlowStatus) {
            this.workFlowStatus = workFlowStatus;
        }

        public String getWorkFlowStatus() {
            return this.workFlowStatus;
        }
    }
}
