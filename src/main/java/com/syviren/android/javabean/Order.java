/*
 * Carries one order as text fields, an integer status and a list of nested keys records, each with
 * a getter and a setter. Values are stored as passed, with no parsing and no cross-checks between
 * related fields such as price and discountprice. The nested keys class holds its own creation
 * time, price, expiryday, id, key, owner id and a boolean flag, and each instance belongs to an
 * enclosing Order.
 */
package com.syviren.android.javabean;

import java.util.List;

public class Order {
    private String statustr;
    private String userid;
    private static String expiry;
    private String payno;
    private String licencecount;
    private String createdon;
    private String paymentname;
    private String price;
    private String id;
    private String name;
    private String serial;
    private String discountday;
    private String licenceday;
    private String discountprice;
    private String totalday;
    private String paiedon;
    /**
     * Defaults to 0 until setOrderstatus is called; statustr is a separate field and is not
     * derived from this number.
     */
    private int orderstatus;
    /**
     * Null until setKeys runs, so callers must check for null before iterating.
     */
    private List<keys> keys;
    public String getLicenceday() {
        return licenceday;
    }

    public void setLicenceday(String licenceday) {
        this.licenceday = licenceday;
    }

    /**
     * Not computed from licenceday and discountday; all three are set separately, so a caller that
     * changes one must also update totalday.
     */
    public String getTotalday() {
        return totalday;
    }

    public void setTotalday(String totalday) {
        this.totalday = totalday;
    }

    /**
     * Held apart from price; no subtraction or comparison between the two happens here.
     */
    public String getDiscountprice() {
        return discountprice;
    }

    public void setDiscountprice(String discountprice) {
        this.discountprice = discountprice;
    }

    public String getStatustr() {
        return statustr;
    }

    public void setStatustr(String statustr) {
        this.statustr = statustr;
    }


    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public static String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        Order.expiry = expiry;
    }

    public String getPayno() {
        return payno;
    }

    public void setPayno(String payno) {
        this.payno = payno;
    }

    public String getLicencecount() {
        return licencecount;
    }

    public void setLicencecount(String licencecount) {
        this.licencecount = licencecount;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaymentname() {
        return paymentname;
    }

    public void setPaymentname(String paymentname) {
        this.paymentname = paymentname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getDiscountday() {
        return discountday;
    }

    public void setDiscountday(String discountday) {
        this.discountday = discountday;
    }

    public String getPaiedon() {
        return paiedon;
    }

    public void setPaiedon(String paiedon) {
        this.paiedon = paiedon;
    }

    public int getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(int orderstatus) {
        this.orderstatus = orderstatus;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this order's keys.
     */
    public List<Order.keys> getKeys() {
        return keys;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and passing null clears the keys.
     */
    public void setKeys(List<Order.keys> keys) {
        this.keys = keys;
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing Order; code
     * outside Order must create one as order.new keys().
     */
    public class keys {
        private String createdon;
        private String price;
        private String expiryday;
        private String id;
        private String key;
        private String ownerid;
        public boolean uesed;

        public String getCreatedon() {
            return createdon;
        }

        public void setCreatedon(String createdon) {
            this.createdon = createdon;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getExpiryday() {
            return expiryday;
        }

        public void setExpiryday(String expiryday) {
            this.expiryday = expiryday;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getOwnerid() {
            return ownerid;
        }

        public void setOwnerid(String ownerid) {
            this.ownerid = ownerid;
        }

        /**
         * Returns false until the setter runs, because boolean fields default to false.
         */
        public boolean isUesed() {
            return uesed;
        }

        /**
         * The field is also public, so code may assign it directly; this setter and a direct
         * assignment store the same value.
         */
        public void setUesed(boolean uesed) {
            this.uesed = uesed;
        }
    }
}
