package com.syviren.android.javabean;

/**
 * One unit on the unit map: name, position as text, and state (0 offline, 1 online, 2 running,
 * 3 alarm).
 */
public class GensetDistribution {
    private String name;
    private String lat;
    private String lng;
    private int state;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
