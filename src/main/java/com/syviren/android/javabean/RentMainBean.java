/*
 * Holds one rented-generator record as plain fields, each with a getter and setter that store and
 * return the value unchanged; nothing here validates, converts or derives a value. Dates, rated
 * power, rail distance and the text status stay as strings, while the numeric status, the
 * coordinates and the two flags are typed primitives. The class is Serializable, so a whole record
 * can go through Java serialization as one object, and every field is a String, double, int or
 * boolean, all of which serialize without extra work.
 */
package com.syviren.android.javabean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding or removing a
 * field changes it, and copies serialized before the change then fail to deserialize with
 * InvalidClassException.
 */
public class RentMainBean implements Serializable {
    private String generatorid;
    private String generatorname;
    private String alternatorratedpower;
    private String startdate;
    private String enddate;
    /**
     * rentstatus is text while generatorstatus below is an int defaulting to 0; they are separate
     * fields and neither is derived from the other here.
     */
    private String rentstatus;
    private int generatorstatus;
    /**
     * Coordinates are doubles defaulting to 0.0, so a record whose position was never set reads as
     * 0.0, 0.0 rather than null and cannot be told apart from a real point at that spot.
     */
    private double lat;
    private double lng;
    private String customername;
    private String remarks;
    private String generatorserial;
    /**
     * collectserial is kept apart from generatorserial; both are free text and may be null, since
     * no String field in this class has a default.
     */
    private String  collectserial;
    /**
     * Text form of the online state, held as given; it is not computed from generatorstatus.
     */
    private String onlinestatestring;
    private String customerusageinfoid;
    private String customerid;
    private String principalman;
    private String principalphone;
    /**
     * Both flags default to false; their getters take the boolean "is" prefix on top of the field
     * name, giving isIslease and isIsrailpush.
     */
    private boolean islease;
    private boolean israilpush;
    /**
     * Distance is kept as a String, so any arithmetic needs parsing by the caller and may meet
     * null or non-numeric text.
     */
    private String raildistance;
    private String areaname;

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

    public String getAlternatorratedpower() {
        return alternatorratedpower;
    }

    public void setAlternatorratedpower(String alternatorratedpower) {
        this.alternatorratedpower = alternatorratedpower;
    }

    public int getGeneratorstatus() {
        return generatorstatus;
    }

    public void setGeneratorstatus(int generatorstatus) {
        this.generatorstatus = generatorstatus;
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

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getGeneratorserial() {
        return generatorserial;
    }

    public void setGeneratorserial(String generatorserial) {
        this.generatorserial = generatorserial;
    }

    public String getCollectserial() {
        return collectserial;
    }

    public void setCollectserial(String collectserial) {
        this.collectserial = collectserial;
    }

    public String getPrincipalman() {
        return principalman;
    }

    public void setPrincipalman(String principalman) {
        this.principalman = principalman;
    }

    public String getPrincipalphone() {
        return principalphone;
    }

    public void setPrincipalphone(String principalphone) {
        this.principalphone = principalphone;
    }

    public boolean isIslease() {
        return islease;
    }

    public void setIslease(boolean islease) {
        this.islease = islease;
    }

    public boolean isIsrailpush() {
        return israilpush;
    }

    public void setIsrailpush(boolean israilpush) {
        this.israilpush = israilpush;
    }

    public String getCustomerusageinfoid() {
        return customerusageinfoid;
    }

    public void setCustomerusageinfoid(String customerusageinfoid) {
        this.customerusageinfoid = customerusageinfoid;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getRaildistance() {
        return raildistance;
    }

    public void setRaildistance(String raildistance) {
        this.raildistance = raildistance;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }
}
