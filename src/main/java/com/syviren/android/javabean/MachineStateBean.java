/*
 * Holds one record of thirteen String values, each with a plain getter and setter and nothing
 * else. Every field starts null and is returned exactly as set; no parsing, conversion or check
 * happens here.
 */
package com.syviren.android.javabean;

public class MachineStateBean {

    private String generatorname;
    private String generatorid;
    /**
     * generatorstatus and rentstatus are Strings, not numbers, so any test on them compares text,
     * and their allowed values are not fixed here.
     */
    private String generatorstatus;
    private String onlinestatestring;
    private String rentstatus;
    private String customername;
    /**
     * startdate and enddate are raw strings; nothing checks that enddate follows startdate.
     */
    private String startdate;
    private String enddate;
    /**
     * alternatorratedpower is text, so arithmetic needs a parse such as Double.parseDouble, which
     * throws NumberFormatException on empty or non-numeric input and NullPointerException on null.
     */
    private String alternatorratedpower;
    /**
     * lat and lng are strings too and must be parsed before numeric use; a null stored here comes
     * back null from the getter.
     */
    private String lat;
    private String lng;
    private String currentlocation;
    private String remarks;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCurrentlocation() {
        return currentlocation;
    }

    public void setCurrentlocation(String currentlocation) {
        this.currentlocation = currentlocation;
    }

    public String getAlternatorratedpower() {
        return alternatorratedpower;
    }

    public void setAlternatorratedpower(String alternatorratedpower) {
        this.alternatorratedpower = alternatorratedpower;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getGeneratorid() {
        return generatorid;
    }

    public void setGeneratorid(String generatorid) {
        this.generatorid = generatorid;
    }

    public String getGeneratorname() {
        return generatorname;
    }

    public void setGeneratorname(String generatorname) {
        this.generatorname = generatorname;
    }

    public String getGeneratorstatus() {
        return generatorstatus;
    }

    public void setGeneratorstatus(String generatorstatus) {
        this.generatorstatus = generatorstatus;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getOnlinestatestring() {
        return onlinestatestring;
    }

    public void setOnlinestatestring(String onlinestatestring) {
        this.onlinestatestring = onlinestatestring;
    }

    public String getRentstatus() {
        return rentstatus;
    }

    public void setRentstatus(String rentstatus) {
        this.rentstatus = rentstatus;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }
}
