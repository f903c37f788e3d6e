package com.syviren.android.javabean;

import java.io.Serializable;

/**
 * One virtual fence (geofence) of a unit: a circle of fenceradius metres around latitude/longitude.
 * alarmtype 1 raises an alarm when the unit leaves the fence. A fence without id is a new one
 * not yet saved.
 */
public class FenceBean implements Serializable {
    private String id;
    private String fencename;
    private float fenceradius;
    private int alarmtype;
    private String remarks;
    private double latitude;
    private double longitude;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFencename() {
        return fencename;
    }

    public void setFencename(String fencename) {
        this.fencename = fencename;
    }

    public float getFenceradius() {
        return fenceradius;
    }

    public void setFenceradius(float fenceradius) {
        this.fenceradius = fenceradius;
    }

    public int getAlarmtype() {
        return alarmtype;
    }

    public void setAlarmtype(int alarmtype) {
        this.alarmtype = alarmtype;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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
}
