/*
 * Holds the detail record of a pricing check: amounts, approvers and approval times, permission
 * flags, a list of detail beans and a list of history nodes. All scalar values are strings stored
 * exactly as set, with no computation between them. For example, the discount, the amount after it
 * and the saved amount are never recalculated or checked against each other here. Several fields
 * are package-private and declared between methods. Some have both accessors, while
 * workFlowStatus, curNode and display have only getters. The nested FlowDepictBean describes one
 * history node and, being an inner class, is bound to an outer instance.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable with no declared serialVersionUID, so the stream version follows the class shape.
 * Both list element types must themselves be serializable for an instance with filled lists to
 * serialize without error.
 */
public class YCorrectingDetails implements Serializable {
    /**
     * All money values, the discount included, are text, so comparison or arithmetic needs parsing
     * first, and the caller must handle an empty or null value.
     */
    private String AfterFoldingAmount;// 折后金额

    private String Appointment;// 已收工

    private String BillDate;

    private String BusinessApprovalTime;// 业务审批时间

    private String BusinessApprover;// 业务审批人

    private String DepartmentCode;// 部门

    /**
     * setDetails2 and getDetails2 pass the list reference through unchanged, so the bean and its
     * caller share one ArrayList and an edit on either side is visible to the other.
     */
    private ArrayList<Calculation.Details2Bean> Details2;

    private String Discount;// 折扣

    private String EmployeeID;// 员工

    private String EndDate;// 核价结束时间

    private String FinancialApprovalTime;// 财务审批时间

    private String FinancialApprover;// 财务审批人

    private String GenerateApprovalTime;// 生成调度审批时间

    private String GenerateApprover;// 生成调度审批人

    private String InsureNo;// 保单号

    private String OverallAmount;// 核价金额

    private String OverallNo;// 核价核赔单号

    private String SaveAmount;// 节省金额

    private String StartDate;// 核价开始时间

    private String Status;// 核价状态

    private ArrayList<FlowDepictBean> flowDepict;// 核价历程

    private String id;

    /**
     * Employee and Department sit beside EmployeeID and DepartmentCode as separate fields; setting
     * one of a pair never updates the other.
     */
    String Employee;

    String isAuditAuthority;//是否有核价权限

    public String getDeductiblePercent() {
        return DeductiblePercent;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the
     * unqualified assignment targets the field. If the parameter were renamed to
     * DeductiblePercent, this line would assign the parameter to itself.
     */
    public void setDeductiblePercent(String deductiblePercent) {
        DeductiblePercent = deductiblePercent;
    }

    String DeductiblePercent;//免赔率

    /**
     * workFlowStatus, curNode and display have no setter, so they can only be assigned by
     * same-package code or reflection and otherwise read back as null.
     */
    public String getWorkFlowStatus() {
        return workFlowStatus;
    }

    String workFlowStatus;

    public String getCurNode() {
        return curNode;
    }

    String curNode;
    String display;


    public String getDisplay() {
        return display;
    }

    public String getEmployee() {
        return Employee;
    }

    public void setEmployee(String employee) {
        Employee = employee;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String department) {
        Department = department;
    }

    String Department;

    /**
     * The two permission flags are strings rather than booleans, so any test for granted access
     * must compare text. A null flag means the value was never supplied.
     */
    public String getIsAuditAuthority() {
        return isAuditAuthority;
    }

    public void setIsAuditAuthority(String isAuditAuthority) {
        this.isAuditAuthority = isAuditAuthority;
    }

    public String getIsUpdateAuthority() {
        return isUpdateAuthority;
    }

    public void setIsUpdateAuthority(String isUpdateAuthority) {
        this.isUpdateAuthority = isUpdateAuthority;
    }

    String isUpdateAuthority;//是否有修改权限

    public void setAfterFoldingAmount(String AfterFoldingAmount) {
        this.AfterFoldingAmount = AfterFoldingAmount;
    }

    public String getAfterFoldingAmount() {
        return AfterFoldingAmount;
    }

    public void setAppointment(String Appointment) {
        this.Appointment = Appointment;
    }

    public String getAppointment() {
        return Appointment;
    }

    public void setBillDate(String BillDate) {
        this.BillDate = BillDate;
    }

    public String getBillDate() {
        return BillDate;
    }

    public void setBusinessApprovalTime(String BusinessApprovalTime) {
        this.BusinessApprovalTime = BusinessApprovalTime;
    }

    public String getBusinessApprovalTime() {
        return BusinessApprovalTime;
    }

    public void setBusinessApprover(String BusinessApprover) {
        this.BusinessApprover = BusinessApprover;
    }

    public String getBusinessApprover() {
        return BusinessApprover;
    }

    public void setDepartmentCode(String DepartmentCode) {
        this.DepartmentCode = DepartmentCode;
    }

    public String getDepartmentCode() {
        return DepartmentCode;
    }

    public void setDetails2(ArrayList<Calculation.Details2Bean> Details2) {
        this.Details2 = Details2;
    }

    public ArrayList<Calculation.Details2Bean> getDetails2() {
        return Details2;
    }

    public void setDiscount(String Discount) {
        this.Discount = Discount;
    }

    public String getDiscount() {
        return Discount;
    }

    public void setEmployeeID(String EmployeeID) {
        this.EmployeeID = EmployeeID;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setFinancialApprovalTime(String FinancialApprovalTime) {
        this.FinancialApprovalTime = FinancialApprovalTime;
    }

    public String getFinancialApprovalTime() {
        return FinancialApprovalTime;
    }

    public void setFinancialApprover(String FinancialApprover) {
        this.FinancialApprover = FinancialApprover;
    }

    public String getFinancialApprover() {
        return FinancialApprover;
    }

    public void setGenerateApprovalTime(String GenerateApprovalTime) {
        this.GenerateApprovalTime = GenerateApprovalTime;
    }

    public String getGenerateApprovalTime() {
        return GenerateApprovalTime;
    }

    public void setGenerateApprover(String GenerateApprover) {
        this.GenerateApprover = GenerateApprover;
    }

    public String getGenerateApprover() {
        return GenerateApprover;
    }

    public void setInsureNo(String InsureNo) {
        this.InsureNo = InsureNo;
    }

    public String getInsureNo() {
        return InsureNo;
    }

    public void setOverallAmount(String OverallAmount) {
        this.OverallAmount = OverallAmount;
    }

    public String getOverallAmount() {
        return OverallAmount;
    }

    public void setOverallNo(String OverallNo) {
        this.OverallNo = OverallNo;
    }

    public String getOverallNo() {
        return OverallNo;
    }

    public void setSaveAmount(String SaveAmount) {
        this.SaveAmount = SaveAmount;
    }

    public String getSaveAmount() {
        return SaveAmount;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getStatus() {
        return Status;
    }

    public void setFlowDepict(ArrayList<FlowDepictBean> flowDepict) {
        this.flowDepict = flowDepict;
    }

    public ArrayList<FlowDepictBean> getFlowDepict() {
        return flowDepict;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    // 核价历程中的一个节点
    public class FlowDepictBean implements Serializable{
        /**
         * Each history node keeps its times as unparsed strings, so ordering nodes by time needs
         * parsing; the bean holds no order of its own, and order comes only from its position in
         * the list.
         */
        private String affix;

        private String approvalOpinions;

        /**
         * checkPerson and checkPersons are separate fields with no link between them; setting one
         * leaves the other unchanged.
         */
        private String checkPerson;

        private String checkPersons;

        private String endTime;

        /**
         * nodeID, nodeType and workFlowNode are free text, and nothing here checks that they match
         * the outer record's curNode or workFlowStatus.
         */
        private String nodeID;

        private String nodeType;

        private String startTime;

        private String workFlowNode;

        public void setAffix(String affix) {
            this.affix = affix;
        }

        public String getAffix() {
            return affix;
        }

        public void setApprovalOpinions(String approvalOpinions) {
            this.approvalOpinions = approvalOpinions;
        }

        public String getApprovalOpinions() {
            return approvalOpinions;
        }

        public void setCheckPerson(String checkPerson) {
            this.checkPerson = checkPerson;
        }

        public String getCheckPerson() {
            return checkPerson;
        }

        public void setCheckPersons(String checkPersons) {
            this.checkPersons = checkPersons;
        }

        public String getCheckPersons() {
            return checkPersons;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setNodeID(String nodeID) {
            this.nodeID = nodeID;
        }

        public String getNodeID() {
            return nodeID;
        }

        public void setNodeType(String nodeType) {
            this.nodeType = nodeType;
        }

        public String getNodeType() {
            return nodeType;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setWorkFlowNode(String workFlowNode) {
            this.workFlowNode = workFlowNode;
        }

        public String getWorkFlowNode() {
            return workFlowNode;
        }
    }
}
