package com.syviren.android.bus;

/**
 * The IoT card number to show.
 */
public class WuLianKaEvent {
    private String wuLianKa;

    public WuLianKaEvent(String wuLianKa) {
        this.wuLianKa = wuLianKa;
    }

    public String getWuLianKa() {
        return wuLianKa;
    }
}
