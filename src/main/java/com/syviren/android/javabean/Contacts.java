/*
 * Holds up to two contacts of a unit as six plain string fields, one numbered group per contact,
 * with no logic beyond getters and setters.
 */
package com.syviren.android.javabean;

import java.io.Serializable;

/**
 * The two contacts of a unit: name, phone and WeChat id each.
 */
public class Contacts implements Serializable {
    /**
     * Fields ending in 1 describe the first contact and those ending in 2 the second. Any of them
     * stays null until it is set.
     */
    private String contacts1;
    private String phone1;
    private String webchat1;
    private String contacts2;
    private String phone2;
    private String webchat2;

    public String getContacts1() {
        return contacts1;
    }

    public void setContacts1(String contacts1) {
        this.contacts1 = contacts1;
    }

    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public String getWebchat1() {
        return webchat1;
    }

    public void setWebchat1(String webchat1) {
        this.webchat1 = webchat1;
    }

    public String getContacts2() {
        return contacts2;
    }

    public void setContacts2(String contacts2) {
        this.contacts2 = contacts2;
    }

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public String getWebchat2() {
        return webchat2;
    }

    public void setWebchat2(String webchat2) {
        this.webchat2 = webchat2;
    }
}
