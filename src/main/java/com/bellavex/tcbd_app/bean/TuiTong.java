/*
 * Holds two lists: TuiTongItem entries with string bill, vehicle, date, amount and workflow
 * fields, and workFlowNode key/value pairs. Both lists are package-private with getters only, so
 * they are filled by same-package code, reflection or deserialization, and each getter returns the
 * list itself. Both nested classes are non-static inner classes, so every item is tied to an
 * enclosing TuiTong, and Java serialization of an item also writes that outer object.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TuiTong implements Serializable {
	ArrayList<TuiTongItem> list;

	public ArrayList<TuiTongItem> getList() {
		return list;
	}

	ArrayList<workFlowNode> workFlowNodeList;

	public ArrayList<workFlowNode> getWorkFlowNodeList() {
		return workFlowNodeList;
	}

	/**
	 * Key and value are both strings with getters only. Nothing here enforces unique keys, so the
	 * list can hold duplicates.
	 */
	public class workFlowNode implements Serializable{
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
	 * The private fields have setters and getters, while curNode and display below are
	 * package-private and have getters only.
	 */
	public class TuiTongItem implements Serializable {

		private String BillNo;
		private String EndDate;
		private String OverallNo;
		private String RetrogressionAmount;
		private String RetrogressionDate;
		private String StartDate;
		private String VehicleNo;
		private String classCode;
		private String f_brother;
		private String isAuditAuthority;
		private String keyId;
		private String workFlowNode;
		private String workFlowNodeName;
		private String workFlowStatus;




		String curNode;//当前节点
		String display;//当前节点显示文字

		public String getCurNode() {
			return curNode;
		}

		public String getDisplay() {
			return display;
		}


		public void setBillNo(String BillNo) {
			this.BillNo = BillNo;
		}

		public String getBillNo() {
			return BillNo;
		}

		public void setEndDate(String EndDate) {
			this.EndDate = EndDate;
		}

		public String getEndDate() {
			return EndDate;
		}

		public void setOverallNo(String OverallNo) {
			this.OverallNo = OverallNo;
		}

		public String getOverallNo() {
			return OverallNo;
		}

		public void setRetrogressionAmount(String RetrogressionAmount) {
			this.RetrogressionAmount = RetrogressionAmount;
		}

		public String getRetrogressionAmount() {
			return RetrogressionAmount;
		}

		public void setRetrogressionDate(String RetrogressionDate) {
			this.RetrogressionDate = RetrogressionDate;
		}

		public String getRetrogressionDate() {
			return RetrogressionDate;
		}

		public void setStartDate(String StartDate) {
			this.StartDate = StartDate;
		}

		public String getStartDate() {
			return StartDate;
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

		/**
		 * The parameter differs from the field only in the case of its first letter, so they are
		 * distinct names and the assignment reaches the field.
		 */
		public void setIsAuditAuthority(String IsAuditAuthority) {
			this.isAuditAuthority = IsAuditAuthority;
		}

		public String getIsAuditAuthority() {
			return isAuditAuthority;
		}

		public void setKeyId(String keyId) {
			this.keyId = keyId;
		}

		public String getKeyId() {
			return keyId;
		}

		public void setWorkFlowNode(String WorkFlowNode) {
			this.workFlowNode = WorkFlowNode;
		}

		public String getWorkFlowNode() {
			return workFlowNode;
		}

		public void setWorkFlowNodeName(String WorkFlowNodeName) {
			this.workFlowNodeName = WorkFlowNodeName;
		}

		public String getWorkFlowNodeName() {
			return workFlowNodeName;
		}

		/**
		 * workFlowStatus, workFlowNode and workFlowNodeName are each set separately, and nothing
		 * keeps them in step with curNode or display.
		 */
		public void setWorkFlowStatus(String WorkFlowStatus) {
			this.workFlowStatus = WorkFlowStatus;
		}

		public String getWorkFlowStatus() {
			return workFlowStatus;
		}
	}
}
