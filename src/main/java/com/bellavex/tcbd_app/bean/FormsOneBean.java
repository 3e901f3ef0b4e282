/*
 * Holds one report as a type code, a list of FormsOneBeanItem rows and a FormsOneBeanTotal, with
 * amounts and vehicle quantities per salesman or department kept as text. Both nested classes are
 * static, so rows and totals can be built on their own and then attached with setList and
 * setTotal. The total is declared last in the class, but Java lets the getters and setters above
 * it refer to it.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class FormsOneBean implements Serializable {
	/**
	 * An int with no setter, so it is 0 unless it is assigned from this package or by reflection;
	 * callers decide what each value selects.
	 */
	int type;
	ArrayList<FormsOneBeanItem> list;
	
	public int getType() {
		return type;
	}
	
	public ArrayList<FormsOneBeanItem> getList() {
		return list;
	}

	/**
	 * Stores the given list reference, so the caller keeps a shared view; passing null makes
	 * getList return null.
	 */
	public void setList(ArrayList<FormsOneBeanItem> list) {
		this.list = list;
	}

	public FormsOneBeanTotal getTotal() {
		return total;
	}

	public void setTotal(FormsOneBeanTotal total) {
		this.total = total;
	}

	public static class FormsOneBeanItem implements Serializable{
		/**
		 * AdjustmentNoAmount is package-private with only a getter, while the later row fields are
		 * private with both a setter and a getter.
		 */
		String AdjustmentNoAmount;
		String DepartmentCode;
		
		public String getAdjustmentNoAmount() {
			return AdjustmentNoAmount;
		}
		public String getDepartmentCode() {
			return DepartmentCode;
		}
		public void setDepartmentCode(String departmentCode) {
			DepartmentCode = departmentCode;
		}
		private String AfterFoldingAmount;
		public void setAfterFoldingAmount(String AfterFoldingAmount) {
			this.AfterFoldingAmount = AfterFoldingAmount;
		}
		public String getAfterFoldingAmount() {
			return AfterFoldingAmount;
		}
		private String BranchOfficeAmount;
		public void setBranchOfficeAmount(String BranchOfficeAmount) {
			this.BranchOfficeAmount = BranchOfficeAmount;
		}
		public String getBranchOfficeAmount() {
			return BranchOfficeAmount;
		}
		private String EmployeeID;
		public void setEmployeeID(String EmployeeID) {
			this.EmployeeID = EmployeeID;
		}
		public String getEmployeeID() {
			return EmployeeID;
		}
		private String EndAmount;
		public void setEndAmount(String EndAmount) {
			this.EndAmount = EndAmount;
		}
		public String getEndAmount() {
			return EndAmount;
		}
		private String EndVehicleQuantity;
		public void setEndVehicleQuantity(String EndVehicleQuantity) {
			this.EndVehicleQuantity = EndVehicleQuantity;
		}
		public String getEndVehicleQuantity() {
			return EndVehicleQuantity;
		}
		private String HeadOfficeAmount;
		public void setHeadOfficeAmount(String HeadOfficeAmount) {
			this.HeadOfficeAmount = HeadOfficeAmount;
		}
		public String getHeadOfficeAmount() {
			return HeadOfficeAmount;
		}
		private String InVehicleQuantity;
		public void setInVehicleQuantity(String InVehicleQuantity) {
			this.InVehicleQuantity = InVehicleQuantity;
		}
		public String getInVehicleQuantity() {
			return InVehicleQuantity;
		}
		private String RefundAmount;
		public void setRefundAmount(String RefundAmount) {
			this.RefundAmount = RefundAmount;
		}
		public String getRefundAmount() {
			return RefundAmount;
		}
		private String Salesman;
		public void setSalesman(String Salesman) {
			this.Salesman = Salesman;
		}
		public String getSalesman() {
			return Salesman;
		}
		private String VehicleQuantity;
		public void setVehicleQuantity(String VehicleQuantity) {
			this.VehicleQuantity = VehicleQuantity;
		}
		public String getVehicleQuantity() {
			return VehicleQuantity;
		}
	}

	
	/**
	 * Each total field pairs with a row field by name plus a trailing s or S. The class holds
	 * these values as given text and computes nothing from the rows, so whoever fills them must
	 * keep them consistent.
	 */
	public static class FormsOneBeanTotal implements Serializable{
		String AdjustmentNoAmounts;
		String AfterFoldingAmounts;
		String BranchOfficeAmounts;
		String EndAmounts;
		String EndVehicleQuantitys;
		/**
		 * Spelled with a capital S, as is its getter getHeadOfficeAmountS, so callers must use
		 * that exact name.
		 */
		String HeadOfficeAmountS;
		String InVehicleQuantitys;
		String RefundAmounts;
		String VehicleQuantitys;
		
		public String getAdjustmentNoAmounts() {
			return AdjustmentNoAmounts;
		}
		public String getAfterFoldingAmounts() {
			return AfterFoldingAmounts;
		}
		public String getBranchOfficeAmounts() {
			return BranchOfficeAmounts;
		}
		public String getEndAmounts() {
			return EndAmounts;
		}
		public String getEndVehicleQuantitys() {
			return EndVehicleQuantitys;
		}
		public String getHeadOfficeAmountS() {
			return HeadOfficeAmountS;
		}
		public String getInVehicleQuantitys() {
			return InVehicleQuantitys;
		}
		public String getRefundAmounts() {
			return RefundAmounts;
		}
		public String getVehicleQuantitys() {
			return VehicleQuantitys;
		}
	}
	
	FormsOneBeanTotal total;
	
	
	
	
}
