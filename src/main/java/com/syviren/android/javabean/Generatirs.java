package com.syviren.android.javabean;

/**
 * One unit offered for licence authorization. islicence says whether it already has a licence,
 * valid until expired.
 */
public class Generatirs {
    private String id;
    private String name;
    private String expired;
    public boolean islicence;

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

    public String getExpired() {
        return expired;
    }

    public void setExpired(String expired) {
        this.expired = expired;
    }
}
