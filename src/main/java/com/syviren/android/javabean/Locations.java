/*
 * Serializable holder of three values: an int typeid that reads 0 when never set, and two String
 * keys, fkid and id, that are null when never set, each with a plain getter and setter.
 */
package com.syviren.android.javabean;

import java.io.Serializable;

public class Locations implements Serializable {

    private int typeid;
    private String fkid;
    private String id;

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getFkid() {
        return fkid;
    }

    public void setFkid(String fkid) {
        this.fkid = fkid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
