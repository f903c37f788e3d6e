/*
 * Holds one customer's id, name, company name and phone as strings, with getters and setters and
 * nothing else.
 */
package com.syviren.android.javabean;

/**
 * One customer of the older customer list.
 */
public class CustomerBean {
    /**
     * id is a string, not a number, so it is compared and passed on as text.
     */
    private String id;
    private String name;
    private String companyname;
    private String phone;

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

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
