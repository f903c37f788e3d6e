/*
 * Holds one package's serial, name and price as strings. price is not a number here, so any
 * arithmetic or sorting by amount needs it parsed first.
 */
package com.syviren.android.javabean;

/**
 * One licence package offered for sale.
 */
public class productList {
    private String serial;
    private String name;
    private String price;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
