/*
 * Holds one serializable result made of two lists: TypeItem key/value pairs and BaiFangRecordItem
 * rows. Each row carries client, bill, clock, follow-up, visit and work-flow text, plus a
 * selection flag that can be changed. The outer fields have getters only, so they are filled from
 * this package or by reflection, and callers read the lists through those getters. Both nested
 * types are inner classes, not static ones, so each instance keeps a reference to its
 * BaiFangRecord, and serializing an item also serializes that record.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class BaiFangRecord implements Serializable{
	ArrayList<TypeItem> typeList;
	ArrayList<BaiFangRecordItem> list;
	
	/**
	 * Returns the held list itself, not a copy, so changes a caller makes to it show up in this
	 * record; it is null until the field is assigned.
	 */
	public ArrayList<TypeItem> getTypeList() {
		return typeList;
	}
	
	public ArrayList<BaiFangRecordItem> getList() {
		return list;
	}

	public class TypeItem implements Serializable{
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
	 * Creating a row needs an enclosing instance, as in record.new BaiFangRecordItem(). Every
	 * value is kept as text, so the caller must parse times, statuses and flags.
	 */
	public class BaiFangRecordItem implements Serializable{
		
		String ClientsID; 
		public String getClientsID() {
			return ClientsID;
		}

		private String BillNo;
		String ClockType;
		private String FollowUpTime; 
		public void setBillNo(String billNo) {
			BillNo = billNo;
		}
		public String getBillNo() {
			return BillNo;
		}
		public String getClockType() {
			return ClockType;
		}
		private String EmpFullName;
		private String Name;
		private String VisitAddress;
		private String classCode;
		private String f_brother;
		String ReplyStatus; 
		/**
		 * The only field here that is not text; it defaults to false. setClick is the only method
		 * here that changes it, so it serves as per-row state that the caller toggles.
		 */
		boolean isClick;
		public String getReplyStatus() {
			return ReplyStatus;
		}
		public boolean isClick() {
			return isClick;
		}
		public void setClick(boolean isClick) {
			this.isClick = isClick;
		}
		public void setEmpFullName(String empFullName) {
			EmpFullName = empFullName;
		}
		public String getEmpFullName() {
			return EmpFullName;
		}
		public void setFollowUpTime(String followUpTime) {
			FollowUpTime = followUpTime;
		}
		public String getFollowUpTime() {
			return FollowUpTime;
		}
		private String IsOpenClock;
		
		public void setIsOpenClock(String isOpenClock) {
			IsOpenClock = isOpenClock;
		}
		public String getIsOpenClock() {
			return IsOpenClock;
		}
		public void setName(String name) {
			Name = name;
		}
		public String getName() {
			return Name;
		}
		public void setVisitAddress(String visitAddress) {
			VisitAddress = visitAddress;
		}
		public String getVisitAddress() {
			return VisitAddress;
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
		private String isYeahClock;
		public void setIsYeahClock(String isYeahClock) {
			this.isYeahClock = isYeahClock;
		}
		public String getIsYeahClock() {
			return isYeahClock;
		}

		private String keyId;
		public void setKeyId(String keyId) {
			this.keyId = keyId;
		}
		public String getKeyId() {
			return keyId;
		}
		private String workFlowNode;
		public void setWorkFlowNode(String workFlowNode) {
			this.workFlowNode = workFlowNode;
		}
		public String getWorkFlowNode() {
			return workFlowNode;
		}
		private String workFlowNodeName;
		public void setWorkFlowNodeName(String workFlowNodeName) {
			this.workFlowNodeName = workFlowNodeName;
		}
		public String getWorkFlowNodeName() {
			return workFlowNodeName;
		}
		
		
	}
}
