/*
 * Holds one detailed order record that can go through Java serialization. It stores integer status
 * and amount values, text ids, notes, shipping fields and stage times. It also holds references to
 * objects of the types products, customerinfo, checkinfo, evaluateinfo, payments and expressinfo,
 * plus a list of the inner schedule class. String fields start as "" rather than null, while int
 * fields start at 0 and the lists and nested objects start as null. Getters return the stored
 * references directly, and setters assign without validation or copying.
 */
package com.syviren.android.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization writes every non-transient field, so it succeeds only if the objects held in the
 * list and nested-object fields are themselves serializable at that time.
 */
public class ProductDetail implements Serializable {
    private int success;
    private int totalamt;
    /**
     * Because of the empty-string default, a new instance returns "" from getSuccessstr, so string
     * methods such as length() work without a null check unless a setter later stores null.
     */
    private String successstr = "";
    private String title = "";
    private String serial = "";
    private String id = "";
    private int shipamt;
    private String ordernote = "";
    private String expressno = "";
    private String expressprovider = "";
    private String orderon = "";
    private String producton = "";
    private String checkon = "";
    private String trackon = "";
    private String finishon = "";
    private String createdon = "";

    private String serviceid = "";

    /**
     * Null until setProducts runs, unlike the String fields; for example, a fresh instance gives
     * "" from getTitle() but null from getProducts(), so iteration needs a null check.
     */
    private List<products> products;
    private customerinfo customerinfo;
    private checkinfo checkinfo;
    private evaluateinfo evaluateinfo;
    private List<schedule> schedule;
    private List<payments> payments;
    private List<expressinfo> expressinfo;

    /**
     * The fully qualified name refers to the top-level expressinfo type in this package, the same
     * type the field uses.
     */
    public List<com.syviren.android.javabean.expressinfo> getExpressinfo() {
        return expressinfo;
    }

    public void setExpressinfo(List<com.syviren.android.javabean.expressinfo> expressinfo) {
        this.expressinfo = expressinfo;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<payments> getPayments() {
        return payments;
    }

    public void setPayments(List<payments> payments) {
        this.payments = payments;
    }

    public String getOrdernote() {
        return ordernote;
    }

    public void setOrdernote(String ordernote) {
        this.ordernote = ordernote;
    }

    public String getServiceid() {
        return serviceid;
    }

    public void setServiceid(String serviceid) {
        this.serviceid = serviceid;
    }

    /**
     * Elements are instances of the inner schedule class declared below, not of a top-level type.
     */
    public List<ProductDetail.schedule> getSchedule() {
        return schedule;
    }

    public void setSchedule(List<ProductDetail.schedule> schedule) {
        this.schedule = schedule;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    /**
     * totalamt and shipamt are separate ints; neither is derived from the other or from the
     * products list here.
     */
    public int getTotalamt() {
        return totalamt;
    }

    public void setTotalamt(int totalamt) {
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getShipamt() {
        return shipamt;
    }

    public void setShipamt(int shipamt) {
        this.shipamt = shipamt;
    }

    public String getExpressno() {
        return expressno;
    }

    public void setExpressno(String expressno) {
        this.expressno = expressno;
    }

    public String getExpressprovider() {
        return expressprovider;
    }

    public void setExpressprovider(String expressprovider) {
        this.expressprovider = expressprovider;
    }

    public String getOrderon() {
        return orderon;
    }

    public void setOrderon(String orderon) {
        this.orderon = orderon;
    }

    public String getProducton() {
        return producton;
    }

    public void setProducton(String producton) {
        this.producton = producton;
    }

    public String getCheckon() {
        return checkon;
    }

    public void setCheckon(String checkon) {
        this.checkon = checkon;
    }

    public String getTrackon() {
        return trackon;
    }

    public void setTrackon(String trackon) {
        this.trackon = trackon;
    }

    public String getFinishon() {
        return finishon;
    }

    public void setFinishon(String finishon) {
        this.finishon = finishon;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public List<products> getProducts() {
        return products;
    }

    public void setProducts(List<products> products) {
        this.products = products;
    }

    public com.syviren.android.javabean.customerinfo getCustomerinfo() {
        return customerinfo;
    }

    public void setCustomerinfo(com.syviren.android.javabean.customerinfo customerinfo) {
        this.customerinfo = customerinfo;
    }

    public com.syviren.android.javabean.checkinfo getCheckinfo() {
        return checkinfo;
    }

    public void setCheckinfo(com.syviren.android.javabean.checkinfo checkinfo) {
        this.checkinfo = checkinfo;
    }

    public com.syviren.android.javabean.evaluateinfo getEvaluateinfo() {
        return evaluateinfo;
    }

    public void setEvaluateinfo(com.syviren.android.javabean.evaluateinfo evaluateinfo) {
        this.evaluateinfo = evaluateinfo;
    }

    /**
     * This class is non-static, so each schedule keeps a reference to its enclosing ProductDetail,
     * and serializing a schedule also serializes that outer object. Code outside the class creates
     * one with detail.new schedule().
     */
    public class schedule implements Serializable {
        /**
         * Like the outer class, these three fields start as "", so their getters return empty text
         * rather than null for a fresh instance.
         */
        private String createdon = "";
        private String typeid = "";
        private String note = "";

        public String getCreatedon() {
            return createdon;
        }

        public void setCreatedon(String createdon) {
            this.createdon = createdon;
        }

        public String getTypeid() {
            return typeid;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }
    }
}
