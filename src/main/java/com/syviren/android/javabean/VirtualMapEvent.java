package com.syviren.android.javabean;

/**
 * Posted when a fence's centre, radius (banjing, in metres) and address are picked on the map.
 */
public class VirtualMapEvent {
    private String address;
    private int banjing;
    private double lat;
    private double lng;

    public VirtualMapEvent(String address, int banjing, double lat, double lng) {
        this.address = address;
        this.banjing = banjing;
        this.lat = lat;
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public int getBanjing() {
        return banjing;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
