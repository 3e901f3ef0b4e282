/*
 * Carries a large set of string fields for one entry: vehicle details, an owner block, two further
 * party blocks prefixed C and BC, equipment contacts, amounts, taxes, proportions, dates and
 * workflow state, plus a Calculation object and a list of OverallsBean items. Each field of the
 * outer class has a plain getter and setter that store or return the value unchanged, with no
 * parsing, validation or defaults, so unset fields read as null. Related values such as part
 * amounts and totals are separate strings, and nothing here keeps them in step; whoever fills the
 * object must set them consistently.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization writes every field, including the Calculation object and each OverallsBean in
 * Overalls, so Calculation must itself be serializable. Because OverallsBean is an inner class,
 * each item also carries a reference back to its enclosing TongChouPost.
 */
public class TongChouPost implements Serializable {
	String ActualCostProportion;
	String AdminVehicleType;
	String AfterFoldingAmount;
	String Amount;
	String Appointment;
	String BCAddress;
	String BCCertificatesNo;
	String BCCertificatesType;
	String BCCustomerType;
	String BCTelephone;
	String BCoordinator;
	String BranchAmount;
	String BranchTaxes;
	String BrandTye;
	String CAddress;
	String CCertificatesNo;
	String CCertificatesType;
	String CCustomerType;
	String CTelephone;
	String Cities;
	String CompensationRecord;
	String Coordinator;
	String CostProportion;
	String DeductiblePercent;
	String DepartmentCode;
	String DeptFullName;
	String Details;
	String Discount;
	String ElectronicsCode;
	String EmpFullName;
	String EmployeeID;
	String EndDate;
	String EngineNo;
	String EquipmentAddress;
	String EquipmentContacts;
	String EquipmentSalesman;
	String EquipmentSalesmanTelephone;
	String EquipmentTelephone;
	String FrameNo;
	String InsureNo;
	String NoType;
	String OverallAmount;
	String OverallNo;
	/**
	 * Null until setOveralls is called or the field is assigned directly. An empty list and null
	 * are distinct states, and readers must handle both.
	 */
	ArrayList<OverallsBean> Overalls;
	String Owner;
	String OwnerAddress;
	String OwnerCertificatesNo;
	String OwnerCertificatesType;
	String OwnerTelephone;
	String OwnerType;
	String Picture;
	String Province;
	String RealNumber;
	String RegisterDate;
	String Relationship;
	String StartDate;
	String TotalAmount;
	String TotalTaxes;
	String Underwriting;
	String VehicleNature;
	String VehicleNo;
	String VehicleType;
	String Weight2;
	/**
	 * Unlike the string fields around it, this field is typed, and it stays null until
	 * setCalculation runs.
	 */
	Calculation calculation;
	String chuxianCIShu;
	String chuxianCIShu2;
	String createTime;
	String curNode;
	String display;
	String id;
	String isAuditAuthority;
	/**
	 * Flags such as isCoordinator, isOwner, isPublic and isInstallEquipment are Strings rather
	 * than booleans. Their meaning depends on the exact text stored, and null is a possible third
	 * state.
	 */
	String isCoordinator;
	String isInstallEquipment;
	String isNetFeePower;
	String isOwner;
	String isPublic;
	String isSpecial2;
	String isUpdateAuthority;
	String typeData;
	String workFlowStatus;

	public String getEquipmentSalesman() {
		return EquipmentSalesman;
	}

	/**
	 * The parameter differs from the field only in the case of its first letter. Java treats these
	 * as different names, so the bare assignment reaches the field. If the parameter is renamed to
	 * match the field exactly, the this. prefix becomes necessary.
	 */
	public void setEquipmentSalesman(String equipmentSalesman) {
		EquipmentSalesman = equipmentSalesman;
	}

	public String getEquipmentSalesmanTelephone() {
		return EquipmentSalesmanTelephone;
	}

	public void setEquipmentSalesmanTelephone(String equipmentSalesmanTelephone) {
		EquipmentSalesmanTelephone = equipmentSalesmanTelephone;
	}

	public String getEquipmentContacts() {
		return EquipmentContacts;
	}

	public void setEquipmentContacts(String equipmentContacts) {
		EquipmentContacts = equipmentContacts;
	}

	public String getEquipmentTelephone() {
		return EquipmentTelephone;
	}

	public void setEquipmentTelephone(String equipmentTelephone) {
		EquipmentTelephone = equipmentTelephone;
	}

	public String getEquipmentAddress() {
		return EquipmentAddress;
	}

	public void setEquipmentAddress(String equipmentAddress) {
		EquipmentAddress = equipmentAddress;
	}

	/**
	 * Setting this flag neither requires nor clears the Equipment fields above; each one is stored
	 * independently.
	 */
	public String getIsInstallEquipment() {
		return isInstallEquipment;
	}

	public void setIsInstallEquipment(String isInstallEquipment) {
		this.isInstallEquipment = isInstallEquipment;
	}

	public String getIsPublic() {
		return isPublic;
	}

	public void setIsPublic(String isPublic) {
		this.isPublic = isPublic;
	}

	public String getBranchTaxes() {
		return BranchTaxes;
	}

	public void setBranchTaxes(String branchTaxes) {
		BranchTaxes = branchTaxes;
	}

	public String getTotalTaxes() {
		return TotalTaxes;
	}

	public void setTotalTaxes(String totalTaxes) {
		TotalTaxes = totalTaxes;
	}

	public String getUnderwriting() {
		return Underwriting;
	}

	public void setUnderwriting(String underwriting) {
		Underwriting = underwriting;
	}



	public String getChuxianCIShu2() {
		return chuxianCIShu2;
	}

	public void setChuxianCIShu2(String chuxianCIShu2) {
		this.chuxianCIShu2 = chuxianCIShu2;
	}

	public String getIsSpecial2() {
		return isSpecial2;
	}

	public void setIsSpecial2(String isSpecial2) {
		this.isSpecial2 = isSpecial2;
	}

	/**
	 * Stores the given reference rather than a copy, so later changes made to that Calculation
	 * through other references show up here.
	 */
	public void setCalculation(Calculation calculation) {
		this.calculation = calculation;
	}

	/**
	 * Likewise keeps the caller's list object, so items added to it afterwards become part of this
	 * entry.
	 */
	public void setOveralls(ArrayList<OverallsBean> overalls) {
		Overalls = overalls;
	}

	public void setIsUpdateAuthority(String isUpdateAuthority) {
		this.isUpdateAuthority = isUpdateAuthority;
	}

	public void setIsAuditAuthority(String isAuditAuthority) {
		this.isAuditAuthority = isAuditAuthority;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCurNode(String curNode) {
		this.curNode = curNode;
	}

	public void setDisplay(String display) {
		this.display = display;
	}

	public void setWorkFlowStatus(String workFlowStatus) {
		this.workFlowStatus = workFlowStatus;
	}

	public void setIsNetFeePower(String isNetFeePower) {
		this.isNetFeePower = isNetFeePower;
	}

	/**
	 * CostProportion and ActualCostProportion are separate values; setting one never updates the
	 * other.
	 */
	public void setCostProportion(String costProportion) {
		CostProportion = costProportion;
	}

	public void setActualCostProportion(String actualCostProportion) {
		ActualCostProportion = actualCostProportion;
	}

	/**
	 * BranchAmount, BranchTaxes, TotalAmount and TotalTaxes are never summed or checked against
	 * each other in this class.
	 */
	public void setBranchAmount(String branchAmount) {
		BranchAmount = branchAmount;
	}

	/**
	 * The parameter has exactly the field's name, so this. is required here. A bare TotalAmount =
	 * TotalAmount would assign the parameter to itself and leave the field unchanged.
	 */
	public void setTotalAmount(String TotalAmount) {
		this.TotalAmount = TotalAmount;
	}

	public void setDeductiblePercent(String DeductiblePercent) {
		this.DeductiblePercent = DeductiblePercent;
	}

	public String getDeductiblePercent() {
		return DeductiblePercent;
	}

	public String getIsNetFeePower() {
		return isNetFeePower;
	}

	public String getCostProportion() {
		return CostProportion;
	}

	public String getActualCostProportion() {
		return ActualCostProportion;
	}

	public String getBranchAmount() {
		return BranchAmount;
	}

	public String getTotalAmount() {
		return TotalAmount;
	}

	public String getCurNode() {
		return curNode;
	}

	public String getDisplay() {
		return display;
	}

	public String getWorkFlowStatus() {
		return workFlowStatus;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getId() {
		return id;
	}

	public String getIsAuditAuthority() {
		return isAuditAuthority;
	}

	public String getIsUpdateAuthority() {
		return isUpdateAuthority;
	}

	/**
	 * Returns the held Calculation itself, or null when none was set.
	 */
	public Calculation getCalculation() {
		return calculation;
	}

	/**
	 * Returns the stored list without copying it, so edits made through the result change this
	 * object.
	 */
	public ArrayList<OverallsBean> getOveralls() {
		return Overalls;
	}

	public String getEmployeeID() {
		return EmployeeID;
	}

	public void setEmployeeID(String employeeID) {
		EmployeeID = employeeID;
	}

	public String getDepartmentCode() {
		return DepartmentCode;
	}

	public void setDepartmentCode(String departmentCode) {
		DepartmentCode = departmentCode;
	}

	public void setCompensationRecord(String compensationRecord) {
		CompensationRecord = compensationRecord;
	}

	public String getCompensationRecord() {
		return CompensationRecord;
	}

	public String getTypeData() {
		return typeData;
	}

	public void setTypeData(String typeData) {
		this.typeData = typeData;
	}

	/**
	 * As a non-static inner class, an instance can only be created with an enclosing TongChouPost
	 * and keeps a hidden reference to it. Every field is package-private with a getter but no
	 * setter, so values come from direct assignment in this package, reflection or
	 * deserialization.
	 */
	public class OverallsBean implements Serializable{
		public String getOveralName() {
			return OveralName;
		}

		String OveralName;
		String OverallAmount;

		public String getIsNoDeductibles() {
			return isNoDeductibles;
		}

		String isNoDeductibles;
		String isInsure;

		public String getIsInsure() {
			return isInsure;
		}

		public String getOverallAmount() {
			return OverallAmount;
		}

	}


	public String getOverallNo() {
		return OverallNo;
	}

	public void setOverallNo(String overallNo) {
		OverallNo = overallNo;
	}

	public String getElectronicsCode() {
		return ElectronicsCode;
	}

	public void setElectronicsCode(String electronicsCode) {
		ElectronicsCode = electronicsCode;
	}

	public String getDeptFullName() {
		return DeptFullName;
	}

	public void setDeptFullName(String deptFullName) {
		DeptFullName = deptFullName;
	}

	public String getEmpFullName() {
		return EmpFullName;
	}

	public void setEmpFullName(String empFullName) {
		EmpFullName = empFullName;
	}


	public String getChuxianCIShu() {
		return chuxianCIShu;
	}

	public void setChuxianCIShu(String chuxianCIShu) {
		this.chuxianCIShu = chuxianCIShu;
	}

	public String getVehicleNo() {
		return VehicleNo;
	}

	public void setVehicleNo(String vehicleNo) {
		VehicleNo = vehicleNo;
	}

	public String getEngineNo() {
		return EngineNo;
	}

	public void setEngineNo(String engineNo) {
		EngineNo = engineNo;
	}

	public String getRegisterDate() {
		return RegisterDate;
	}

	public void setRegisterDate(String registerDate) {
		RegisterDate = registerDate;
	}

	public String getOwner() {
		return Owner;
	}

	public void setOwner(String owner) {
		Owner = owner;
	}

	public String getRelationship() {
		return Relationship;
	}

	public void setRelationship(String relationship) {
		Relationship = relationship;
	}

	public String getOwnerType() {
		return OwnerType;
	}

	public void setOwnerType(String ownerType) {
		OwnerType = ownerType;
	}

	public String getOwnerCertificatesType() {
		return OwnerCertificatesType;
	}

	public void setOwnerCertificatesType(String ownerCertificatesType) {
		OwnerCertificatesType = ownerCertificatesType;
	}

	public String getOwnerCertificatesNo() {
		return OwnerCertificatesNo;
	}

	public void setOwnerCertificatesNo(String ownerCertificatesNo) {
		OwnerCertificatesNo = ownerCertificatesNo;
	}

	public String getOwnerTelephone() {
		return OwnerTelephone;
	}

	public void setOwnerTelephone(String ownerTelephone) {
		OwnerTelephone = ownerTelephone;
	}

	public String getOwnerAddress() {
		return OwnerAddress;
	}

	public void setOwnerAddress(String ownerAddress) {
		OwnerAddress = ownerAddress;
	}

	public String getBrandTye() {
		return BrandTye;
	}

	public void setBrandTye(String brandTye) {
		BrandTye = brandTye;
	}

	public String getVehicleType() {
		return VehicleType;
	}

	public void setVehicleType(String vehicleType) {
		VehicleType = vehicleType;
	}

	public String getAdminVehicleType() {
		return AdminVehicleType;
	}

	public void setAdminVehicleType(String adminVehicleType) {
		AdminVehicleType = adminVehicleType;
	}

	public String getRealNumber() {
		return RealNumber;
	}

	public void setRealNumber(String realNumber) {
		RealNumber = realNumber;
	}

	public String getWeight2() {
		return Weight2;
	}

	public void setWeight2(String weight2) {
		Weight2 = weight2;
	}

	public String getAmount() {
		return Amount;
	}

	public void setAmount(String amount) {
		Amount = amount;
	}

	public String getVehicleNature() {
		return VehicleNature;
	}

	public void setVehicleNature(String vehicleNature) {
		VehicleNature = vehicleNature;
	}

	public String getNoType() {
		return NoType;
	}

	public void setNoType(String noType) {
		NoType = noType;
	}

	/**
	 * Stored apart from Owner and the other Owner fields above; changing one does not touch the
	 * others.
	 */
	public String getIsOwner() {
		return isOwner;
	}

	public void setIsOwner(String isOwner) {
		this.isOwner = isOwner;
	}

	public String getCoordinator() {
		return Coordinator;
	}

	public void setCoordinator(String coordinator) {
		Coordinator = coordinator;
	}

	public String getCCustomerType() {
		return CCustomerType;
	}

	public void setCCustomerType(String CCustomerType) {
		this.CCustomerType = CCustomerType;
	}

	public String getCCertificatesType() {
		return CCertificatesType;
	}

	public void setCCertificatesType(String CCertificatesType) {
		this.CCertificatesType = CCertificatesType;
	}

	public String getCCertificatesNo() {
		return CCertificatesNo;
	}

	public void setCCertificatesNo(String CCertificatesNo) {
		this.CCertificatesNo = CCertificatesNo;
	}

	public String getCTelephone() {
		return CTelephone;
	}

	public void setCTelephone(String CTelephone) {
		this.CTelephone = CTelephone;
	}

	public String getCAddress() {
		return CAddress;
	}

	public void setCAddress(String CAddress) {
		this.CAddress = CAddress;
	}

	/**
	 * isCoordinator, Coordinator and the BCoordinator block below are independent fields, and no
	 * code here links the flag to either block.
	 */
	public String getIsCoordinator() {
		return isCoordinator;
	}

	public void setIsCoordinator(String isCoordinator) {
		this.isCoordinator = isCoordinator;
	}

	public String getBCoordinator() {
		return BCoordinator;
	}

	public void setBCoordinator(String BCoordinator) {
		this.BCoordinator = BCoordinator;
	}

	public String getBCCustomerType() {
		return BCCustomerType;
	}

	public void setBCCustomerType(String BCCustomerType) {
		this.BCCustomerType = BCCustomerType;
	}

	public String getBCCertificatesType() {
		return BCCertificatesType;
	}

	public void setBCCertificatesType(String BCCertificatesType) {
		this.BCCertificatesType = BCCertificatesType;
	}

	public String getBCCertificatesNo() {
		return BCCertificatesNo;
	}

	public void setBCCertificatesNo(String BCCertificatesNo) {
		this.BCCertificatesNo = BCCertificatesNo;
	}

	public String getBCTelephone() {
		return BCTelephone;
	}

	public void setBCTelephone(String BCTelephone) {
		this.BCTelephone = BCTelephone;
	}

	public String getBCAddress() {
		return BCAddress;
	}

	public void setBCAddress(String BCAddress) {
		this.BCAddress = BCAddress;
	}

	/**
	 * No ordering between StartDate and EndDate is checked. Both are free-form strings and either
	 * may be null.
	 */
	public String getStartDate() {
		return StartDate;
	}

	public void setStartDate(String startDate) {
		StartDate = startDate;
	}

	public String getEndDate() {
		return EndDate;
	}

	public void setEndDate(String endDate) {
		EndDate = endDate;
	}

	/**
	 * AfterFoldingAmount is not derived from Discount or OverallAmount here. The three stay
	 * consistent only if whoever fills the object sets them together.
	 */
	public String getDiscount() {
		return Discount;
	}

	public void setDiscount(String discount) {
		Discount = discount;
	}

	public String getAfterFoldingAmount() {
		return AfterFoldingAmount;
	}

	public void setAfterFoldingAmount(String afterFoldingAmount) {
		AfterFoldingAmount = afterFoldingAmount;
	}

	/**
	 * Here Details is a single String, unlike the Details2 list in TongChouInfo, and this class
	 * does not parse its contents.
	 */
	public String getDetails() {
		return Details;
	}

	public void setDetails(String details) {
		Details = details;
	}

	public String getInsureNo() {
		return InsureNo;
	}

	public void setInsureNo(String insureNo) {
		InsureNo = insureNo;
	}

	public String getOverallAmount() {
		return OverallAmount;
	}

	public void setOverallAmount(String overallAmount) {
		OverallAmount = overallAmount;
	}

	public String getAppointment() {
		return Appointment;
	}

	public void setAppointment(String appointment) {
		Appointment = appointment;
	}

	/**
	 * Picture is held as one String; nothing here interprets or splits it.
	 */
	public String getPicture() {
		return Picture;
	}

	public void setPicture(String picture) {
		Picture = picture;
	}

	public String getFrameNo() {
		return FrameNo;
	}

	public void setFrameNo(String frameNo) {
		FrameNo = frameNo;
	}

	/**
	 * Province and Cities are stored independently, with no check that one matches the other.
	 */
	public String getProvince() {
		return Province;
	}

	public void setProvince(String province) {
		Province = province;
	}

	public String getCities() {
		return Cities;
	}

	public void setCities(String cities) {
		Cities = cities;
	}


}
