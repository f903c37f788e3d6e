package com.syviren.android.bus;

/**
 * A virtual fence was saved: its radius in metres and whether alarms are pushed.
 */
public class FenceUpdateEvent {
    private int banjing;
    private boolean railPush;

    public FenceUpdateEvent(int banjing, boolean railPush) {
        this.banjing = banjing;
        this.railPush = railPush;
    }

    public int getBanjing() {
        return banjing;
    }

    public boolean isRailPush() {
        return railPush;
    }
}
