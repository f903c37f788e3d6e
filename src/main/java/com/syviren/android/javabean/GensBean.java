/*
 * Mutable data holder for one record: thirteen private fields, each read and written only through
 * its own getter and setter, with no validation, conversion or logic between them. Nothing ties
 * the fields together, so any subset may be filled and the rest keep Java defaults: null for the
 * String fields, 0 for type and littertype, and false for isread.
 */
package com.syviren.android.javabean;

public class GensBean {

	private String deviceid;
	private String collectserial;
	private String generatorserial;
	private String title;
	private int type;
	private String messagekey;
	private String otherkey;
	private String urlid;
	private String createon;
	/**
	 * A primitive flag, so a value that was never set reads as false and cannot be told apart from
	 * an explicit false.
	 */
	private boolean isread;
	private String littertitle;
	/**
	 * Like type, a primitive int that reads 0 when never set.
	 */
	private int littertype;
	private String id;
	
	public String getDeviceid() {
		return deviceid;
	}

	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}

	public String getCollectserial() {
		return collectserial;
	}

	public void setCollectserial(String collectserial) {
		this.collectserial = collectserial;
	}

	public String getGeneratorserial() {
		return generatorserial;
	}

	public void setGeneratorserial(String generatorserial) {
		this.generatorserial = generatorserial;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getMessagekey() {
		return messagekey;
	}

	public void setMessagekey(String messagekey) {
		this.messagekey = messagekey;
	}

	public String getOtherkey() {
		return otherkey;
	}

	public void setOtherkey(String otherkey) {
		this.otherkey = otherkey;
	}

	public String getUrlid() {
		return urlid;
	}

	public void setUrlid(String urlid) {
		this.urlid = urlid;
	}

	public String getCreateon() {
		return createon;
	}

	public void setCreateon(String createon) {
		this.createon = createon;
	}

	/**
	 * Because the accessor is named isIsread, JavaBeans introspection derives the property name
	 * isread from it, which matches the field.
	 */
	public boolean isIsread() {
		return isread;
	}

	public void setIsread(boolean isread) {
		this.isread = isread;
	}

	public String getLittertitle() {
		return littertitle;
	}

	public void setLittertitle(String littertitle) {
		this.littertitle = littertitle;
	}

	public int getLittertype() {
		return littertype;
	}

	public void setLittertype(int littertype) {
		this.littertype = littertype;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	
	
}
