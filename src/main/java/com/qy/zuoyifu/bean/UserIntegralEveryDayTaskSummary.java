/*
 * Summarises a user's integral state: the current total, a daily cap, today's amount, and two
 * lists of task entries, one daily and one for new users. The class neither compares
 * TodayGetsIntegral with the cap nor sums the lists; all values are stored as given.
 */
package com.qy.zuoyifu.bean;

import java.util.ArrayList;

public class UserIntegralEveryDayTaskSummary {
	public int CurrentIntegral;
	public int DailyIntegralEveryDayMaxLimit;
	public int TodayGetsIntegral;
	/**
	 * Fields are public and the getters return the list itself, not a copy, so edits through
	 * either path change the shared list; each list is null until set.
	 */
	public ArrayList<UserIntegralEveryDayTaskItemSummary> DailyTaskList;
	public ArrayList<UserIntegralEveryDayTaskItemSummary> NewHandUserTaskList;

	public int getCurrentIntegral() {
		return CurrentIntegral;
	}

	public void setCurrentIntegral(int currentIntegral) {
		CurrentIntegral = currentIntegral;
	}

	public int getDailyIntegralEveryDayMaxLimit() {
		return DailyIntegralEveryDayMaxLimit;
	}

	public void setDailyIntegralEveryDayMaxLimit(int dailyIntegralEveryDayMaxLimit) {
		DailyIntegralEveryDayMaxLimit = dailyIntegralEveryDayMaxLimit;
	}

	public ArrayList<UserIntegralEveryDayTaskItemSummary> getDailyTaskList() {
		return DailyTaskList;
	}

	public void setDailyTaskList(ArrayList<UserIntegralEveryDayTaskItemSummary> dailyTaskList) {
		DailyTaskList = dailyTaskList;
	}

	public ArrayList<UserIntegralEveryDayTaskItemSummary> getNewHandUserTaskList() {
		return NewHandUserTaskList;
	}

	public void setNewHandUserTaskList(ArrayList<UserIntegralEveryDayTaskItemSummary> newHandUserTaskList) {
		NewHandUserTaskList = newHandUserTaskList;
	}

	public int getTodayGetsIntegral() {
		return TodayGetsIntegral;
	}

	public void setTodayGetsIntegral(int todayGetsIntegral) {
		TodayGetsIntegral = todayGetsIntegral;
	}
}
