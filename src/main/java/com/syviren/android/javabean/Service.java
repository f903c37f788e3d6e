/*
 * Carries one service order as plain fields with matching getters and setters; nothing here
 * validates or derives values. Several kinds come as a pair, a raw type value plus a display
 * string ending in str, and each half is set separately, so they agree only if the caller sets
 * both. Every String field starts as the empty string while the three lists start as null, so text
 * can be read without null checks but the lists cannot. The class is Serializable, and that
 * reaches into the list contents.
 */
package com.syviren.android.javabean;

import java.io.Serializable;
import java.util.List;

public class Service implements Serializable {

    /**
     * evalpoint and finishtype are ints defaulting to 0, so an unset value cannot be told apart
     * from a real 0.
     */
    private int evalpoint;
    private int finishtype;
    /**
     * Empty-string defaults mean a field the source never set reads as "" instead of null; a
     * setter can still store null, so the default holds only until one does.
     */
    private String sertial = "";
    private String emergtype = "";
    private String emergtypestr = "";
    private String posttype = "";
    private String posttypestr = "";
    private String tasktype = "";
    private String tasktypestr = "";
    private String deviceno = "";
    private String devicename = "";
    private String successtype = "";
    private String successtypestr = "";
    private String customername = "";
    /**
     * isorder and isstart are ints rather than booleans, so the type allows more than two states,
     * and each defaults to 0.
     */
    private int isorder;
    /**
     * Boolean flags default to false; their getters are named isschedule, isposttype and
     * isfinished, the same as the fields, not isIsschedule and so on.
     */
    private boolean isschedule;
    private boolean isposttype;
    private boolean isfinished;
    private int isstart;
    /**
     * finishtypestr is the display text paired with the int finishtype; unlike the other pairs,
     * the raw half of this one is numeric.
     */
    private String finishtypestr = "";
    private String linkman = "";
    private String linktele = "";
    private String linkaddress = "";
    /**
     * Coordinates are strings here, so they must be parsed before numeric use and may be empty.
     */
    private String lat = "";
    private String lng = "";
    /**
     * All times and dates are kept as unparsed strings in whatever format the source sends; no
     * ordering between them, such as ordertime before finishtime, is checked.
     */
    private String ordertime = "";
    private String finishtime = "";
    private String prefinishtime = "";
    private String productiondate  = "";
    private String evaltime  = "";
    private String worktime = "";
    private String evaldes = "";
    private String orderdes = "";
    private String staskdes = "";
    private String createdon = "";
    private String finishdes = "";

    private String createuser = "";

    /**
     * The lists default to null, not empty. Java serialization of a Service writes their elements
     * too, so the users, schs and parts classes must be Serializable or writeObject throws
     * NotSerializableException.
     */
    private  List<users> users;
    private  List<schs> schs;
    private  List<parts> parts;

    public int getEvalpoint() {
        return evalpoint;
    }

    public void setEvalpoint(int evalpoint) {
        this.evalpoint = evalpoint;
    }

    public String getFinishdes() {
        return finishdes;
    }

    public void setFinishdes(String finishdes) {
        this.finishdes = finishdes;
    }

    public int getFinishtype() {
        return finishtype;
    }

    public void setFinishtype(int finishtype) {
        this.finishtype = finishtype;
    }

    public String getFinishtypestr() {
        return finishtypestr;
    }

    public void setFinishtypestr(String finishtypestr) {
        this.finishtypestr = finishtypestr;
    }

    public String getSertial() {
        return sertial;
    }

    public void setSertial(String sertial) {
        this.sertial = sertial;
    }

    public String getEmergtype() {
        return emergtype;
    }

    public void setEmergtype(String emergtype) {
        this.emergtype = emergtype;
    }

    public String getCreateuser() {
        return createuser;
    }

    public void setCreateuser(String createuser) {
        this.createuser = createuser;
    }

    public String getEmergtypestr() {
        return emergtypestr;
    }

    public void setEmergtypestr(String emergtypestr) {
        this.emergtypestr = emergtypestr;
    }

    public String getPosttype() {
        return posttype;
    }

    public void setPosttype(String posttype) {
        this.posttype = posttype;
    }

    public String getPosttypestr() {
        return posttypestr;
    }

    public void setPosttypestr(String posttypestr) {
        this.posttypestr = posttypestr;
    }

    public String getTasktype() {
        return tasktype;
    }

    public void setTasktype(String tasktype) {
        this.tasktype = tasktype;
    }

    public String getTasktypestr() {
        return tasktypestr;
    }

    public void setTasktypestr(String tasktypestr) {
        this.tasktypestr = tasktypestr;
    }

    public String getDeviceno() {
        return deviceno;
    }

    public void setDeviceno(String deviceno) {
        this.deviceno = deviceno;
    }

    public String getDevicename() {
        return devicename;
    }

    public void setDevicename(String devicename) {
        this.devicename = devicename;
    }

    public String getSuccesstype() {
        return successtype;
    }

    public void setSuccesstype(String successtype) {
        this.successtype = successtype;
    }

    public String getSuccesstypestr() {
        return successtypestr;
    }

    public void setSuccesstypestr(String successtypestr) {
        this.successtypestr = successtypestr;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public int getIsorder() {
        return isorder;
    }

    public void setIsorder(int isorder) {
        this.isorder = isorder;
    }

    /**
     * Reports only the stored flag; it does not look at the schs list.
     */
    public boolean isschedule() {
        return isschedule;
    }

    public void setIsschedule(boolean isschedule) {
        this.isschedule = isschedule;
    }

    public boolean isposttype() {
        return isposttype;
    }

    public void setIsposttype(boolean isposttype) {
        this.isposttype = isposttype;
    }

    public boolean isfinished() {
        return isfinished;
    }

    public void setIsfinished(boolean isfinished) {
        this.isfinished = isfinished;
    }

    public int getIsstart() {
        return isstart;
    }

    public void setIsstart(int isstart) {
        this.isstart = isstart;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinktele() {
        return linktele;
    }

    public void setLinktele(String linktele) {
        this.linktele = linktele;
    }

    public String getLinkaddress() {
        return linkaddress;
    }

    public void setLinkaddress(String linkaddress) {
        this.linkaddress = linkaddress;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public String getFinishtime() {
        return finishtime;
    }

    public void setFinishtime(String finishtime) {
        this.finishtime = finishtime;
    }

    public String getPrefinishtime() {
        return prefinishtime;
    }

    public void setPrefinishtime(String prefinishtime) {
        this.prefinishtime = prefinishtime;
    }

    public String getProductiondate() {
        return productiondate;
    }

    public void setProductiondate(String productiondate) {
        this.productiondate = productiondate;
    }

    public String getEvaltime() {
        return evaltime;
    }

    public void setEvaltime(String evaltime) {
        this.evaltime = evaltime;
    }

    public String getWorktime() {
        return worktime;
    }

    public void setWorktime(String worktime) {
        this.worktime = worktime;
    }

    public String getEvaldes() {
        return evaldes;
    }

    public void setEvaldes(String evaldes) {
        this.evaldes = evaldes;
    }

    public String getOrderdes() {
        return orderdes;
    }

    public void setOrderdes(String orderdes) {
        this.orderdes = orderdes;
    }

    public String getStaskdes() {
        return staskdes;
    }

    public void setStaskdes(String staskdes) {
        this.staskdes = staskdes;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * Service.
     */
    public List<users> getUsers() {
        return users;
    }

    /**
     * Stores the given reference as is; later changes to the caller's list show up here, and null
     * is accepted.
     */
    public void setUsers(List<users> users) {
        this.users = users;
    }

    public List<schs> getSchs() {
        return schs;
    }

    public void setSchs(List<schs> schs) {
        this.schs = schs;
    }

    public List<parts> getParts() {
        return parts;
    }

    public void setParts(List<parts> parts) {
        this.parts = parts;
    }
}
