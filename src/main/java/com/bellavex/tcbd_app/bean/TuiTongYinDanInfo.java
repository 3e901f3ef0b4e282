/*
 * Holds one record as strings plus a list of detail rows. Every outer field is package-private and
 * has only a getter, so values can be set only by code in this package or by reflection. Detail
 * rows are instances of a non-static inner class, so each row carries a hidden reference to its
 * enclosing record, and serializing a row also serializes that record.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TuiTongYinDanInfo implements Serializable {
	String OverallID;
	String OverallNo;
	String VehicleNo;
	String EmployeeID;
	String EndDate;
	String StartDate;
	String BillNo;
	String BCoordinator;
	/**
	 * Amounts and dates are plain strings; nothing here parses or checks them, so callers must
	 * convert the text before doing arithmetic and must handle null for any field never assigned.
	 */
	String TotalAmount;
	String BranchAmount;
	String AfterFoldingAmount;

	String Picture;
	String RetrogressionDate;
	String RetrogressionAmount;
	String TotalRetrogressionAmount;
	String BranchRetrogressionAmount;

	String isAuditAuthority;
	String isUpdateAuthority;
	String workFlowStatus;
	String display;
	String curNode;
	String	DeptFullName;
	String	EmpFullName;
	String	DepartmentCode;
	String	id;
	String isNetFeePower;
	String isHiding;
	/**
	 * Null until assigned; the getter hands back this same list object, so changes a caller makes
	 * to it are seen by every holder of this record.
	 */
	ArrayList<TuiTongYinDanInfo_tcInfo> TABLENAME_tblOverallPlanningDet1;


	public String getOverallID() {
		return OverallID;
	}

	public String getIsNetFeePower() {
		return isNetFeePower;
	}

	public String getIsHiding() {
		return isHiding;
	}

	public String getPicture() {
		return Picture;
	}

	public String getRetrogressionDate() {
		return RetrogressionDate;
	}

	public String getRetrogressionAmount() {
		return RetrogressionAmount;
	}

	public String getTotalRetrogressionAmount() {
		return TotalRetrogressionAmount;
	}

	public String getBranchRetrogressionAmount() {
		return BranchRetrogressionAmount;
	}

	public String getIsAuditAuthority() {
		return isAuditAuthority;
	}

	public String getIsUpdateAuthority() {
		return isUpdateAuthority;
	}

	public String getWorkFlowStatus() {
		return workFlowStatus;
	}

	public String getDisplay() {
		return display;
	}

	public String getCurNode() {
		return curNode;
	}

	public String getDeptFullName() {
		return DeptFullName;
	}

	public String getEmpFullName() {
		return EmpFullName;
	}

	public String getEmployeeID() {
		return EmployeeID;
	}

	public String getDepartmentCode() {
		return DepartmentCode;
	}

	public String getId() {
		return id;
	}

	public String getOverallNo() {
		return OverallNo;
	}

	public String getVehicleNo() {
		return VehicleNo;
	}

	public String getStartDate() {
		return StartDate;
	}

	public String getEndDate() {
		return EndDate;
	}

	public String getAfterFoldingAmount() {
		return AfterFoldingAmount;
	}

	public String getTotalAmount() {
		return TotalAmount;
	}

	public String getBranchAmount() {
		return BranchAmount;
	}

	public String getBCoordinator() {
		return BCoordinator;
	}

	public String getBillNo() {
		return BillNo;
	}

	public ArrayList<TuiTongYinDanInfo_tcInfo> getTABLENAME_tblOverallPlanningDet1() {
		return TABLENAME_tblOverallPlanningDet1;
	}

	/**
	 * As an inner class, a row can be created only through an enclosing instance, as outer.new
	 * TuiTongYinDanInfo_tcInfo(), and its serialized form includes that enclosing record.
	 */
	public class TuiTongYinDanInfo_tcInfo implements Serializable{
		String OverallType;
		String PersonnelLiability;
		String Qty;
		String Province;
		String DeductiblePercent;
		String OverallAmount;

		String OverallCost;
		String AfterFoldingAmount;

		/**
		 * The only field here with a setter; every new row starts false, and the value survives
		 * serialization because the field is not transient.
		 */
		boolean isOpen=false;
		public boolean isOpen() {
			return isOpen;
		}

		public void setOpen(boolean open) {
			isOpen = open;
		}

		public String getOverallType() {
			return OverallType;
		}

		public String getPersonnelLiability() {
			return PersonnelLiability;
		}

		public String getQty() {
			return Qty;
		}

		public String getProvince() {
			return Province;
		}

		public String getDeductiblePercent() {
			return DeductiblePercent;
		}

		public String getOverallAmount() {
			return OverallAmount;
		}

		public String getOverallCost() {
			return OverallCost;
		}

		public String getAfterFoldingAmount() {
			return AfterFoldingAmount;
		}
	}
}
