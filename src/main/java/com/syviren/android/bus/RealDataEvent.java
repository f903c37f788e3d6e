package com.syviren.android.bus;

import com.syviren.android.javabean.RealInfoBean;

/**
 * A live data record of a unit, as the monitor hub sends it.
 */
public class RealDataEvent {
    private RealInfoBean realDataEvent;

    public RealDataEvent(RealInfoBean realDataEvent) {
        this.realDataEvent = realDataEvent;
    }

    public RealInfoBean getRealDataEvent() {
        return realDataEvent;
    }
}
