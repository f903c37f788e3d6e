/*
 * Holds one leasing customer as ten string fields with getters and setters. It has no logic, so
 * every value is read back exactly as it was set.
 */
package com.syviren.android.javabean;

/**
 * One leasing customer (the newer customer screens).
 */
public class CustomerBeanN {
    private String id;
    private String customername;
    private String principalman;
    private String principalphone;
    private String companyimg;
    /**
     * usagescenario and remark are free text with no length or content check here.
     */
    private String usagescenario;
    private String username;
    private String remark;
    /**
     * createuserid and createtime are strings too. Nothing here parses createtime as a date, so
     * any ordering or formatting by time needs its own parsing.
     */
    private String createuserid;
    private String createtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getPrincipalman() {
        return principalman;
    }

    public void setPrincipalman(String principalman) {
        this.principalman = principalman;
    }

    public String getPrincipalphone() {
        return principalphone;
    }

    public void setPrincipalphone(String principalphone) {
        this.principalphone = principalphone;
    }

    public String getCompanyimg() {
        return companyimg;
    }

    public void setCompanyimg(String companyimg) {
        this.companyimg = companyimg;
    }

    public String getUsagescenario() {
        return usagescenario;
    }

    public void setUsagescenario(String usagescenario) {
        this.usagescenario = usagescenario;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateuserid() {
        return createuserid;
    }

    public void setCreateuserid(String createuserid) {
        this.createuserid = createuserid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
