/*
 * Carries one lease contract as thirteen string fields and one boolean, with getters and setters.
 * Since it is Serializable and holds only such fields, a whole contract can be put in an intent
 * extra and read back.
 */
package com.syviren.android.javabean;

import java.io.Serializable;

/**
 * One lease contract. It travels from the contract list to RentDetailActivity as an intent extra;
 * leasegen holds the leased units' ids and isend says whether the lease has ended.
 */
public class CustomerRentBean implements Serializable {
    /**
     * id and code are separate fields; customerid and customername keep the customer's id and name
     * on the contract itself.
     */
    private String id;
    private String code;
    private String customerid;
    private String customername;
    /**
     * leasegen is a single string rather than a list, so several unit ids share one value.
     */
    private String leasegen;
    private String scene;
    /**
     * unitpower, price and useday are strings; no arithmetic or parsing happens in this class.
     */
    private String unitpower;
    private String price;
    private String useday;
    private String remarks;
    /**
     * startdate and enddate are plain strings; nothing here checks their format or that the end
     * follows the start.
     */
    private String startdate;
    private String enddate;
    private String paytype;
    /**
     * Defaults to false until set, so a contract reads as not ended unless isend is set true.
     */
    private boolean isend;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getLeasegen() {
        return leasegen;
    }

    public void setLeasegen(String leasegen) {
        this.leasegen = leasegen;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getUnitpower() {
        return unitpower;
    }

    public void setUnitpower(String unitpower) {
        this.unitpower = unitpower;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUseday() {
        return useday;
    }

    public void setUseday(String useday) {
        this.useday = useday;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    /**
     * The getter is named isIsend, following the bean rule of "is" plus the field name for a
     * boolean.
     */
    public boolean isIsend() {
        return isend;
    }

    public void setIsend(boolean isend) {
        this.isend = isend;
    }
}
