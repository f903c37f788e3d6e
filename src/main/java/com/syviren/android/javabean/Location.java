/*
 * Plain holder for one track point, with getters and setters only; nothing validates the values.
 */
package com.syviren.android.javabean;

/**
 * One point of a unit's track: position, address and time.
 */
public class Location {
    /**
     * Position is kept as doubles while createdon stays a string, so time order between points is
     * neither parsed nor checked here.
     */
    private double lat;
    private double lng;
    private String address;
    private String createdon;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }
}
