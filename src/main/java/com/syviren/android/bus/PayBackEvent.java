package com.syviren.android.bus;

/**
 * The outcome of a payment; "1" means paid.
 */
public class PayBackEvent {
    private String payBackEvent;

    public PayBackEvent(String payBackEvent) {
        this.payBackEvent = payBackEvent;
    }

    public String getPayBackEvent() {
        return payBackEvent;
    }
}
