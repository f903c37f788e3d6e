/*
 * Holds one copied-to person as a Serializable bean of five string properties, each read and
 * written through plain accessors that neither check nor convert the value.
 */
package com.syviren.android.base;

import java.io.Serializable;

/**
 * A person a work log is copied to.
 */
public class LogMapsBean implements Serializable {

    /**
     * All five fields start as empty strings rather than null, so a bean never passed to a setter
     * yields empty text; a setter given null replaces that.
     */
    private String id = "";
    private String name = "";
    private String avator = "";
    private String mobile = "";
    private String email = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
