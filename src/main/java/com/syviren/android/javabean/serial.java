package com.syviren.android.javabean;

/**
 * The order the server creates for a licence purchase; its serial is then paid.
 */
public class serial {
    private String serial;

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }
}
