/*
 * Read-only view of one quote-list row: six package-private strings, each with a getter and no
 * setter, so values come only from this package or reflection.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;

public class YCaseQuoteListBean implements Serializable{


	String OverallNo;
	String id;

	String BCoordinator;
	String BCTelephone;
	String InsureNo;
	String VehicleNo;

	public String getInsureNo() {
		return InsureNo;
	}

	public String getBCTelephone() {
		return BCTelephone;
	}

	public String getBCoordinator() {
		return BCoordinator;
	}

	public String getOverallNo() {
		return OverallNo;
	}

	public String getVehicleNo() {
		return VehicleNo;
	}

	public String getId() {
		return id;
	}
}
