/*
 * Holds one report page with three parts. The first is a list of FormsFourBeanItem rows with bill,
 * contact, department, employee, status and amount text. The second is a FormsFourBeanTotal with
 * the summed pay amount, and the third is a pair of department and employee lists held as string
 * maps. The top-level fields have getters only, so they are filled from this package or by
 * reflection. The nested types are inner classes, so each instance needs an enclosing
 * FormsFourBean and is serialized with it.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class FormsFourBean implements Serializable {
	ArrayList<FormsFourBeanItem> list;

	public class FormsFourBeanItem implements Serializable {
		private String BillDate;
		private String BillNo;
		private String CTelephone;
		private String Coordinator;
		private String Department;
		private String Employee;
		/**
		 * The only row field with a getter but no setter, so unlike the others it cannot be
		 * changed through a public method.
		 */
		private String IsClosed;
		private String PayAmount;
		private String Schedule;
		private String VehicleNo;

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

		public void setCoordinator(String Coordinator) {
			this.Coordinator = Coordinator;
		}

		public String getCoordinator() {
			return Coordinator;
		}

		public void setDepartment(String Department) {
			this.Department = Department;
		}

		public String getDepartment() {
			return Department;
		}

		public void setEmployee(String Employee) {
			this.Employee = Employee;
		}

		public String getEmployee() {
			return Employee;
		}

		public String getIsClosed() {
			return IsClosed;
		}

		public void setPayAmount(String PayAmount) {
			this.PayAmount = PayAmount;
		}

		public String getPayAmount() {
			return PayAmount;
		}

		public void setSchedule(String Schedule) {
			this.Schedule = Schedule;
		}

		public String getSchedule() {
			return Schedule;
		}

		public void setVehicleNo(String VehicleNo) {
			this.VehicleNo = VehicleNo;
		}

		public String getVehicleNo() {
			return VehicleNo;
		}
	}

	public class FormsFourBeanTotal implements Serializable {
		/**
		 * Stored as text, independently of the rows; nothing here sums the PayAmount values to
		 * produce it.
		 */
		String PayAmounts;

		public String getPayAmounts() {
			return PayAmounts;
		}

	}

	FormsFourBeanTotal total;
	/**
	 * Each entry is a free-form map of string keys to string values; this class does not fix which
	 * keys it holds.
	 */
	ArrayList<HashMap<String, String>> Departments;
	ArrayList<HashMap<String, String>> Employees;

	public ArrayList<HashMap<String, String>> getDepartments() {
		return Departments;
	}

	public ArrayList<HashMap<String, String>> getEmployees() {
		return Employees;
	}

	public ArrayList<FormsFourBeanItem> getList() {
		return list;
	}

	public FormsFourBeanTotal getTotal() {
		return total;
	}
}
