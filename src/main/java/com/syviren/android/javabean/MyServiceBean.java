/*
 * Holds eight String fields, each with a getter and setter, and every field starts as an empty
 * string rather than null.
 */
package com.syviren.android.javabean;

public class MyServiceBean {
    /**
     * Because of these initializers, a getter returns a non-null String for any field never set,
     * so String methods can be called on it; passing null to a setter removes that guarantee for
     * that field.
     */
    private String createtime="";
    private String id="";
    private String customerid="";
    /**
     * isenable and ismale are Strings, not booleans, so any test on them compares text.
     */
    private String isenable="";
    private String occupation="";
    private String usermobile="";
    private String ismale="";
    private String username="";

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getIsenable() {
        return isenable;
    }

    public void setIsenable(String isenable) {
        this.isenable = isenable;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getUsermobile() {
        return usermobile;
    }

    public void setUsermobile(String usermobile) {
        this.usermobile = usermobile;
    }

    public String getIsmale() {
        return ismale;
    }

    public void setIsmale(String ismale) {
        this.ismale = ismale;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
