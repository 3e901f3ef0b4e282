/*
 * Holds one record as string fields, such as amounts, dates, approvers and an id, plus a list of
 * Calculation.Details2Bean entries and a list of TCShenHeRecord approval entries. Values go in
 * through setters or direct field assignment and come back out through getters unchanged. Nothing
 * is parsed, checked or derived, so any field that was never set reads as null. From WeChat onward
 * the fields can mostly only be read from outside this package.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implementing Serializable means Java serialization writes the whole object graph, so every
 * element in Details2 must be serializable too; TCShenHeRecord already is. The serialization ID is
 * computed from the class's structure, so adding, removing or renaming members makes earlier
 * serialized instances unreadable.
 */
public class TongChouInfo implements Serializable {
	private String AfterFoldingAmount;
	private String Appointment;
	private String BillDate;
	private String BusinessApprovalTime;
	private String BusinessApprover;
	private String DepartmentCode;
	private String Discount;
	private String EmployeeID;
	private String EndDate;
	private String FinancialApprovalTime;
	private String FinancialApprover;
	private String GenerateApprovalTime;
	private String GenerateApprover;
	private String InsureNo;
	private String OverallAmount;
	private String OverallNo;
	private String StartDate;
	private String id;

	/**
	 * Unlike the private fields above, this field is package-private, so classes in this package
	 * can read or assign it directly as well as through the accessors.
	 */
	String SaveAmount;

	public String getSaveAmount() {
		return SaveAmount;
	}

	public void setSaveAmount(String saveAmount) {
		SaveAmount = saveAmount;
	}

	String Employee;

	public String getEmployee() {
		return Employee;
	}

	public void setEmployee(String employee) {
		Employee = employee;
	}



	ArrayList<Calculation.Details2Bean> Details2;

	/**
	 * Returns the stored list itself, not a copy, so adding or removing entries through the result
	 * changes this object.
	 */
	public ArrayList<Calculation.Details2Bean> getDetails2() {
		return Details2;
	}

	public void setDetails2(ArrayList<Calculation.Details2Bean> details2) {
		Details2 = details2;
	}

	/**
	 * The parameter has exactly the field's name, so the this. prefix is what makes the assignment
	 * reach the field. A bare assignment would set the parameter to itself and leave the field
	 * unchanged.
	 */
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

	public void setStartDate(String StartDate) {
		this.StartDate = StartDate;
	}

	public String getStartDate() {
		return StartDate;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}


	String Department;

	public String getDepartment() {
		return Department;
	}

	public void setDepartment(String department) {
		Department = department;
	}

	/**
	 * WeChat, Alipay, BankCard, Explain and Status have getters but no setters. Outside this
	 * package their values can only arrive by reflection or deserialization.
	 */
	String WeChat;

	public String getWeChat() {
		return WeChat;
	}

	String Alipay;

	public String getAlipay() {
		return Alipay;
	}

	String BankCard;

	public String getBankCard() {
		return BankCard;
	}

	String Explain;

	public String getExplain() {
		return Explain;
	}


	String Status;

	public String getStatus() {
		return Status;
	}


	//详情扩展
	String isUpdateAuthority;
	/**
	 * These are held as Strings rather than booleans, like isUpdateAuthority, so any check must
	 * compare the stored text, and null means no value was supplied.
	 */
	String isAuditAuthority;
	ArrayList<TCShenHeRecord> flowDepict;//审批记录
	String curNode;//当前审批步骤
	String display;//当前节点显示文字(审核)
	String workFlowStatus;//当前状态


	public String getCurNode() {
		return curNode;
	}

	public String getDisplay() {
		return display;
	}

	public String getWorkFlowStatus() {
		return workFlowStatus;
	}

	public String getIsAuditAuthority() {
		return isAuditAuthority;
	}

	public String getIsUpdateAuthority() {
		return isUpdateAuthority;
	}

	/**
	 * Returns the list field itself. It is null when no entries were supplied, so code that
	 * iterates it needs a null check first.
	 */
	public ArrayList<TCShenHeRecord> getFlowDepict() {
		return flowDepict;
	}

	String DeductiblePercent;

	public String getDeductiblePercent() {
		return DeductiblePercent;
	}

	/**
	 * As a static nested class, its instances hold no reference to a TongChouInfo and can be
	 * created or serialized on their own. Every field is package-private with a getter but no
	 * setter.
	 */
	public static class TCShenHeRecord implements Serializable {
		String affix;
		String approvalOpinions;
		String checkPerson;
		String checkPersons;
		String endTime;
		String nodeID;
		String nodeType;
		String startTime;
		String workFlowNode;

		public String getAffix() {
			return affix;
		}

		public String getApprovalOpinions() {
			return approvalOpinions;
		}

		public String getCheckPerson() {
			return checkPerson;
		}

		public String getCheckPersons() {
			return checkPersons;
		}

		public String getEndTime() {
			return endTime;
		}

		public String getNodeID() {
			return nodeID;
		}

		public String getNodeType() {
			return nodeType;
		}

		public String getStartTime() {
			return startTime;
		}

		public String getWorkFlowNode() {
			return workFlowNode;
		}

	}

}
