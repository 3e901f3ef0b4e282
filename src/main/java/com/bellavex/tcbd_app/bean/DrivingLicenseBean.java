/*
 * Holds one recognized driving license as read-only text: the front-side fields in FrontInfoBean,
 * plus the request id and the warning code and message lists. There are no setters, so values are
 * assigned only from this package or by reflection.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class DrivingLicenseBean implements Serializable {
	FrontInfoBean FrontInfo;
	ArrayList<String> RecognizeWarnCode;
	String RequestId;
	ArrayList<String> RecognizeWarnMsg;

	public FrontInfoBean getFrontInfo() {
		return FrontInfo;
	}

	public ArrayList<String> getRecognizeWarnCode() {
		return RecognizeWarnCode;
	}

	public ArrayList<String> getRecognizeWarnMsg() {
		return RecognizeWarnMsg;
	}

	public String getRequestId() {
		return RequestId;
	}

	/**
	 * An inner class, not a static one, so it is created through a DrivingLicenseBean instance and
	 * is serialized along with it; getFrontInfo returns null until the field is assigned.
	 */
	public class FrontInfoBean implements Serializable {
		String Address;
		String EngineNo;
		String IssueDate;
		String Model;
		String Owner;
		String PlateNo;
		String RegisterDate;
		 String Seal;
		String UseCharacter;
		String VehicleType;
		String Vin;
		public String getAddress() {
			return Address;
		}
		public String getEngineNo() {
			return EngineNo;
		}
		public String getIssueDate() {
			return IssueDate;
		}
		public String getModel() {
			return Model;
		}
		public String getOwner() {
			return Owner;
		}
		public String getPlateNo() {
			return PlateNo;
		}
		public String getRegisterDate() {
			return RegisterDate;
		}
		public String getSeal() {
			return Seal;
		}
		public String getUseCharacter() {
			return UseCharacter;
		}
		public String getVehicleType() {
			return VehicleType;
		}
		public String getVin() {
			return Vin;
		}
		
	}
}
