/*
 * Holds one picker entry's id, name and mobile as strings with getters and setters.
 */
package com.syviren.android.javabean;

/**
 * One customer offered in the customer picker.
 */
public class CustomerChooseBean {
    /**
     * All three are strings, so the id is passed on as text.
     */
    private String id;
    private String name;
    private String mobile;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
