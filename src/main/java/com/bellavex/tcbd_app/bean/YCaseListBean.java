/*
 * Wraps a list of case entries, each an object of a non-static inner class whose fields are
 * strings with a getter and, for all but id, a setter. The outer object has only a getter for the
 * list, so the list is assigned by code in this package or by reflection and stays null until
 * then. Because entries are inner instances, each keeps a reference to its wrapper, and
 * serializing one entry pulls in the wrapper and, through it, the whole list.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class YCaseListBean implements Serializable{
	/**
	 * getList returns this same object, so callers that add, remove or sort entries change the
	 * list held here.
	 */
	ArrayList<YCaseListItemBean> list;

	public ArrayList<YCaseListItemBean> getList() {
		return list;
	}


	/**
	 * Code outside the wrapper creates an entry through an existing wrapper, as wrapper.new
	 * YCaseListItemBean(); a bare new YCaseListItemBean() compiles only inside the wrapper's
	 * instance code.
	 */
	public class YCaseListItemBean implements Serializable{
		private String BillDate;
		private String BillNo;
		private String CTelephone;
		private String CaseType;
		private String Casualties;
		private String Coordinator;
		private String DangerAddress;
		/**
		 * DangerDate and BillDate are raw text; nothing here parses them, so ordering entries by
		 * date needs the caller to parse them or to rely on a fixed-width format.
		 */
		private String DangerDate;
		private String DangerDetails;
		private String DangerRegion;
		private String DeptFullName;
		private String Driver;
		private String EmpFullName;
		private String OverallNo;
		private String Remark;
		private String Reporter;
		private String ReporterPhone;
		private String RoadType;
		private String VehicleNo;

		private String classCode;
		private String f_brother;
		 /**
		  * Package-private and without a setter, unlike its neighbours, so only code in this
		  * package or reflection can set it; otherwise getId returns null.
		  */
		 String id;
		private String keyId;
		/**
		 * The node code and its name are independent fields; setting one does not update the
		 * other, so a caller changing a case's node must set both to keep them in step.
		 */
		private String workFlowNode;
		private String workFlowNodeName;

		public String getId() {
			return id;
		}

		public void setBillDate(String billDate) {
			this.BillDate = billDate;
		}
		public String getBillDate() {
			return BillDate;
		}
		public void setBillNo(String billNo) {
			this.BillNo = billNo;
		}
		public String getBillNo() {
			return BillNo;
		}
		public void setCTelephone(String CTelephone) {
			this.CTelephone = CTelephone;
		}
		public String getCTelephone() {
			return CTelephone;
		}
		public void setCaseType(String CaseType) {
			this.CaseType = CaseType;
		}
		public String getCaseType() {
			return CaseType;
		}
		public void setCasualties(String Casualties) {
			this.Casualties = Casualties;
		}
		public String getCasualties() {
			return Casualties;
		}
		public void setCoordinator(String Coordinator) {
			this.Coordinator = Coordinator;
		}
		public String getCoordinator() {
			return Coordinator;
		}
		public void setDangerAddress(String DangerAddress) {
			this.DangerAddress = DangerAddress;
		}
		public String getDangerAddress() {
			return DangerAddress;
		}
		public void setDangerDate(String DangerDate) {
			this.DangerDate = DangerDate;
		}
		public String getDangerDate() {
			return DangerDate;
		}
		public void setDangerDetails(String DangerDetails) {
			this.DangerDetails = DangerDetails;
		}
		public String getDangerDetails() {
			return DangerDetails;
		}
		public void setDangerRegion(String DangerRegion) {
			this.DangerRegion = DangerRegion;
		}
		public String getDangerRegion() {
			return DangerRegion;
		}
		public void setDeptFullName(String DeptFullName) {
			this.DeptFullName = DeptFullName;
		}
		public String getDeptFullName() {
			return DeptFullName;
		}
		public void setDriver(String Driver) {
			this.Driver = Driver;
		}
		public String getDriver() {
			return Driver;
		}
		public void setEmpFullName(String EmpFullName) {
			this.EmpFullName = EmpFullName;
		}
		public String getEmpFullName() {
			return EmpFullName;
		}
		public void setOverallNo(String OverallNo) {
			this.OverallNo = OverallNo;
		}
		public String getOverallNo() {
			return OverallNo;
		}
		public void setRemark(String Remark) {
			this.Remark = Remark;
		}
		public String getRemark() {
			return Remark;
		}
		public void setReporter(String Reporter) {
			this.Reporter = Reporter;
		}
		public String getReporter() {
			return Reporter;
		}
		public void setReporterPhone(String ReporterPhone) {
			this.ReporterPhone = ReporterPhone;
		}
		public String getReporterPhone() {
			return ReporterPhone;
		}
		public void setRoadType(String RoadType) {
			this.RoadType = RoadType;
		}
		public String getRoadType() {
			return RoadType;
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

	}
}
