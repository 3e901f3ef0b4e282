/*
 * Holds one calculation result: summary amounts, dates, discount and people as text, plus two
 * detail lists of DetailsBean and Details2Bean rows. The summary fields have setters and getters,
 * while the detail rows have getters only, so their values come from code in this package or from
 * reflection. Both row types are inner classes, so each row holds a reference to its Calculation,
 * and serializing a row brings the whole outer object along.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;

//详细清单计算器
public class Calculation implements Serializable{
	/**
	 * Amounts such as this one are text, so a caller doing arithmetic must parse them and handle
	 * null or non-numeric values.
	 */
	String AfterFoldingAmount;
	String Department ;
	String Discount ;
	String ElectronicsCode ;
	String Employee ;
	String EndDate ;
	String InsureNo;
	String OverallAmount ;
	String OverallNo ; 
	String SaveAmount;
	String StartDate;
	/**
	 * This field is declared both at this level and in DetailsBean; the two are separate fields,
	 * and nothing here derives one from the other.
	 */
	String DeductiblePercent;
	

	public String getDeductiblePercent() {
		return DeductiblePercent;
	}
	public void setDeductiblePercent(String deductiblePercent) {
		DeductiblePercent = deductiblePercent;
	}
	ArrayList<DetailsBean> Details;
	ArrayList<Details2Bean> Details2;
	
	public void setAfterFoldingAmount(String afterFoldingAmount) {
		AfterFoldingAmount = afterFoldingAmount;
	}
	public void setDepartment(String department) {
		Department = department;
	}
	public void setDiscount(String discount) {
		Discount = discount;
	}
	public void setElectronicsCode(String electronicsCode) {
		ElectronicsCode = electronicsCode;
	}
	public void setEmployee(String employee) {
		Employee = employee;
	}
	public void setEndDate(String endDate) {
		EndDate = endDate;
	}
	public void setInsureNo(String insureNo) {
		InsureNo = insureNo;
	}
	public void setOverallAmount(String overallAmount) {
		OverallAmount = overallAmount;
	}
	public void setOverallNo(String overallNo) {
		OverallNo = overallNo;
	}
	public void setSaveAmount(String saveAmount) {
		SaveAmount = saveAmount;
	}
	public void setStartDate(String startDate) {
		StartDate = startDate;
	}
	/**
	 * Keeps the passed list by reference, so the caller and this object share it after the call.
	 */
	public void setDetails(ArrayList<DetailsBean> details) {
		Details = details;
	}
	public void setDetails2(ArrayList<Details2Bean> details2) {
		Details2 = details2;
	}
	public String getAfterFoldingAmount() {
		return AfterFoldingAmount;
	}
	public String getDepartment() {
		return Department;
	}
	public String getDiscount() {
		return Discount;
	}
	public String getElectronicsCode() {
		return ElectronicsCode;
	}
	public String getEmployee() {
		return Employee;
	}
	public String getEndDate() {
		return EndDate;
	}
	public String getInsureNo() {
		return InsureNo;
	}
	public String getOverallAmount() {
		return OverallAmount;
	}
	public String getOverallNo() {
		return OverallNo;
	}
	public String getSaveAmount() {
		return SaveAmount;
	}
	public String getStartDate() {
		return StartDate;
	}
	public ArrayList<DetailsBean> getDetails() {
		return Details;
	}
	public ArrayList<Details2Bean> getDetails2() {
		return Details2;
	}
	/**
	 * Holds per-line figures. AfterFoldingAmount, Discount and OverallAmount repeat summary field
	 * names but are independent fields with no link to the outer values.
	 */
	public class DetailsBean implements Serializable{
		String AfterFoldingAmount;
		String Amount;
		String Deductible;
		String DeductiblePercent;
		String Discount;
		String OverallAmount;
		String OverallCost;
		String OverallType;
		 String PersonnelLiability;
		String Province;
		String Qty;
		public String getPersonnelLiability() {
			return PersonnelLiability;
		}
		public String getAfterFoldingAmount() {
			return AfterFoldingAmount;
		}
		public String getAmount() {
			return Amount;
		}
		public String getDeductible() {
			return Deductible;
		}
		public String getDeductiblePercent() {
			return DeductiblePercent;
		}
		public String getDiscount() {
			return Discount;
		}
		public String getOverallAmount() {
			return OverallAmount;
		}
		public String getOverallCost() {
			return OverallCost;
		}
		public String getOverallType() {
			return OverallType;
		}
		public String getProvince() {
			return Province;
		}
		public String getQty() {
			return Qty;
		}
		
	}
	/**
	 * Pairs a name with an amount. Its getter spells the field OveralName with one l, and callers
	 * must match that spelling.
	 */
	public class Details2Bean implements Serializable{
		String AfterFoldingAmount;
		String OveralName;
		public String getAfterFoldingAmount() {
			return AfterFoldingAmount;
		}
		public String getOveralName() {
			return OveralName;
		}
	}
	
}
