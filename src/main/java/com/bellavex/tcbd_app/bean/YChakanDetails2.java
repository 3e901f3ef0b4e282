/*
 * Serializable holder for a set of vehicle and date fields, each a private string with a matching
 * setter and getter; nothing is parsed, checked or derived, and unset fields read as null.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;

public class YChakanDetails2 implements Serializable {
	private String Appointment;
	private String BCoordinator1;
	private String BrandTye;
	/**
	 * EndDate and StartDate are independent text; nothing here checks that the end falls after the
	 * start, so a caller that needs that order must test it after parsing.
	 */
	private String EndDate;
	private String EngineNo;
	private String FrameNo;
	private String OverallDate;
	private String OverallNo;
	private String RegisterDate;
	private String StartDate;
	private String Vehicle;
	/**
	 * No serialVersionUID is declared, so changing this field list changes the computed one and
	 * stops bytes written earlier from reading back.
	 */
	private String id;
	public void setAppointment(String Appointment) {
			this.Appointment = Appointment;
		}
	public String getAppointment() {
		return Appointment;
	}
	public void setBCoordinator1(String BCoordinator1) {
		this.BCoordinator1 = BCoordinator1;
	}
	public String getBCoordinator1() {
		return BCoordinator1;
	}
	public void setBrandTye(String BrandTye) {
		this.BrandTye = BrandTye;
	}
	public String getBrandTye() {
		return BrandTye;
	}
	public void setEndDate(String EndDate) {
		this.EndDate = EndDate;
	}
	public String getEndDate() {
		return EndDate;
	}
	public void setEngineNo(String EngineNo) {
		this.EngineNo = EngineNo;
	}
	public String getEngineNo() {
		return EngineNo;
	}
	public void setFrameNo(String FrameNo) {
		this.FrameNo = FrameNo;
	}
	public String getFrameNo() {
		return FrameNo;
	}
	public void setOverallDate(String OverallDate) {
		this.OverallDate = OverallDate;
	}
	public String getOverallDate() {
		return OverallDate;
	}
	public void setOverallNo(String OverallNo) {
		this.OverallNo = OverallNo;
	}
	public String getOverallNo() {
		return OverallNo;
	}
	public void setRegisterDate(String RegisterDate) {
		this.RegisterDate = RegisterDate;
	}
	public String getRegisterDate() {
		return RegisterDate;
	}
	public void setStartDate(String StartDate) {
		this.StartDate = StartDate;
	}
	public String getStartDate() {
		return StartDate;
	}
	public void setVehicle(String Vehicle) {
		this.Vehicle = Vehicle;
	}
	public String getVehicle() {
		return Vehicle;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getId() {
		return id;
	}

}
