package com.syviren.android.bus;

/**
 * A refresh or state code posted on the default EventBus, e.g. "5" after a log-in, "6" after a
 * log-out; each subscriber acts only on the codes it knows.
 */
public class RealEvent {
    private String string;

    public RealEvent(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }
}
