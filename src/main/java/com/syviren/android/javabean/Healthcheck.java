/*
 * Holder for one health-check result: ten scalar values plus two nested objects, a wraningses with
 * title and reason and a runhistories with fourteen values. The two nested references, and every
 * field of the nested classes, are public fields and also have getters and setters, so both access
 * paths read and write the same storage. Of the outer scalars only runtimes and score are numeric;
 * every other value, including all nested ones, is a String that callers must parse themselves.
 */
package com.syviren.android.javabean;

public class Healthcheck {

	private String batteryvoltage;
	/**
	 * A primitive double, like the int score below, so an unset value reads as 0.0 or 0 and looks
	 * like a real zero.
	 */
	private double runtimes;
	private String startuprate;
	private String status;
	private String wraningnum;
	private String engkwh;
	private int score;
	private String batteryagingratescore;
	private String generationnum;
	private String startupsuccessratescore;
	/**
	 * A public field spelled the same as its type, so a direct assignment and setWraningses write
	 * the same slot. It holds one object, not a list, and stays null until assigned.
	 */
	public wraningses wraningses;
	/**
	 * A single object like wraningses, null until it is assigned either directly or through
	 * setRunhistories.
	 */
	public runhistories runhistories;

	public String getBatteryvoltage() {
		return batteryvoltage;
	}

	public void setBatteryvoltage(String batteryvoltage) {
		this.batteryvoltage = batteryvoltage;
	}

	public double getRuntimes() {
		return runtimes;
	}

	public void setRuntimes(double runtimes) {
		this.runtimes = runtimes;
	}

	public String getWraningnum() {
		return wraningnum;
	}

	public void setWraningnum(String wraningnum) {
		this.wraningnum = wraningnum;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public String getEngkwh() {
		return engkwh;
	}

	public void setEngkwh(String engkwh) {
		this.engkwh = engkwh;
	}

	public String getStartuprate() {
		return startuprate;
	}

	public void setStartuprate(String startuprate) {
		this.startuprate = startuprate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getBatteryagingratescore() {
		return batteryagingratescore;
	}

	public void setBatteryagingratescore(String batteryagingratescore) {
		this.batteryagingratescore = batteryagingratescore;
	}

	public String getGenerationnum() {
		return generationnum;
	}

	public void setGenerationnum(String generationnum) {
		this.generationnum = generationnum;
	}

	public String getStartupsuccessratescore() {
		return startupsuccessratescore;
	}

	public void setStartupsuccessratescore(String startupsuccessratescore) {
		this.startupsuccessratescore = startupsuccessratescore;
	}

	/**
	 * Returns the live nested object, so changing its fields changes this Healthcheck's state
	 * without any setter call.
	 */
	public wraningses getWraningses() {
		return wraningses;
	}

	public void setWraningses(wraningses wraningses) {
		this.wraningses = wraningses;
	}

	public runhistories getRunhistories() {
		return runhistories;
	}

	public void setRunhistories(runhistories runhistories) {
		this.runhistories = runhistories;
	}

	/**
	 * A non-static inner class, so construction needs an enclosing Healthcheck, as in check.new
	 * wraningses(), even though no member reads outer state.
	 */
	public class wraningses {
		public String title;
		public String reason;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getReason() {
			return reason;
		}

		public void setReason(String reason) {
			this.reason = reason;
		}

	}

	/**
	 * Also non-static and built the same way, as check.new runhistories(). All fourteen values are
	 * Strings, so comparing, ordering or summing them needs parsing first, and an unset one is
	 * null.
	 */
	public class runhistories {
		public String start;
		public String averageload;
		public String workingmodel;
		public String excitevoltage;
		public String generatingvoltagehz;
		public String watertemp;
		public String oilmpa;
		public String fuelamount;
		public String end;
		public String stopmodel;
		public String speed;
		public String runcount;
		public String total;
		public String generatingvoltage;

		public String getStart() {
			return start;
		}

		public void setStart(String start) {
			this.start = start;
		}

		public String getAverageload() {
			return averageload;
		}

		public void setAverageload(String averageload) {
			this.averageload = averageload;
		}

		public String getWorkingmodel() {
			return workingmodel;
		}

		public void setWorkingmodel(String workingmodel) {
			this.workingmodel = workingmodel;
		}

		public String getExcitevoltage() {
			return excitevoltage;
		}

		public void setExcitevoltage(String excitevoltage) {
			this.excitevoltage = excitevoltage;
		}

		public String getGeneratingvoltagehz() {
			return generatingvoltagehz;
		}

		public void setGeneratingvoltagehz(String generatingvoltagehz) {
			this.generatingvoltagehz = generatingvoltagehz;
		}

		public String getWatertemp() {
			return watertemp;
		}

		public void setWatertemp(String watertemp) {
			this.watertemp = watertemp;
		}

		public String getOilmpa() {
			return oilmpa;
		}

		public void setOilmpa(String oilmpa) {
			this.oilmpa = oilmpa;
		}

		public String getFuelamount() {
			return fuelamount;
		}

		public void setFuelamount(String fuelamount) {
			this.fuelamount = fuelamount;
		}

		public String getEnd() {
			return end;
		}

		public void setEnd(String end) {
			this.end = end;
		}

		public String getStopmodel() {
			return stopmodel;
		}

		public void setStopmodel(String stopmodel) {
			this.stopmodel = stopmodel;
		}

		public String getSpeed() {
			return speed;
		}

		public void setSpeed(String speed) {
			this.speed = speed;
		}

		public String getRuncount() {
			return runcount;
		}

		public void setRuncount(String runcount) {
			this.runcount = runcount;
		}

		public String getTotal() {
			return total;
		}

		public void setTotal(String total) {
			this.total = total;
		}

		public String getGeneratingvoltage() {
			return generatingvoltage;
		}

		public void setGeneratingvoltage(String generatingvoltage) {
			this.generatingvoltage = generatingvoltage;
		}

	}

}
