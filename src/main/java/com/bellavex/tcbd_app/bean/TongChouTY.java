/*
 * Wraps a serializable item that holds an Appointment string, an id and a selection flag; the
 * outer class has no members of its own.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;

public class TongChouTY implements Serializable {
	public static class TongChouTYItem implements Serializable{
		String Appointment;
		String id;
		boolean isCheck=false;
		public String getAppointment() {
			return Appointment;
		}
		public String getId() {
			return id;
		}
		public boolean isCheck() {
			return isCheck;
		}
		public void setCheck(boolean check) {
			isCheck = check;
		}



	}
}
