/*
 * Holds the delivery contact's name, phone and address as three strings. It implements
 * Serializable but declares no serialVersionUID, so the JVM derives one from the fields, and
 * adding or removing a field changes it.
 */
package com.syviren.android.javabean;

import java.io.Serializable;

/**
 * The delivery contact of a purchase order.
 */
public class customerinfo implements Serializable {
    private String linkman;
    private String linktele;
    private String linkaddress;

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinktele() {
        return linktele;
    }

    public void setLinktele(String linktele) {
        this.linktele = linktele;
    }

    public String getLinkaddress() {
        return linkaddress;
    }

    public void setLinkaddress(String linkaddress) {
        this.linkaddress = linkaddress;
    }
}
