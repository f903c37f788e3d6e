package com.syviren.android.bus;

/**
 * The verdict for one acceptance item: its title and whether it passed.
 */
public class ChooseEvent {
    private String type;
    private boolean pass;

    public ChooseEvent(String type, boolean pass) {
        this.type = type;
        this.pass = pass;
    }

    public String getType() {
        return type;
    }

    public boolean isPass() {
        return pass;
    }
}
