package com.syviren.android.bus;

/**
 * An order to pay: its serial number and its price.
 */
public class PayEvent {
    private String seral;
    private double money;

    public PayEvent(String seral, double money) {
        this.seral = seral;
        this.money = money;
    }

    public String getseral() {
        return seral;
    }

    public double getmoney() {
        return money;
    }
}
