package com.syviren.android.bus;

/**
 * A control command code for the unit (1 stop, 2 auto, 3 manual, 4 start, ...); 0 means none.
 */
public class KongZhiEvent {
    private int kongZhi;

    public KongZhiEvent(int kongZhi) {
        this.kongZhi = kongZhi;
    }

    public int getKongZhi() {
        return kongZhi;
    }
}
