package com.syviren.android.base;

import java.io.Serializable;

/**
 * The author of a work log or of a comment on it.
 */
public class LogUserBean implements Serializable {

    private String name = "";
    private String avator = "";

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
}
