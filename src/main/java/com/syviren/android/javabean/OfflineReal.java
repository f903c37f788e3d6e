package com.syviren.android.javabean;

/**
 * One real-time record saved on the phone for offline viewing: the raw hex data, its date, the
 * device id, the register layout (peizi) it was read with, and the record type.
 */
public class OfflineReal {
    private String id;
    private String date;
    private String type;
    private String hexdata;
    private String peizi;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHexdata() {
        return hexdata;
    }

    public void setHexdata(String hexdata) {
        this.hexdata = hexdata;
    }

    public String getPeizi() {
        return peizi;
    }

    public void setPeizi(String peizi) {
        this.peizi = peizi;
    }
}
