package com.syviren.android.javabean;

/**
 * The organization a join code belongs to, shown before the user joins it.
 */
public class Companydetail {
    private String name;
    private String logo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
