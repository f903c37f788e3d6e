package com.syviren.android.bus;

/**
 * A value picked on another screen, tagged with the key of the screen that sent it: either a
 * text (leave type) or a number (a row index).
 */
public class DataEvent {
    private String key;
    private String value;
    private int intvalue;

    public DataEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public DataEvent(String key, int intvalue) {
        this.key = key;
        this.intvalue = intvalue;
    }

    public String getkey() {
        return key;
    }

    public String getvalue() {
        return value;
    }

    public int getintvalue() {
        return intvalue;
    }
}
