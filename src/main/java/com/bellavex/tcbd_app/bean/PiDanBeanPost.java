/*
 * Holds one record of many loosely typed values, almost all as Strings, plus a Calculation, two
 * ArrayList collections and a boolean edit flag, so it can be filled, read and passed around as a
 * unit. Each getter returns its field unchanged and each setter overwrites it. There is no
 * validation, parsing, copying or cross-field logic, so nothing here keeps related fields such as
 * the numbered variants in step. It nests PdfList, an inner class for name/url/type entries held
 * in pdfList. No method depends on another or on call order, and any field never set reads as
 * null, except isEdit, which starts false.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implementing Serializable without a declared serialVersionUID means the JVM derives the version
 * id from the class shape. Adding, removing or renaming a non-transient field therefore changes
 * it, and previously serialized instances then fail to deserialize with InvalidClassException.
 * Every object a non-null field points to must itself be serializable, or writing the record
 * throws NotSerializableException.
 */
public class PiDanBeanPost implements Serializable {

    /**
     * Field names are case-sensitive and keep the capitalization written here. Java serialization
     * records fields under these exact spellings, so renaming a field changes the serialized form
     * even if its getter keeps the same name.
     */
    private String Discount;
    private String NoColour;
    private String InsureNo;
    private String Picture;
    private String Reason;
    private String OwnerType;
    private String VehicleNature;
    private String Coordinator;
    private String Correcting;
    private String Vehicle;
    private String EngineNo;
    private String OwnerCertificatesType;
    private String BrandTye;
    private String CAddress;
    private String CCertificatesType;
    private String Weight;
    private String VehicleYears;
    private String VehicleNo;
    private String OwnerAddress;
    /**
     * Amounts such as this one are stored as text, and the class never parses or checks them. A
     * malformed or empty number is only discovered by whatever code later converts it.
     */
    private String DiscountAmount;
    private String DepartmentCode;
    /**
     * DepreciatedAmount and DepreciationAmount are two separate fields. Setting one leaves the
     * other untouched, and nothing here derives either from the other.
     */
    private String DepreciatedAmount;
    private String OwnerCertificatesNo;
    private String ElectronicsCode;
    private String Appointment;
    /**
     * This flag and the other is-prefixed String fields hold text, not boolean, so their
     * true/false encoding is whatever the caller writes. Only isEdit further down is a real
     * boolean.
     */
    private String isUpdateAuthority;
    private String RealNumber;
    private String EmployeeID;
    private String Displacement;
    private String TransferDate;
    private String RegisterDate;
    private String SCompanyID;
    private String NoType;
    private String CCertificatesNo;
    private String CCustomerType;
    private String Relationship;
    private String VehicleTransfer;
    private String ForcedCross;
    private String BillNo;
    private String CorrectingDate;
    /**
     * Unlike most fields this one has no private modifier, so classes in the same bean package can
     * read or write it directly without going through getTypeData or setTypeData.
     */
    String typeData;
    private String OverallAmount;
    private String OwnerTelephone;
    private String CompensationRecord;
    private String CompensateReason;
    private String BillDate;
    private String AfterFoldingAmount;
    /**
     * VehicleNo2, like Weight2, Province2 and Appointment2, is an independent field; no accessor
     * copies it to or from its unnumbered counterpart.
     */
    private String VehicleNo2;
    private String CTelephone;
    private String AdminVehicleType;
    private String OverallNo;
    private String DepreciationAmount;
    /**
     * Calculation is the only object field that is neither a String nor a collection. Its type
     * must be Serializable for a non-null value to survive Java serialization of this record.
     */
    private Calculation calculation;
    private String ChangeRecord;
    private String Cities;
    private String ExemptionReason;
    private String FrameNo;
    private String PrintingNo;
    private String StartDate;
    private String Underwriting;
    private String Appointment2;
    private String OverallID;
    private String OverallDate;
    private String Weight2;
    private String Province2;
    private String Province;
    /**
     * The list is held by reference: the exact list object passed to setOveralls is the one
     * stored. Later changes made through either the caller's reference or getOveralls are visible
     * to both, and its element type must be Serializable for the record to serialize.
     */
    private ArrayList<TongChouPost.OverallsBean> Overalls;
    private String DrivingArea;
    private String Approval;
    private String Owner;
    /**
     * AuditEndDate and AuditEndMorrowDate are set separately and nothing here computes one from
     * the other, so a caller that needs them consistent has to set both.
     */
    private String AuditEndDate;
    private String VehicleType;
    private String AuditEndMorrowDate;
    private String EndDate;
    private String BusinessApprover;
    private String FinancialApprover;
    private String GenerateApprover;
    private String Amount;
    private String Dispute;
    private String BCCustomerType;
    private String BCoordinator;
    private String checkPersons;
    private String BCTelephone;
    private String BCAddress;
    private String BCCertificatesType;
    private String BCCertificatesNo;

    /**
     * This group of retrogression and deductible fields plus Details has package access rather
     * than private. Code outside the package can only reach them through their setters, none of
     * which checks the value.
     */
    String TotalRetrogressionAmount;
    String RetrogressionAmount;
    String IsRetrogression;
    String RetrogressionDate;
    String BranchRetrogressionAmount;
    String DeductiblePercent;
    String Details;

    public String getDeductiblePercent() {
        return DeductiblePercent;
    }

    /**
     * The parameter differs from the field only by the case of its first letter. Because Java
     * names are case-sensitive, the bare name already refers to the field and no this. qualifier
     * is needed.
     */
    public void setDeductiblePercent(String deductiblePercent) {
        DeductiblePercent = deductiblePercent;
    }

    public String getIsRetrogression() {
        return IsRetrogression;
    }

    public void setIsRetrogression(String isRetrogression) {
        IsRetrogression = isRetrogression;
    }

    public String getRetrogressionDate() {
        return RetrogressionDate;
    }

    public void setRetrogressionDate(String retrogressionDate) {
        RetrogressionDate = retrogressionDate;
    }

    public String getRetrogressionAmount() {
        return RetrogressionAmount;
    }

    public void setRetrogressionAmount(String retrogressionAmount) {
        RetrogressionAmount = retrogressionAmount;
    }

    public String getBranchRetrogressionAmount() {
        return BranchRetrogressionAmount;
    }

    public void setBranchRetrogressionAmount(String branchRetrogressionAmount) {
        BranchRetrogressionAmount = branchRetrogressionAmount;
    }

    public String getTotalRetrogressionAmount() {
        return TotalRetrogressionAmount;
    }

    public void setTotalRetrogressionAmount(String totalRetrogressionAmount) {
        TotalRetrogressionAmount = totalRetrogressionAmount;
    }

    public String getDetails() {
        return Details;
    }

    public void setDetails(String details) {
        Details = details;
    }

    public String getTypeData() {
        return typeData;
    }

    /**
     * Here the parameter has exactly the field's name and shadows it, so this. is required.
     * Dropping it would assign the parameter to itself and leave the field null.
     */
    public void setTypeData(String typeData) {
        this.typeData = typeData;
    }

    public String getIsCoordinator() {
        return isCoordinator;
    }

    public void setIsCoordinator(String isCoordinator) {
        this.isCoordinator = isCoordinator;
    }

    public String getIsOwner() {
        return isOwner;
    }

    public void setIsOwner(String isOwner) {
        this.isOwner = isOwner;
    }

    /**
     * These fields are declared after the accessors that use them, which Java allows. With no
     * initializers, declaration order has no effect on their starting null values.
     */
    String isCoordinator;
    String isOwner;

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

    String DeptFullName;
    String EmpFullName;

    public String getAppointment2() {
        return Appointment2;
    }

    public void setAppointment2(String appointment2) {
        Appointment2 = appointment2;
    }

    public String getApproval() {
        return Approval;
    }

    public void setApproval(String approval) {
        Approval = approval;
    }

    public String getAuditEndDate() {
        return AuditEndDate;
    }

    public void setAuditEndDate(String auditEndDate) {
        AuditEndDate = auditEndDate;
    }

    public String getAuditEndMorrowDate() {
        return AuditEndMorrowDate;
    }

    public void setAuditEndMorrowDate(String auditEndMorrowDate) {
        AuditEndMorrowDate = auditEndMorrowDate;
    }

    public String getBillDate() {
        return BillDate;
    }

    public void setBillDate(String billDate) {
        BillDate = billDate;
    }

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String billNo) {
        BillNo = billNo;
    }

    public String getBusinessApprover() {
        return BusinessApprover;
    }

    public void setBusinessApprover(String businessApprover) {
        BusinessApprover = businessApprover;
    }

    public String getChangeRecord() {
        return ChangeRecord;
    }

    public void setChangeRecord(String changeRecord) {
        ChangeRecord = changeRecord;
    }

    public String getCities() {
        return Cities;
    }

    public void setCities(String cities) {
        Cities = cities;
    }

    public String getCorrectingDate() {
        return CorrectingDate;
    }

    public void setCorrectingDate(String correctingDate) {
        CorrectingDate = correctingDate;
    }

    public String getDepartmentCode() {
        return DepartmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        DepartmentCode = departmentCode;
    }

    public String getDepreciatedAmount() {
        return DepreciatedAmount;
    }

    public void setDepreciatedAmount(String depreciatedAmount) {
        DepreciatedAmount = depreciatedAmount;
    }

    public String getDepreciationAmount() {
        return DepreciationAmount;
    }

    public void setDepreciationAmount(String depreciationAmount) {
        DepreciationAmount = depreciationAmount;
    }

    public String getDiscountAmount() {
        return DiscountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        DiscountAmount = discountAmount;
    }

    public String getElectronicsCode() {
        return ElectronicsCode;
    }

    public void setElectronicsCode(String electronicsCode) {
        ElectronicsCode = electronicsCode;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public String getFinancialApprover() {
        return FinancialApprover;
    }

    public void setFinancialApprover(String financialApprover) {
        FinancialApprover = financialApprover;
    }

    public String getGenerateApprover() {
        return GenerateApprover;
    }

    public void setGenerateApprover(String generateApprover) {
        GenerateApprover = generateApprover;
    }

    public String getOverallID() {
        return OverallID;
    }

    public void setOverallID(String overallID) {
        OverallID = overallID;
    }

    public ArrayList<TongChouPost.OverallsBean> getOveralls() {
        return Overalls;
    }

    /**
     * Stores the caller's list itself rather than a copy, and a null argument is stored as null.
     * getOveralls then hands back that same mutable ArrayList, so every holder shares it.
     */
    public void setOveralls(ArrayList<TongChouPost.OverallsBean> overalls) {
        Overalls = overalls;
    }

    public String getOwnerCertificatesType() {
        return OwnerCertificatesType;
    }

    public void setOwnerCertificatesType(String ownerCertificatesType) {
        OwnerCertificatesType = ownerCertificatesType;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getProvince2() {
        return Province2;
    }

    public void setProvince2(String province2) {
        Province2 = province2;
    }

    public String getSCompanyID() {
        return SCompanyID;
    }

    /**
     * The parameter reuses the field name, hence the this. qualifier. Any setter that names its
     * parameter exactly like its field needs the same qualifier to reach the field.
     */
    public void setSCompanyID(String SCompanyID) {
        this.SCompanyID = SCompanyID;
    }

    public String getVehicleNo2() {
        return VehicleNo2;
    }

    public void setVehicleNo2(String vehicleNo2) {
        VehicleNo2 = vehicleNo2;
    }

    public String getWeight2() {
        return Weight2;
    }

    public void setWeight2(String weight2) {
        Weight2 = weight2;
    }

    /**
     * isManualCalculation, isNoDeductibles and isNoDeductibles2 are String flags. isNoDeductibles2
     * is not tied to isNoDeductibles, so each must be set on its own.
     */
    private String isManualCalculation;

    private String isNoDeductibles;

    private String isNoDeductibles2;

    public String getIsManualCalculation() {
        return isManualCalculation;
    }

    public void setIsManualCalculation(String isManualCalculation) {
        this.isManualCalculation = isManualCalculation;
    }

    public String getIsNoDeductibles() {
        return isNoDeductibles;
    }

    public void setIsNoDeductibles(String isNoDeductibles) {
        this.isNoDeductibles = isNoDeductibles;
    }

    public String getIsNoDeductibles2() {
        return isNoDeductibles2;
    }

    public void setIsNoDeductibles2(String isNoDeductibles2) {
        this.isNoDeductibles2 = isNoDeductibles2;
    }

    public Calculation getCalculation() {
        return calculation;
    }

    /**
     * Keeps the given Calculation reference as is, so changes made to that object afterwards are
     * seen through getCalculation.
     */
    public void setCalculation(Calculation calculation) {
        this.calculation = calculation;
    }

    public String getCheckPersons() {
        return checkPersons;
    }

    public void setCheckPersons(String checkPersons) {
        this.checkPersons = checkPersons;
    }

    public String getChuxianCIShu() {
        return chuxianCIShu;
    }

    public void setChuxianCIShu(String chuxianCIShu) {
        this.chuxianCIShu = chuxianCIShu;
    }

    /**
     * Declared after its getter and setter; the accessor names repeat the field's exact spelling,
     * including the capital letters in the middle.
     */
    private String chuxianCIShu;

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateByName() {
        return createByName;
    }

    public void setCreateByName(String createByName) {
        this.createByName = createByName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsCatalog() {
        return isCatalog;
    }

    public void setIsCatalog(String isCatalog) {
        this.isCatalog = isCatalog;
    }

    public String getIsUpdateAuthority() {
        return isUpdateAuthority;
    }

    public void setIsUpdateAuthority(String isUpdateAuthority) {
        this.isUpdateAuthority = isUpdateAuthority;
    }

    public String getLastUpdateBy() {
        return lastUpdateBy;
    }

    public void setLastUpdateBy(String lastUpdateBy) {
        this.lastUpdateBy = lastUpdateBy;
    }

    public String getLastUpdateByName() {
        return lastUpdateByName;
    }

    public void setLastUpdateByName(String lastUpdateByName) {
        this.lastUpdateByName = lastUpdateByName;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getPrintCount() {
        return printCount;
    }

    public void setPrintCount(String printCount) {
        this.printCount = printCount;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public String getCurNode() {
        return curNode;
    }

    public void setCurNode(String curNode) {
        this.curNode = curNode;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    /**
     * curNode and display have package access like the other fields without a modifier, so
     * same-package code may bypass their accessors.
     */
    String curNode;
    String display;
    private String createBy;
    private String createByName;
    /**
     * Creation, finish and update times are plain Strings here; the class neither parses nor
     * orders them, so keeping the format consistent is left to whoever fills the record.
     */
    private String createTime;
    private String finishTime;
    private String id;
    private String isCatalog;
    private String lastUpdateBy;
    private String lastUpdateByName;
    private String lastUpdateTime;
    /**
     * printCount is text, not a number, so incrementing it means parsing and rewriting the string
     * outside this class.
     */
    private String printCount;
    private String statusId;


    public String getAdminVehicleType() {
        return AdminVehicleType;
    }

    public void setAdminVehicleType(String AdminVehicleType) {
        this.AdminVehicleType = AdminVehicleType;
    }

    public String getAfterFoldingAmount() {
        return AfterFoldingAmount;
    }

    public void setAfterFoldingAmount(String AfterFoldingAmount) {
        this.AfterFoldingAmount = AfterFoldingAmount;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public String getAppointment() {
        return Appointment;
    }

    public void setAppointment(String Appointment) {
        this.Appointment = Appointment;
    }

    public String getBCAddress() {
        return BCAddress;
    }

    public void setBCAddress(String BCAddress) {
        this.BCAddress = BCAddress;
    }

    public String getBCCertificatesNo() {
        return BCCertificatesNo;
    }

    public void setBCCertificatesNo(String BCCertificatesNo) {
        this.BCCertificatesNo = BCCertificatesNo;
    }

    public String getBCCertificatesType() {
        return BCCertificatesType;
    }

    public void setBCCertificatesType(String BCCertificatesType) {
        this.BCCertificatesType = BCCertificatesType;
    }

    public String getBCCustomerType() {
        return BCCustomerType;
    }

    public void setBCCustomerType(String BCCustomerType) {
        this.BCCustomerType = BCCustomerType;
    }

    public String getBCTelephone() {
        return BCTelephone;
    }

    public void setBCTelephone(String BCTelephone) {
        this.BCTelephone = BCTelephone;
    }

    public String getBCoordinator() {
        return BCoordinator;
    }

    public void setBCoordinator(String BCoordinator) {
        this.BCoordinator = BCoordinator;
    }

    public String getBrandTye() {
        return BrandTye;
    }

    public void setBrandTye(String BrandTye) {
        this.BrandTye = BrandTye;
    }

    public String getCAddress() {
        return CAddress;
    }

    public void setCAddress(String CAddress) {
        this.CAddress = CAddress;
    }

    public String getCCertificatesNo() {
        return CCertificatesNo;
    }

    public void setCCertificatesNo(String CCertificatesNo) {
        this.CCertificatesNo = CCertificatesNo;
    }

    public String getCCertificatesType() {
        return CCertificatesType;
    }

    public void setCCertificatesType(String CCertificatesType) {
        this.CCertificatesType = CCertificatesType;
    }

    public String getCCustomerType() {
        return CCustomerType;
    }

    public void setCCustomerType(String CCustomerType) {
        this.CCustomerType = CCustomerType;
    }

    public String getCTelephone() {
        return CTelephone;
    }

    public void setCTelephone(String CTelephone) {
        this.CTelephone = CTelephone;
    }

    public String getCompensateReason() {
        return CompensateReason;
    }

    public void setCompensateReason(String CompensateReason) {
        this.CompensateReason = CompensateReason;
    }

    public String getCompensationRecord() {
        return CompensationRecord;
    }

    public void setCompensationRecord(String CompensationRecord) {
        this.CompensationRecord = CompensationRecord;
    }

    public String getCoordinator() {
        return Coordinator;
    }

    public void setCoordinator(String Coordinator) {
        this.Coordinator = Coordinator;
    }

    public String getCorrecting() {
        return Correcting;
    }

    public void setCorrecting(String Correcting) {
        this.Correcting = Correcting;
    }

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String Discount) {
        this.Discount = Discount;
    }

    public String getDisplacement() {
        return Displacement;
    }

    public void setDisplacement(String Displacement) {
        this.Displacement = Displacement;
    }

    public String getDispute() {
        return Dispute;
    }

    public void setDispute(String Dispute) {
        this.Dispute = Dispute;
    }

    public String getDrivingArea() {
        return DrivingArea;
    }

    public void setDrivingArea(String DrivingArea) {
        this.DrivingArea = DrivingArea;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public String getEngineNo() {
        return EngineNo;
    }

    public void setEngineNo(String EngineNo) {
        this.EngineNo = EngineNo;
    }



    public String getExemptionReason() {
        return ExemptionReason;
    }

    public void setExemptionReason(String ExemptionReason) {
        this.ExemptionReason = ExemptionReason;
    }

    public String getForcedCross() {
        return ForcedCross;
    }

    public void setForcedCross(String ForcedCross) {
        this.ForcedCross = ForcedCross;
    }

    public String getFrameNo() {
        return FrameNo;
    }

    public void setFrameNo(String FrameNo) {
        this.FrameNo = FrameNo;
    }

    public String getInsureNo() {
        return InsureNo;
    }

    public void setInsureNo(String InsureNo) {
        this.InsureNo = InsureNo;
    }


    public String getNoColour() {
        return NoColour;
    }

    public void setNoColour(String NoColour) {
        this.NoColour = NoColour;
    }

    public String getNoType() {
        return NoType;
    }

    public void setNoType(String NoType) {
        this.NoType = NoType;
    }

    public String getOverallAmount() {
        return OverallAmount;
    }

    public void setOverallAmount(String OverallAmount) {
        this.OverallAmount = OverallAmount;
    }

    public String getOverallDate() {
        return OverallDate;
    }

    public void setOverallDate(String OverallDate) {
        this.OverallDate = OverallDate;
    }

    public String getOverallNo() {
        return OverallNo;
    }

    public void setOverallNo(String OverallNo) {
        this.OverallNo = OverallNo;
    }

    public String getOwner() {
        return Owner;
    }

    public void setOwner(String Owner) {
        this.Owner = Owner;
    }

    public String getOwnerAddress() {
        return OwnerAddress;
    }

    public void setOwnerAddress(String OwnerAddress) {
        this.OwnerAddress = OwnerAddress;
    }

    public String getOwnerCertificatesNo() {
        return OwnerCertificatesNo;
    }

    public void setOwnerCertificatesNo(String OwnerCertificatesNo) {
        this.OwnerCertificatesNo = OwnerCertificatesNo;
    }

    public String getOwnerTelephone() {
        return OwnerTelephone;
    }

    public void setOwnerTelephone(String OwnerTelephone) {
        this.OwnerTelephone = OwnerTelephone;
    }

    public String getOwnerType() {
        return OwnerType;
    }

    public void setOwnerType(String OwnerType) {
        this.OwnerType = OwnerType;
    }



    public String getPicture() {
        return Picture;
    }

    public void setPicture(String Picture) {
        this.Picture = Picture;
    }

    public String getPrintingNo() {
        return PrintingNo;
    }

    public void setPrintingNo(String PrintingNo) {
        this.PrintingNo = PrintingNo;
    }

    public String getRealNumber() {
        return RealNumber;
    }

    public void setRealNumber(String RealNumber) {
        this.RealNumber = RealNumber;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public String getRegisterDate() {
        return RegisterDate;
    }

    public void setRegisterDate(String RegisterDate) {
        this.RegisterDate = RegisterDate;
    }

    public String getRelationship() {
        return Relationship;
    }

    public void setRelationship(String Relationship) {
        this.Relationship = Relationship;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }



    public String getTransferDate() {
        return TransferDate;
    }

    public void setTransferDate(String TransferDate) {
        this.TransferDate = TransferDate;
    }

    public String getUnderwriting() {
        return Underwriting;
    }

    public void setUnderwriting(String Underwriting) {
        this.Underwriting = Underwriting;
    }

    public String getVehicle() {
        return Vehicle;
    }

    public void setVehicle(String Vehicle) {
        this.Vehicle = Vehicle;
    }

    public String getVehicleNature() {
        return VehicleNature;
    }

    public void setVehicleNature(String VehicleNature) {
        this.VehicleNature = VehicleNature;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String VehicleNo) {
        this.VehicleNo = VehicleNo;
    }

    public String getVehicleTransfer() {
        return VehicleTransfer;
    }

    public void setVehicleTransfer(String VehicleTransfer) {
        this.VehicleTransfer = VehicleTransfer;
    }

    public String getVehicleType() {
        return VehicleType;
    }

    public void setVehicleType(String VehicleType) {
        this.VehicleType = VehicleType;
    }

    public String getVehicleYears() {
        return VehicleYears;
    }

    public void setVehicleYears(String VehicleYears) {
        this.VehicleYears = VehicleYears;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String Weight) {
        this.Weight = Weight;
    }

    /**
     * f_brother, classCode, isAuditAuthority and keyId are plain String fields; the accessors keep
     * the underscore, as getF_brother and setF_brother.
     */
    private String f_brother;
    private String classCode;
    private String isAuditAuthority;
    private String keyId;
    /**
     * Each PdfList element is an inner-class instance tied to some PiDanBeanPost, not necessarily
     * this one. Serializing the list also serializes those enclosing instances.
     */
    private ArrayList<PdfList> pdfList;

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

    /**
     * Returns the stored list itself, or null if setPdfList was never called, so callers must
     * check for null before iterating.
     */
    public ArrayList<PdfList> getPdfList() {
        return pdfList;
    }

    public void setPdfList(ArrayList<PdfList> pdfList) {
        this.pdfList = pdfList;
    }

    /**
     * PdfList is a non-static inner class, so an instance can only be created from an enclosing
     * record, as outer.new PdfList(), and keeps a hidden reference to it. That reference is
     * written out when a PdfList is serialized, pulling the whole enclosing record with it.
     */
    public class PdfList implements Serializable {

        private String pdfName;
        private String pdfUrl;

        /**
         * pdftype has a getter but no setter, so only code in this package or reflection can
         * assign it; otherwise it reads null.
         */
        public String getPdftype() {
            return pdftype;
        }

        String pdftype;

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
     * The three workflow fields are Strings set independently; nothing here relates workFlowNode
     * to workFlowNodeName or to curNode.
     */
    private String workFlowNode;
    private String workFlowNodeName;
    private String workFlowStatus;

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


    /**
     * isEdit is the only primitive field and the only one with an initializer, so a new record
     * starts with it false. It is not transient, so it is included in the serialized form.
     */
    boolean isEdit = false;

    /**
     * With a boolean field, the is-prefixed getter together with setEdit makes JavaBeans
     * introspection report a property named edit, not isEdit.
     */
    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Overwrites the flag directly; the field and parameter names differ, so no this. is needed.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
