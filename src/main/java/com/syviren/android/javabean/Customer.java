package com.syviren.android.javabean;

import java.io.Serializable;

/**
 * The customer a unit belongs to.
 */
public class Customer implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
