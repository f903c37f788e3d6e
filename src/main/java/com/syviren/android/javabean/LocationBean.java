/*
 * Plain holder for a located place whose only logic is a shallow copy via clone, so a caller can
 * keep a snapshot and change the copy freely.
 */
package com.syviren.android.javabean;

/**
 * A located place as the map helper reports it: position and address parts.
 */
public class LocationBean implements Cloneable {
    private double latitude;
    private double longitude;
    private String locName;
    private String district;
    private String street;
    private String streetNum;

    /**
     * Object.clone copies every field: the doubles by value, the strings by reference, which
     * cannot leak changes since String is immutable and the setters replace references.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getLocName() {
        return locName;
    }

    public void setLocName(String locName) {
        this.locName = locName;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }
}
