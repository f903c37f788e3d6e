/*
 * Carries one attendance check as plain string fields with getters and setters.
 */
package com.syviren.android.javabean;

/**
 * One attendance check: type "1" is a check-in, "2" a check-out.
 */
public class CheckSingle {
    /**
     * Held as a string, so readers compare it with "1" or "2" as text.
     */
    private String type;
    /**
     * The check's time as a string; no format is enforced here.
     */
    private String createdon;
    private String address;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
