/*
 * Describes one integral task entry with a value, a type code and an already-collected flag; the
 * fields are public, so code can read or write them directly, and the accessors add no logic.
 */
package com.qy.zuoyifu.bean;

public class UserIntegralEveryDayTaskItemSummary {

	public int CommSingleVal;
	public int IntType;
	public int IsGetAlready;
	public int getCommSingleVal() {
		return CommSingleVal;
	}
	public void setCommSingleVal(int commSingleVal) {
		CommSingleVal = commSingleVal;
	}
	public int getIntType() {
		return IntType;
	}
	public void setIntType(int intType) {
		IntType = intType;
	}
	public int getIsGetAlready() {
		return IsGetAlready;
	}
	public void setIsGetAlready(int isGetAlready) {
		this.IsGetAlready = isGetAlready;
	}

	
}
