/*
 * Carries one order row as text properties filled through the setters. Nothing is computed or
 * checked here, so every value, the ids and type codes included, is the exact string received, and
 * a value never set reads as null.
 */
package com.syviren.android.javabean;

/**
 * One row of the service (work) order lists. The row the user opens is kept in
 * StringResources.serviceOrders, and the order screens send its sertial to the server.
 */
public class ServiceOrders {
    private String id;
    /**
     * sertial is the property name the getter and setter expose, so renaming the accessors changes
     * the JSON key this value binds to.
     */
    private String sertial;
    private String createdon;
    private String customername;
    /**
     * tasktype, posttype and successtype are strings, so any test against them compares text, not
     * numbers.
     */
    private String tasktype;
    private String posttype;
    private String successtype;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSertial() {
        return sertial;
    }

    public void setSertial(String sertial) {
        this.sertial = sertial;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getTasktype() {
        return tasktype;
    }

    public void setTasktype(String tasktype) {
        this.tasktype = tasktype;
    }

    public String getPosttype() {
        return posttype;
    }

    public void setPosttype(String posttype) {
        this.posttype = posttype;
    }

    public String getSuccesstype() {
        return successtype;
    }

    public void setSuccesstype(String successtype) {
        this.successtype = successtype;
    }
}
