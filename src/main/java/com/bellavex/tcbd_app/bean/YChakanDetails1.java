/*
 * Holds the detail fields of one case as strings and is serializable as a whole. Two fields near
 * the top are package-private with getters only, so they can be filled only by code in this
 * package or by reflection; the rest are private, each with a matching setter and getter. Nothing
 * here checks, parses or links values, and every field starts as null.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so serialization derives one from the class structure; adding,
 * removing or retyping a field changes it, and bytes written before such a change no longer read
 * back into this class.
 */
public class YChakanDetails1 implements Serializable {
	/**
	 * An amount kept as text; callers must parse it before any arithmetic and must allow for null
	 * when it was never set.
	 */
	String PrepaidAmount;

	/**
	 * Kept as a string, not a boolean, so tests on it are string comparisons whose accepted values
	 * this class does not define.
	 */
	String shifouDriver;

	public String getPrepaidAmount() {
		return PrepaidAmount;
	}

	public String getShifouDriver() {
		return shifouDriver;
	}

	private String BillDate;
	private String BillNo;
	private String CTelephone;
	private String CaseFlowType;
	private String CaseType;
	private String ChuxianArea;
	private String Coordinator;
	/**
	 * DangerDate and BillDate are unparsed text; comparing them as strings orders them correctly
	 * only when every value uses the same fixed-width format.
	 */
	private String DangerDate;
	private String DepartmentCode;
	private String DriverSex;
	private String DrivingLicenseNo;
	private String DrivingLicenses;
	private String EmployeeID;
	private String MajorCases;
	private String NeedRescued;
	private String OverallNo;
	private String Reporter;
	private String ReporterPhone;
	private String RoadType;
	private String StateCase;
	private String SurveyOpinions;
	private String VehicleNo;
	/**
	 * accidentResponsibility and accidentTypes are plain strings, not enums, so a misspelt value
	 * is stored without complaint.
	 */
	private String accidentResponsibility;
	private String accidentTypes;
	private String chuXianYuanyin;
	private String dangerPlace;
	/**
	 * driver and realDriver are separate fields with no link between them; setting one leaves the
	 * other unchanged, so code that needs them to agree must set both.
	 */
	private String driver;
	private String firstSite;
	private String geDanger;
	private String handlingDepartments;
	/**
	 * Unlike the id of a case-list entry, this id has a public setter, so any caller can overwrite
	 * it.
	 */
	private String id;
	private String managementDepartment;
	private String realDriver;
	private String renYuanShangwang;
	/**
	 * Each setter only stores its argument and accepts null or empty text; none trims or
	 * validates, so any checks belong to the caller.
	 */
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
	public void setCTelephone(String CTelephone) {
		this.CTelephone = CTelephone;
	}
	public String getCTelephone() {
		return CTelephone;
	}
	public void setCaseFlowType(String CaseFlowType) {
		this.CaseFlowType = CaseFlowType;
	}
	public String getCaseFlowType() {
		return CaseFlowType;
	}
	public void setCaseType(String CaseType) {
		this.CaseType = CaseType;
	}
	public String getCaseType() {
		return CaseType;
	}
	public void setChuxianArea(String ChuxianArea) {
		this.ChuxianArea = ChuxianArea;
	}
	public String getChuxianArea() {
		return ChuxianArea;
	}
	public void setCoordinator(String Coordinator) {
		this.Coordinator = Coordinator;
	}
	public String getCoordinator() {
		return Coordinator;
	}
	public void setDangerDate(String DangerDate) {
		this.DangerDate = DangerDate;
	}
	public String getDangerDate() {
		return DangerDate;
	}
	public void setDepartmentCode(String DepartmentCode) {
		this.DepartmentCode = DepartmentCode;
	}
	public String getDepartmentCode() {
		return DepartmentCode;
	}
	public void setDriverSex(String DriverSex) {
		this.DriverSex = DriverSex;
	}
	public String getDriverSex() {
		return DriverSex;
	}
	public void setDrivingLicenseNo(String DrivingLicenseNo) {
		this.DrivingLicenseNo = DrivingLicenseNo;
	}
	public String getDrivingLicenseNo() {
		return DrivingLicenseNo;
	}
	public void setDrivingLicenses(String DrivingLicenses) {
		this.DrivingLicenses = DrivingLicenses;
	}
	public String getDrivingLicenses() {
		return DrivingLicenses;
	}
	public void setEmployeeID(String EmployeeID) {
		this.EmployeeID = EmployeeID;
	}
	public String getEmployeeID() {
		return EmployeeID;
	}
	public void setMajorCases(String MajorCases) {
		this.MajorCases = MajorCases;
	}
	public String getMajorCases() {
		return MajorCases;
	}
	public void setNeedRescued(String NeedRescued) {
		this.NeedRescued = NeedRescued;
	}
	public String getNeedRescued() {
		return NeedRescued;
	}
	public void setOverallNo(String OverallNo) {
		this.OverallNo = OverallNo;
	}
	public String getOverallNo() {
		return OverallNo;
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
	public void setStateCase(String StateCase) {
		this.StateCase = StateCase;
	}
	public String getStateCase() {
		return StateCase;
	}
	public void setSurveyOpinions(String SurveyOpinions) {
		this.SurveyOpinions = SurveyOpinions;
	}
	public String getSurveyOpinions() {
		return SurveyOpinions;
	}
	public void setVehicleNo(String VehicleNo) {
		this.VehicleNo = VehicleNo;
	}
	public String getVehicleNo() {
		return VehicleNo;
	}

	public void setAccidentResponsibility(String accidentResponsibility) {
		this.accidentResponsibility = accidentResponsibility;
	}
	public String getAccidentResponsibility() {
		return accidentResponsibility;
	}
	public void setAccidentTypes(String accidentTypes) {
		this.accidentTypes = accidentTypes;
	}
	public String getAccidentTypes() {
		return accidentTypes;
	}
	public void setChuXianYuanyin(String chuXianYuanyin) {
		this.chuXianYuanyin = chuXianYuanyin;
	}
	public String getChuXianYuanyin() {
		return chuXianYuanyin;
	}
	public void setDangerPlace(String dangerPlace) {
		this.dangerPlace = dangerPlace;
	}
	public String getDangerPlace() {
		return dangerPlace;
	}
	public void setDriver(String driver) {
		this.driver = driver;
	}
	public String getDriver() {
		return driver;
	}
	public void setFirstSite(String firstSite) {
		this.firstSite = firstSite;
	}
	public String getFirstSite() {
		return firstSite;
	}
	public void setGeDanger(String geDanger) {
		this.geDanger = geDanger;
	}
	public String getGeDanger() {
		return geDanger;
	}
	public void setHandlingDepartments(String handlingDepartments) {
		this.handlingDepartments = handlingDepartments;
	}
	public String getHandlingDepartments() {
		return handlingDepartments;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getId() {
		return id;
	}
	public void setManagementDepartment(String managementDepartment) {
		this.managementDepartment = managementDepartment;
	}
	public String getManagementDepartment() {
		return managementDepartment;
	}
	public void setRealDriver(String realDriver) {
		this.realDriver = realDriver;
	}
	public String getRealDriver() {
		return realDriver;
	}
	public void setRenYuanShangwang(String renYuanShangwang) {
		this.renYuanShangwang = renYuanShangwang;
	}
	public String getRenYuanShangwang() {
		return renYuanShangwang;
	}
}
