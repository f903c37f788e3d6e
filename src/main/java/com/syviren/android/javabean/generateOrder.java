package com.syviren.android.javabean;

/**
 * The order the server creates for a traffic recharge; its orderno is then paid.
 */
public class generateOrder {
    private String orderno;

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }
}
