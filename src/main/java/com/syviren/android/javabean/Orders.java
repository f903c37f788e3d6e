package com.syviren.android.javabean;

/**
 * One row of the licence order lists. orderstatus 20 and above means paid; price goes into the
 * PayEvent when the user pays a pending order.
 */
public class Orders {
    private String serial;
    private String name;
    private String statustr;
    private int orderstatus;
    private double price;

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatustr() {
        return statustr;
    }

    public void setStatustr(String statustr) {
        this.statustr = statustr;
    }

    public int getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(int orderstatus) {
        this.orderstatus = orderstatus;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
