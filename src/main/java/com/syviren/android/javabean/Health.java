/*
 * Holds eleven per-device values on top of Base, with a plain getter and setter for each and no
 * logic. Most values are Strings, so any numeric meaning they carry has to be parsed by the
 * caller.
 */
package com.syviren.android.javabean;

public class Health extends Base {


	private String batterylift;
	/**
	 * A primitive double, so it reads 0.0 when never set and the setter cannot store null.
	 */
	private double isreport;
	private String deviceid;
	private String weekofyear;
	private String yearofdate;
	private String reports;
	private String score;
	private String attempttimes;
	private String generationtotal;
	/**
	 * Unlike isreport, this is a boxed Double. getRuntimes returns null until it is set, and
	 * assigning that null to a double unboxes it and throws NullPointerException.
	 */
	private Double runtimes;
	private String id;

	public String getBatterylift() {
		return batterylift;
	}

	public void setBatterylift(String batterylift) {
		this.batterylift = batterylift;
	}

	public double getIsreport() {
		return isreport;
	}

	public void setIsreport(double isreport) {
		this.isreport = isreport;
	}

	public String getDeviceid() {
		return deviceid;
	}

	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}

	public String getWeekofyear() {
		return weekofyear;
	}

	public void setWeekofyear(String weekofyear) {
		this.weekofyear = weekofyear;
	}

	public String getYearofdate() {
		return yearofdate;
	}

	public void setYearofdate(String yearofdate) {
		this.yearofdate = yearofdate;
	}

	public String getReports() {
		return reports;
	}

	public void setReports(String reports) {
		this.reports = reports;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getAttempttimes() {
		return attempttimes;
	}

	public void setAttempttimes(String attempttimes) {
		this.attempttimes = attempttimes;
	}

	public String getGenerationtotal() {
		return generationtotal;
	}

	public void setGenerationtotal(String generationtotal) {
		this.generationtotal = generationtotal;
	}

	public Double getRuntimes() {
		return runtimes;
	}

	public void setRuntimes(Double runtimes) {
		this.runtimes = runtimes;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

}
