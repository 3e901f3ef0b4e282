/*
 * Carries monthly figures, a ratio and picture fields, all as strings. The private fields each
 * have a getter and a setter, while the last two fields are package-private with getters only, so
 * they are filled only by code in this package or by reflection. No value is parsed or validated
 * here, and any field never assigned reads as null.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;

/**
 * 工作台里的所有信息
 */
public class WorkingTable implements Serializable{

	
	/**
	 * Held as unparsed text, so comparing or sorting dates is left to the caller; string order
	 * matches date order only for a fixed-width format such as yyyy-MM-dd.
	 */
	private String BillDate;//办理日期
	private String Code;//编码
	private String MonthsBranchAmount;//分公司金额
	private String MonthsCaseNum;//本月接案数
	private String MonthsCompensationAmount;//本月赔偿金额
	private String MonthsOverallAmount;//本月总包金额
	private String MonthsOverallNum;//本月总包个数
	private String MonthsOverallRetrogressionAmount;//本月追偿金额
	private String MonthsOverallRetrogressionNum;//本月追偿个数
	private String MonthsTotalAmount;//本月总金额
	/**
	 * A ratio kept as text; no division happens here, so the code that produced the string fixes
	 * its format and scale.
	 */
	private String PayoutRatio;//赔付率
	private String carouselPic;//轮播图
	/**
	 * Stored as text, not boolean, so a caller testing it must compare strings; this class does
	 * not fix which values are accepted.
	 */
	private String is_examine;
	private String rootpath;//图片根路径
	String ReportAccess;
	/**
	 * getAnnouncement returns this array itself rather than a copy, so writing into it changes
	 * this object; it is null when never assigned.
	 */
	String[] Announcement;

	public String getReportAccess() {
		return ReportAccess;
	}

	public String[] getAnnouncement() {
		return Announcement;
	}

	public void setBillDate(String billDate){
		this.BillDate=billDate;
	}
	public String getBillDate(){
		return this.BillDate;
	}
	public void setCode(String code){
		this.Code=code;
	}
	public String getCode() {
		return Code;
	}
	public void setMonthsBranchAmount(String monthsBranchAmount){
		this.MonthsBranchAmount=monthsBranchAmount;
	}
	public String getMonthsBranchAmount() {
		return MonthsBranchAmount;
	}
	public void setMonthsCaseNum(String monthsCaseNum){
		this.MonthsCaseNum=monthsCaseNum;
	}
	public String getMonthsCaseNum() {
		return MonthsCaseNum;
	}
	public void setMonthsCompensationAmount(String monthsCompensationAmount){
		this.MonthsCompensationAmount=monthsCompensationAmount;
	}
	public String getMonthsCompensationAmount() {
		return MonthsCompensationAmount;
	}
	public void setMonthsOverallAmount(String monthsOverallAmount) {
		this.MonthsOverallAmount=monthsOverallAmount;
	}
	public String getMonthsOverallAmount() {
		return MonthsOverallAmount;
	}
	public void setMonthsOverallNum(String monthsOverallNum) {
		this.MonthsOverallNum=monthsOverallNum;
	}
	public String getMonthsOverallNum() {
		return MonthsOverallNum;
	}
	public void setMonthsOverallRetrogressionAmount(String monthsOverallRetrogressionAmount) {
		this.MonthsOverallRetrogressionAmount=monthsOverallRetrogressionAmount;
	}
	public String getMonthsOverallRetrogressionAmount() {
		return MonthsOverallRetrogressionAmount;
	}
	public void setMonthsOverallRetrogressionNum(String monthsOverallRetrogressionNum) {
		this.MonthsOverallRetrogressionNum=monthsOverallRetrogressionNum;
	}
	public String getMonthsOverallRetrogressionNum() {
		return MonthsOverallRetrogressionNum;
	}
	public void setMonthsTotalAmount(String monthsTotalAmount) {
		this.MonthsTotalAmount=monthsTotalAmount;
	}
	public String getMonthsTotalAmount() {
		return MonthsTotalAmount;
	}
	public void setPayoutRatio(String payoutRatio) {
		this.PayoutRatio=payoutRatio;
	}
	public String getPayoutRatio() {
		return PayoutRatio;
	}
	public void setCarouselPic(String carouselPic) {
		this.carouselPic=carouselPic;
	}
	public String getCarouselPic() {
		return carouselPic;
	}
	public void setIs_examine(String is_examine) {
		this.is_examine=is_examine;
	}
	public String getIs_examine() {
		return is_examine;
	}
	public void setRootpath(String rootpath) {
		this.rootpath=rootpath;
	}
	public String getRootpath() {
		return rootpath;
	}
}
