/*
 * Holds one lookup result as text fields such as id, bill date, VIN, creator and service totals,
 * plus two lists: list1 of HisItem rows and list2 of RecordItem rows. The numbering runs opposite
 * to declaration order, so list2 is declared first and holds the RecordItem type. Both row types
 * are inner classes, so each row needs its enclosing FindCheXian and is serialized with it.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class FindCheXian implements Serializable {
	private String id;
	private String BillDate;
	private String serviceSumCount;
	private String vin;
	private String createBy;
	private String serviceSumMoney;

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setServiceSumCount(String serviceSumCount) {
		this.serviceSumCount = serviceSumCount;
	}

	public String getServiceSumCount() {
		return serviceSumCount;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

	public String getVin() {
		return vin;
	}

	public void setBillDate(String BillDate) {
		this.BillDate = BillDate;
	}

	public String getBillDate() {
		return BillDate;
	}


	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	public String getCreateBy() {
		return createBy;
	}

	public void setServiceSumMoney(String serviceSumMoney) {
		this.serviceSumMoney = serviceSumMoney;
	}

	public String getServiceSumMoney() {
		return serviceSumMoney;
	}

	/**
	 * Neither list has a setter, so both are filled from this package or by reflection, and the
	 * getters hand out the lists themselves.
	 */
	ArrayList<RecordItem> list2;
	ArrayList<HisItem> list1;
	
	public ArrayList<HisItem> getList1() {
		return list1;
	}

	public ArrayList<RecordItem> getList2() {
		return list2;
	}

	/**
	 * Pairs a date with a money value, both as text; nothing here checks or parses either one.
	 */
	public class RecordItem implements Serializable{
		String dangerDate;
		String serviceMoney;

		public String getDangerDate() {
			return dangerDate;
		}

		public void setDangerDate(String dangerDate) {
			this.dangerDate = dangerDate;
		}

		public String getServiceMoney() {
			return serviceMoney;
		}

		public void setServiceMoney(String serviceMoney) {
			this.serviceMoney = serviceMoney;
		}

	}
	
	public class HisItem implements Serializable{
		private String id;
		private String StartDate;
		private String InsureNo;
		private String EndDate;
		private String OverallNo;
		private String VehicleNo;

		public void setStartDate(String StartDate) {
			this.StartDate = StartDate;
		}

		public String getStartDate() {
			return StartDate;
		}

		public void setVehicleNo(String VehicleNo) {
			this.VehicleNo = VehicleNo;
		}

		public String getVehicleNo() {
			return VehicleNo;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getId() {
			return id;
		}

		public void setInsureNo(String InsureNo) {
			this.InsureNo = InsureNo;
		}

		public String getInsureNo() {
			return InsureNo;
		}

		public void setEndDate(String EndDate) {
			this.EndDate = EndDate;
		}

		public String getEndDate() {
			return EndDate;
		}

		public void setOverallNo(String OverallNo) {
			this.OverallNo = OverallNo;
		}

		public String getOverallNo() {
			return OverallNo;
		}
	}

	/**
	 * Declared apart from the other top-level fields and read-only. It is separate from
	 * serviceSumMoney, and nothing here relates the two.
	 */
	String Amount;
	
	public String getAmount() {
		return Amount;
	}
}
