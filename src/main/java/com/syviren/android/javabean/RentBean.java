/*
 * Holds one rental record as private String fields, each exposed through a plain getter and
 * setter. Amounts, day counts, dates, status and device codes are all kept as text with no parsing
 * or checks, so callers own conversion and validation. The class is Serializable, so instances can
 * be written through Java object serialization.
 */
package com.syviren.android.javabean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping fields changes it, and data serialized under the old structure then fails to
 * deserialize.
 */
public class RentBean implements Serializable {

    private String id;
    private String code;//单号
    private String customerid;//客户id
    private String customername;//客户名字
    private String createuserid;//创建人
    private String scene;//使用场景
    /**
     * The price, day count and receivable fields are Strings, so arithmetic on them needs parsing
     * first, and a blank or non-numeric value passes through this class unchecked.
     */
    private String unitpower;//单价
    private String price;//租赁费
    private String useday;//总使用天数
    private String paytype;//付款方式说明
    private String remarks;//说明
    /**
     * The start and end dates are plain text, and nothing here compares them or checks that the
     * end date follows the start date.
     */
    private String startdate;//开始日期
    private String enddate;//结束日期
    private String receivables;//应收款
    private String fileurl;//附件路径
    /**
     * The rental status is a String, so callers must compare it by value rather than by identity.
     */
    private String isend;//租赁状态
    private String leasegen;   //当前租赁设备码
    /**
     * The whole device code list is held in one String, so any splitting into separate codes is
     * left to the caller.
     */
    private String leasegenlist;//设备码列表
    private String createtime;//单子创建时间
    private String customeridselect;
    private String genidselect;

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

    public String getCreateuserid() {
        return createuserid;
    }

    public void setCreateuserid(String createuserid) {
        this.createuserid = createuserid;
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

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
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

    /**
     * The setters store each value as given, with no trimming or null handling.
     */
    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getReceivables() {
        return receivables;
    }

    public void setReceivables(String receivables) {
        this.receivables = receivables;
    }

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public String getIsend() {
        return isend;
    }

    public void setIsend(String isend) {
        this.isend = isend;
    }

    public String getLeasegen() {
        return leasegen;
    }

    public void setLeasegen(String leasegen) {
        this.leasegen = leasegen;
    }

    public String getLeasegenlist() {
        return leasegenlist;
    }

    public void setLeasegenlist(String leasegenlist) {
        this.leasegenlist = leasegenlist;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCustomeridselect() {
        return customeridselect;
    }

    public void setCustomeridselect(String customeridselect) {
        this.customeridselect = customeridselect;
    }

    public String getGenidselect() {
        return genidselect;
    }

    public void setGenidselect(String genidselect) {
        this.genidselect = genidselect;
    }
}
