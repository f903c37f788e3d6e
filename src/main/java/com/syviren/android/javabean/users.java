/*
 * A Serializable holder of three strings, each read and written only through its getter and
 * setter; being Serializable, it can be put whole into an Intent or Bundle.
 */
package com.syviren.android.javabean;

import java.io.Serializable;

/**
 * One engineer assigned to a service order.
 */
public class users implements Serializable {
    private String name;
    private String mobile;
    private String typestr;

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

    public String getTypestr() {
        return typestr;
    }

    public void setTypestr(String typestr) {
        this.typestr = typestr;
    }
}
