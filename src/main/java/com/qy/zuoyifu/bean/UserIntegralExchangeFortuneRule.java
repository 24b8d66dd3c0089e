/*
 * Holds one rule as seven String fields, Value and Extra1 through Extra6, each set and read
 * without parsing. Numeric or structured content must be interpreted by the caller, and any unset
 * field stays null.
 */
package com.qy.zuoyifu.bean;

public  class  UserIntegralExchangeFortuneRule {
	/**
	 * Fields are declared out of order, which has no effect; the accessors are grouped by name
	 * instead.
	 */
	private String Extra6;
	private String Value;
	private String Extra3;
	private String Extra4;
	private String Extra5;
	private String Extra1;
	private String Extra2;

	public String getExtra1() {
		return Extra1;
	}

	public void setExtra1(String extra1) {
		Extra1 = extra1;
	}

	public String getExtra2() {
		return Extra2;
	}

	public void setExtra2(String extra2) {
		Extra2 = extra2;
	}

	public String getExtra3() {
		return Extra3;
	}

	public void setExtra3(String extra3) {
		Extra3 = extra3;
	}

	public String getExtra4() {
		return Extra4;
	}

	public void setExtra4(String extra4) {
		Extra4 = extra4;
	}

	public String getExtra5() {
		return Extra5;
	}

	public void setExtra5(String extra5) {
		Extra5 = extra5;
	}

	public String getExtra6() {
		return Extra6;
	}

	public void setExtra6(String extra6) {
		Extra6 = extra6;
	}

	public String getValue() {
		return Value;
	}

	public void setValue(String value) {
		Value = value;
	}

}
