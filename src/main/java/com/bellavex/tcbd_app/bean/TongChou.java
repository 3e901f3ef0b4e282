/*
 * Groups a list of TongChouItem records and a list of key/value workFlowNode pairs, and each item
 * may carry its own list of PdfBean entries. The outer lists have getters only and are never
 * created here, so they read null until same-package code or reflection fills them. PdfBean and
 * TongChouItem are static nested classes, so they can be created and serialized without a
 * TongChou. workFlowNode is an inner class, and its instances keep a reference to their TongChou.
 * No class here declares a serialVersionUID, so a field change alters the computed serial version.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TongChou implements Serializable {

    ArrayList<TongChouItem> list;

    public ArrayList<workFlowNode> getWorkFlowNodeList() {
        return workFlowNodeList;
    }

    ArrayList<workFlowNode> workFlowNodeList;

    /**
     * A key/value pair of Strings with getters only; because the class is inner, serializing a
     * pair also writes the TongChou that holds it.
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
     * Returns the stored item list itself. Its elements are instances of the static nested
     * TongChouItem and hold no reference back to this object.
     */
    public ArrayList<TongChouItem> getList() {
        return list;
    }
    /**
     * One document entry. pdfName and pdfUrl have setters, but pdftype has only a getter, so only
     * same-package code or reflection can assign it.
     */
    public static class PdfBean implements Serializable {

        String pdfName;
        String pdfUrl;
        String pdftype;

        public String getPdftype() {
            return pdftype;
        }

        public String getPdfName() {
            return pdfName;
        }

        public void setPdfName(String pdfName) {
            this.pdfName = pdfName;
        }

        public String getPdfUrl() {
            return pdfUrl;
        }

        public void setPdfUrl(String pdfUrl) {
            this.pdfUrl = pdfUrl;
        }
    }

    /**
     * One record whose String fields are stored and returned unchanged. Most fields have setters,
     * but display and curNode are getter-only, so they can be assigned only from this package or
     * by reflection. The field workFlowNode here is a String and has nothing to do with the outer
     * workFlowNode type.
     */
    public static class TongChouItem implements Serializable {
        String FrameNo;

        String display;
        String curNode;
        String f_brother;
        String isAuditAuthority;

        public String getCurNode() {
            return curNode;
        }

        public String getDisplay() {
            return display;
        }

        /**
         * AfterFoldingAmount and Discount are Strings, so no arithmetic, rounding or format check
         * ties them together here.
         */
        public String getAfterFoldingAmount() {
            return AfterFoldingAmount;
        }

        public void setAfterFoldingAmount(String afterFoldingAmount) {
            AfterFoldingAmount = afterFoldingAmount;
        }

        public String getCoordinator() {
            return Coordinator;
        }

        public void setCoordinator(String coordinator) {
            Coordinator = coordinator;
        }

        public String getDeptFullName() {
            return DeptFullName;
        }

        public void setDeptFullName(String deptFullName) {
            DeptFullName = deptFullName;
        }

        public String getDiscount() {
            return Discount;
        }

        public void setDiscount(String discount) {
            Discount = discount;
        }

        public String getEmpFullName() {
            return EmpFullName;
        }

        public void setEmpFullName(String empFullName) {
            EmpFullName = empFullName;
        }

        public String getEmpFullName2() {
            return EmpFullName2;
        }

        public void setEmpFullName2(String empFullName2) {
            EmpFullName2 = empFullName2;
        }

        public String getEngineNo() {
            return EngineNo;
        }

        public void setEngineNo(String engineNo) {
            EngineNo = engineNo;
        }

        public String getFrameNo() {
            return FrameNo;
        }

        public void setFrameNo(String frameNo) {
            FrameNo = frameNo;
        }

        /**
         * OverallDate is kept as given, with no parsing, so an empty or malformed value is stored
         * as is.
         */
        public String getOverallDate() {
            return OverallDate;
        }

        public void setOverallDate(String overallDate) {
            OverallDate = overallDate;
        }

        public String getOwner() {
            return Owner;
        }

        public void setOwner(String owner) {
            Owner = owner;
        }

        public String getPrintingNo() {
            return PrintingNo;
        }

        public void setPrintingNo(String printingNo) {
            PrintingNo = printingNo;
        }

        public String getUnderwriting() {
            return Underwriting;
        }

        public void setUnderwriting(String underwriting) {
            Underwriting = underwriting;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        String AfterFoldingAmount;
        String Coordinator;
        String DeptFullName;
        String Discount;
        String EmpFullName;
        String EmpFullName2;
        String EngineNo;

        public String getChuxianCIShu() {
            return chuxianCIShu;
        }

        public void setChuxianCIShu(String chuxianCIShu) {
            this.chuxianCIShu = chuxianCIShu;
        }

        public String getClassCode() {
            return classCode;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public String getF_brother() {
            return f_brother;
        }

        public void setF_brother(String f_brother) {
            this.f_brother = f_brother;
        }

        public String getIsAuditAuthority() {
            return isAuditAuthority;
        }

        public void setIsAuditAuthority(String isAuditAuthority) {
            this.isAuditAuthority = isAuditAuthority;
        }

        public String getKeyId() {
            return keyId;
        }

        public void setKeyId(String keyId) {
            this.keyId = keyId;
        }

        public String getWorkFlowNode() {
            return workFlowNode;
        }

        public void setWorkFlowNode(String workFlowNode) {
            this.workFlowNode = workFlowNode;
        }

        public String getWorkFlowNodeName() {
            return workFlowNodeName;
        }

        public void setWorkFlowNodeName(String workFlowNodeName) {
            this.workFlowNodeName = workFlowNodeName;
        }

        public String getWorkFlowStatus() {
            return workFlowStatus;
        }

        public void setWorkFlowStatus(String workFlowStatus) {
            this.workFlowStatus = workFlowStatus;
        }

        public ArrayList<PdfBean> getPdfList() {
            return pdfList;
        }

        /**
         * Keeps the caller's list itself rather than a copy, so later changes on either side are
         * visible to both. Until this is called, the field is null.
         */
        public void setPdfList(ArrayList<PdfBean> pdfList) {
            this.pdfList = pdfList;
        }

        String OverallDate;
        String Owner;
        String PrintingNo;
        String Underwriting;
        String Url;
        String chuxianCIShu;
        String classCode;
        String keyId;
        String workFlowNode;
        String workFlowNodeName;
        String workFlowStatus;

        ArrayList<PdfBean> pdfList;

        /**
         * EndDate and StartDate are independent Strings; nothing here checks their format or that
         * the end comes after the start.
         */
        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public String getEndDate() {
            return this.EndDate;
        }

        private String EndDate;

        public void setInsureNo(String InsureNo) {
            this.InsureNo = InsureNo;
        }

        public String getInsureNo() {
            return this.InsureNo;
        }

        private String InsureNo;

        public void setOverallNo(String OverallNo) {
            this.OverallNo = OverallNo;
        }

        public String getOverallNo() {
            return this.OverallNo;
        }

        private String OverallNo;

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getStartDate() {
            return this.StartDate;
        }

        private String StartDate;

        /**
         * Status and workFlowStatus are separate fields with separate setters; setting one never
         * updates the other.
         */
        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getStatus() {
            return this.Status;
        }

        private String Status;

        public void setVehicleNo(String VehicleNo) {
            this.VehicleNo = VehicleNo;
        }

        public String getVehicleNo() {
            return this.VehicleNo;
        }

        private String VehicleNo;

        /**
         * id is private with a setter, while keyId is package-private. Both are plain Strings, and
         * neither is checked for uniqueness.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return this.id;
        }

        private String id;
    }
}
