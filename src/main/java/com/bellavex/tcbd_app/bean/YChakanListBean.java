/*
 * Carries one list response: a list of workflow-node entries and a list of rows, each row a set of
 * string fields describing one case. The outer class exposes both lists through getters only. Its
 * fields are package-private with no setters, so they are filled by same-package code or by
 * reflection and stay null otherwise. Rows are a non-static inner class, so each one is bound to
 * an enclosing bean instance.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;

//粤理赔-查勘 列表
public class YChakanListBean implements Serializable {
    /**
     * Returns the bean's own list object rather than a copy, so a caller that adds or removes
     * entries changes the bean's contents; the result is null if the field was never assigned.
     */
    public ArrayList<TongChou.workFlowNode> getWorkFlowNodeList() {
        return workFlowNodeList;
    }

    public ArrayList<YChakanListItem> getList() {
        return list;
    }

    /**
     * The two lists are independent, and nothing here links a row's workFlowNode value to an entry
     * of this node list.
     */
    ArrayList<TongChou.workFlowNode> workFlowNodeList ;
    ArrayList<YChakanListItem> list;

    /**
     * As a non-static inner class, an item can only be built through an existing outer instance
     * (outer.new YChakanListItem()). It keeps a hidden reference to that instance, and the outer
     * bean is written out too when the item is serialized.
     */
    public class YChakanListItem implements Serializable{

        private String BCoordinator;

        private String BillDate;
        private String BillNo;

        private String CaseType;
        private String DangerDate;
        private String StateCase;
        private String Url;

        private String VehicleNo;

        private String classCode;// 业务类型
        private String f_brother;
        private String keyId;
        private String workFlowNode;
        private String workFlowNodeName;

        private String workFlowStatus;

        /**
         * These package-private fields, like curNode and display below, have getters but no
         * setters, so unlike the private fields above they cannot be assigned through a public
         * method.
         */
        String CTelephone;
        String isReject;
        String isPhotograph;
        String isTelephone;
        String id;
        /**
         * The authority and yes/no values are plain strings that the class never interprets, so
         * the accepted spellings are whatever the producer and the reading code agree on.
         */
        String isAuditAuthority;

        public String getIsAuditAuthority() {
            return isAuditAuthority;
        }

        //节点
        String curNode;
        String display;

        public String getCurNode() {
            return curNode;
        }

        public String getDisplay() {
            return display;
        }

        public String getId() {
            return id;
        }

        public String getCTelephone() {
            return CTelephone;
        }

        public String getIsReject() {
            return isReject;
        }

        public String getIsPhotograph() {
            return isPhotograph;
        }

        public String getIsTelephone() {
            return isTelephone;
        }

        public void setBCoordinator(String BCoordinator) {
            this.BCoordinator = BCoordinator;
        }

        public String getBCoordinator() {
            return BCoordinator;
        }

        public void setBillDate(String BillDate) {
            this.BillDate = BillDate;
        }

        public String getBillDate() {
            return BillDate;
        }

        public void setBillNo(String BillNo) {
            this.BillNo = BillNo;
        }

        public String getBillNo() {
            return BillNo;
        }

        public void setCaseType(String CaseType) {
            this.CaseType = CaseType;
        }

        public String getCaseType() {
            return CaseType;
        }

        public void setDangerDate(String DangerDate) {
            this.DangerDate = DangerDate;
        }

        public String getDangerDate() {
            return DangerDate;
        }


        public void setStateCase(String StateCase) {
            this.StateCase = StateCase;
        }

        public String getStateCase() {
            return StateCase;
        }


        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getUrl() {
            return Url;
        }

        public void setVehicleNo(String VehicleNo) {
            this.VehicleNo = VehicleNo;
        }

        public String getVehicleNo() {
            return VehicleNo;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public String getClassCode() {
            return classCode;
        }

        public void setF_brother(String f_brother) {
            this.f_brother = f_brother;
        }

        public String getF_brother() {
            return f_brother;
        }

        public void setKeyId(String keyId) {
            this.keyId = keyId;
        }

        public String getKeyId() {
            return keyId;
        }

        public void setWorkFlowNode(String workFlowNode) {
            this.workFlowNode = workFlowNode;
        }

        public String getWorkFlowNode() {
            return workFlowNode;
        }

        public void setWorkFlowNodeName(String workFlowNodeName) {
            this.workFlowNodeName = workFlowNodeName;
        }

        public String getWorkFlowNodeName() {
            return workFlowNodeName;
        }

        public void setWorkFlowStatus(String workFlowStatus) {
            this.workFlowStatus = workFlowStatus;
        }

        public String getWorkFlowStatus() {
            return workFlowStatus;
        }

    }
}
