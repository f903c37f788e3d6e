package com.syviren.android.bus;

/**
 * The units chosen, as comma-separated text.
 */
public class MachineChooseEvent {
    private String str;

    public MachineChooseEvent(String str) {
        this.str = str;
    }

    public String getStr() {
        return str;
    }
}
