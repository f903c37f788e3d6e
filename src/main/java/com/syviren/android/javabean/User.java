/*
 * Stores the login reply's user as text properties plus a list of module names, all filled through
 * the setters by the JSON parsing. Nothing is validated, so any value the reply leaves out reads
 * as null. That includes permissionrecords, so code that searches it must handle null first.
 */
package com.syviren.android.javabean;

import java.util.List;

/**
 * The logged-in user (MyApplication.user) as the login answer gives it. permissionrecords lists
 * the modules the user may manage, e.g. "LeaseManagement".
 */
public class User {
    private String userid;
    private String token;
    private String name;
    private String mobile;
    private String email;
    private String avatar;
    private String job;
    private String logo;
    private String organizationId;
    /**
     * comanyname is the exposed property name, so the reply's key must have this same spelling for
     * the value to be filled.
     */
    private String comanyname;
    /**
     * Entries are plain strings with no normalising here, so a lookup by equals is case-sensitive.
     */
    private List<String> permissionrecords;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getComanyname() {
        return comanyname;
    }

    public void setComanyname(String comanyname) {
        this.comanyname = comanyname;
    }

    public List<String> getPermissionrecords() {
        return permissionrecords;
    }

    public void setPermissionrecords(List<String> permissionrecords) {
        this.permissionrecords = permissionrecords;
    }
}
