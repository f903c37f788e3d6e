/*
 * Serializable holder for one lease record: scalar details as Strings, an int useday, two boolean
 * flags, three String lists and a list of Generator entries, each with a name and two serial
 * strings. Every list field starts as an empty ArrayList, so getters return a non-null list until
 * a setter stores null. Setters keep the caller's list reference rather than copying it, and
 * getters return the stored list, so changes made on either side are shared. Two select fields,
 * customeridselect and genidselect, are declared after the inner class but behave like the rest.
 */
package com.syviren.android.javabean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding or removing members changes that value, and forms serialized earlier then no longer read
 * back.
 */
public class LeaseDetailBean implements Serializable{
    private String id;
    private String code;
    private String customerid;
    private String customername;
    private String createuserid;
    private String scene;
    private String unitpower;
    private String price;
    /**
     * A primitive int that reads 0 when never set; the setter accepts any int, including
     * negatives.
     */
    private int useday;
    private String paytype;
    private String remarks;
    private String startdate;
    private String enddate;
    private String receivables;
    private String fileurl;
    private String endleasetime;

    /**
     * The accessors for this field and isendhtml are isIsend and isIsendhtml, which JavaBeans
     * introspection maps back to the properties isend and isendhtml.
     */
    private boolean isend;
    private boolean isendhtml;
    private String leasegen;
    private String principalman;
    private String principalphone;

    private String createtime;
    private String filename;

    /**
     * The field is named imgss, but its accessors are getImgs and setImgs. Tools that go through
     * accessors therefore see a property named imgs, while tools that read fields see imgss.
     */
    private List<String> imgss = new ArrayList<>();
    private List<String> appims = new ArrayList<>();

    private List<String> leasegenlist = new ArrayList<>();//租赁设备
    /**
     * Holds Generator objects, while leasegenlist holds Strings. Nothing here keeps the two lists
     * in step, so code that fills one must fill the other itself.
     */
    private List<Generator> leasegeneratorlist = new ArrayList<>();//租赁设备

    public List<String> getImgs() {
        return imgss;
    }

    /**
     * Stores the given reference as is; passing null makes getImgs return null afterward.
     */
    public void setImgs(List<String> imgs) {
        this.imgss = imgs;
    }
    public List<String> getAppims() {
        return appims;
    }

    public void setAppims(List<String> appims) {
        this.appims = appims;
    }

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

    public int getUseday() {
        return useday;
    }

    public void setUseday(int useday) {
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

    public boolean isIsend() {
        return isend;
    }

    public void setIsend(boolean isend) {
        this.isend = isend;
    }

    public boolean isIsendhtml() {
        return isendhtml;
    }

    public void setIsendhtml(boolean isendhtml) {
        this.isendhtml = isendhtml;
    }

    public String getLeasegen() {
        return leasegen;
    }

    public void setLeasegen(String leasegen) {
        this.leasegen = leasegen;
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

    public List<String> getLeasegenlist() {
        return leasegenlist;
    }

    public void setLeasegenlist(List<String> leasegenlist) {
        this.leasegenlist = leasegenlist;
    }

    public List<Generator> getLeasegeneratorlist() {
        return leasegeneratorlist;
    }

    public void setLeasegeneratorlist(List<Generator> leasegeneratorlist) {
        this.leasegeneratorlist = leasegeneratorlist;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }


    public String getEndleasetime() {
        return endleasetime;
    }

    public void setEndleasetime(String endleasetime) {
        this.endleasetime = endleasetime;
    }

    /**
     * A non-static inner class: each instance, created as lease.new Generator(), holds a hidden
     * reference to its enclosing LeaseDetailBean. Serializing a Generator therefore also
     * serializes that enclosing object, which succeeds because the outer class is Serializable
     * too.
     */
    public class Generator implements Serializable{
        private String name;
        private String generatorserial;
        private String collectserial;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGeneratorserial() {
            return generatorserial;
        }

        public void setGeneratorserial(String generatorserial) {
            this.generatorserial = generatorserial;
        }

        public String getCollectserial() {
            return collectserial;
        }

        public void setCollectserial(String collectserial) {
            this.collectserial = collectserial;
        }
    }



    /**
     * Null until set, unlike the list fields, which start empty.
     */
    private String customeridselect;

    public String getCustomeridselect() {
        return customeridselect;
    }

    public void setCustomeridselect(String customeridselect) {
        this.customeridselect = customeridselect;
    }

    private String genidselect;
    public String getGenidselect() {
        return genidselect;
    }

    public void setGenidselect(String genidselect) {
        this.genidselect = genidselect;
    }
}
