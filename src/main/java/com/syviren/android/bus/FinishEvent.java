package com.syviren.android.bus;

/**
 * The attendance type picked (start or end of work).
 */
public class FinishEvent {
    private String finishEvent;

    public FinishEvent(String finishEvent) {
        this.finishEvent = finishEvent;
    }

    public String getFinishEvent() {
        return finishEvent;
    }
}
