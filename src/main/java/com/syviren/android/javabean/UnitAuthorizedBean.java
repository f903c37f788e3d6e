/*
 * Holds an authorized user's identity from the server plus a selection flag. The identity fields
 * start null and choose starts false, so a freshly parsed list shows nothing picked unless the
 * reply itself sets choose.
 */
package com.syviren.android.javabean;

/**
 * One user a unit is authorized to; choose marks the one picked in the list.
 */
public class UnitAuthorizedBean {
    private String id;
    private String name;
    private String email;
    private String mobile;
    /**
     * A primitive boolean, so it is only ever on or off and never null.
     */
    private boolean choose;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
