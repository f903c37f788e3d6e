package com.syviren.android.javabean;

import java.util.List;

/**
 * One purchase order in the purchase-tracking lists: its products, total and state. success is
 * the state code (30 and 35 are the finished ones), successstr its text.
 */
public class productsorder {
    private String serial;
    private String title;
    private String totalamt;
    private int success;
    private String successstr;
    private List<products> products;

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalamt() {
        return totalamt;
    }

    public void setTotalamt(String totalamt) {
        this.totalamt = totalamt;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getSuccessstr() {
        return successstr;
    }

    public void setSuccessstr(String successstr) {
        this.successstr = successstr;
    }

    public List<products> getProducts() {
        return products;
    }

    public void setProducts(List<products> products) {
        this.products = products;
    }
}
