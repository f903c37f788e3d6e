/*
 * Holds one payment's name, amount and time as strings. amt stays text, so summing payments needs
 * each amount parsed first. The class implements Serializable and has only String fields.
 */
package com.syviren.android.javabean;

import java.io.Serializable;

/**
 * One payment of a purchase order.
 */
public class payments implements Serializable {
    private String name;
    private String amt;
    private String createdon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }
}
