/*
 * Holds one employee's department and name fields, together with a list of EmployeeItem rows that
 * repeat those fields for each entry and add province and cities. All access is through getters,
 * so the values come from this package or from reflection.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class EmployeeList implements Serializable {
	ArrayList<EmployeeItem> list;
	String DepartmentCode;
	String DeptFullName;
	String EmpFullName;
	String EmployeeID;
	
	public String getDepartmentCode() {
		return DepartmentCode;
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
	
	public ArrayList<EmployeeItem> getList() {
		return list;
	}
	/**
	 * A static class, so rows can be built and serialized without an EmployeeList instance.
	 */
	public static class EmployeeItem implements Serializable{
		String Cities;
		String DepartmentCode;
		String DeptFullName;
		String EmpFullName;
		String EmployeeID;
		String Province;
		
		public String getCities() {
			return Cities;
		}
		public String getDepartmentCode() {
			return DepartmentCode;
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
		public String getProvince() {
			return Province;
		}
		
	}
}
