package com.syviren.android.javabean;

import java.io.Serializable;

/**
 * One repaired part of a service order and its price, both as text.
 */
public class parts implements Serializable {
    private String name;
    private String price;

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
