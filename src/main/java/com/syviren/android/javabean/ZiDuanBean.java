package com.syviren.android.javabean;

/**
 * One field of the offline real-data list, checked (state) when it is shown.
 */
public class ZiDuanBean {
    private String name;
    private boolean state;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
