/*
 * Holds the organization's fields as plain properties filled through the setters, and implements
 * Serializable so the whole object can go into an intent extra. Every field is a String or a
 * boolean, so serialization needs nothing more. A new field whose type is not Serializable would
 * make writing the object throw NotSerializableException.
 */
package com.syviren.android.javabean;

import java.io.Serializable;

/**
 * The user's organization (team) as the detail request gives it. It travels between the team
 * screens as an intent extra, and edit() sends every field back with one of them changed.
 */
public class detail implements Serializable {
    private String id;
    private String name;
    private String industry;
    private String contact;
    private String mobile;
    private String telphone;
    private String email;
    private String address;
    private String logo;
    /**
     * isadmin starts false, so a reply without it reads as not an admin.
     */
    private boolean isadmin;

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

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * getIsadmin and setIsadmin both name the property isadmin, which is the name bean-based
     * parsing and writing use. Renaming one without the other splits them into two properties.
     */
    public boolean getIsadmin() {
        return isadmin;
    }

    public void setIsadmin(boolean isadmin) {
        this.isadmin = isadmin;
    }
}
