/*
 * Carries the recognized fields of one business license as plain text, each with a getter and
 * setter that store and return the value unchanged. Warning codes and warning messages sit in two
 * separate lists, and nothing here keeps their lengths or order in step. A caller that pairs them
 * by index must check the sizes itself.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.List;

public class BusinessLicense implements Serializable{
	
	/**
	 * Field names are part of the Java serialized form, so renaming one changes that form, and
	 * instances serialized before the change may no longer read back.
	 */
	private String Address;
	private String Business;
	private String Capital;
	private String ComposingForm;
	private String Name;
	private String Period;
	private String Person;
	/**
	 * The setter stores the caller's list reference as is, so later changes to that list are
	 * visible through getRecognizeWarnCode.
	 */
	private List<String> RecognizeWarnCode;
	private List<String> RecognizeWarnMsg;
	private String RegNum;
	private String RequestId;
	private String SetDate;
	private String Type;
	
	public void setAddress(String Address) {
		this.Address = Address;
	}
	public String getAddress() {
		return Address;
	}

	public void setBusiness(String Business) {
		this.Business = Business;
	}
	public String getBusiness() {
		return Business;
	}

	public void setCapital(String Capital) {
		this.Capital = Capital;
	}
	public String getCapital() {
		return Capital;
	}

	public void setComposingForm(String ComposingForm) {
		this.ComposingForm = ComposingForm;
	}
	public String getComposingForm() {
		return ComposingForm;
	}

	public void setName(String Name) {
		this.Name = Name;
	}
	public String getName() {
		return Name;
	}

	public void setPeriod(String Period) {
		this.Period = Period;
	}
	public String getPeriod() {
		return Period;
	}

	public void setPerson(String Person) {
		this.Person = Person;
	}
	public String getPerson() {
		return Person;
	}

	public void setRecognizeWarnCode(List<String> RecognizeWarnCode) {
		this.RecognizeWarnCode = RecognizeWarnCode;
	}
	public List<String> getRecognizeWarnCode() {
		return RecognizeWarnCode;
	}

	public void setRecognizeWarnMsg(List<String> RecognizeWarnMsg) {
		this.RecognizeWarnMsg = RecognizeWarnMsg;
	}
	public List<String> getRecognizeWarnMsg() {
		return RecognizeWarnMsg;
	}

	public void setRegNum(String RegNum) {
		this.RegNum = RegNum;
	}
	public String getRegNum() {
		return RegNum;
	}

	public void setRequestId(String RequestId) {
		this.RequestId = RequestId;
	}
	public String getRequestId() {
		return RequestId;
	}

	public void setSetDate(String SetDate) {
		this.SetDate = SetDate;
	}
	public String getSetDate() {
		return SetDate;
	}

	public void setType(String Type) {
		this.Type = Type;
	}
	public String getType() {
		return Type;
	}

}
