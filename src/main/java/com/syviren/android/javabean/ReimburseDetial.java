/*
 * Keeps one trip, outing or expense request's details in fields, each with a getter and setter
 * except ischeck. Everything is stored as set: dates, days and labels stay strings, and no field
 * is checked against the request's type, so serviceserial may be set or null for any kind.
 */
package com.syviren.android.javabean;

import java.util.List;

/**
 * One trip, outing or expense request as its detail screen shows it: who asked and when, its
 * type (typestr), span and days (or amount), reason, attachments (imgs), approvers
 * (checkusers), people copied (userattachs), the approver's annotation, and for a trip the work
 * order (serviceserial). ischeck says whether the current user may approve it.
 */
public class ReimburseDetial {
    private String typestr;
    private String start;
    private String end;
    /**
     * One field serves for days or for an amount, and no unit is stored with it, so the reader
     * must know which the request means.
     */
    private String days;
    private String reason;
    private String checktypestr;
    private String createdon;
    /**
     * Only a string; nothing here links it to a work-order object.
     */
    private String serviceserial;
    private UsersBean createduser;
    /**
     * One string per attachment; imgs is null until set since no default is assigned.
     */
    private List<String> imgs;
    /**
     * Unlike HolidayDetail, approvers here are plain UsersBean, not a nested subclass.
     */
    private List<UsersBean> checkusers;
    /**
     * People copied are UsersBean as well, so both lists share one element type.
     */
    private List<UsersBean> userattachs;
    /**
     * Field and its type share the name annotateuser; annotatedon and annotate below are separate
     * strings set independently of it.
     */
    private annotateuser annotateuser;
    private String annotatedon;
    private String annotate;
    /**
     * Public, with no getter or setter unlike the other fields, so callers read and write it
     * directly.
     */
    public boolean ischeck;

    public String getTypestr() {
        return typestr;
    }

    public void setTypestr(String typestr) {
        this.typestr = typestr;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getChecktypestr() {
        return checktypestr;
    }

    public void setChecktypestr(String checktypestr) {
        this.checktypestr = checktypestr;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public String getServiceserial() {
        return serviceserial;
    }

    public void setServiceserial(String serviceserial) {
        this.serviceserial = serviceserial;
    }

    public UsersBean getCreateduser() {
        return createduser;
    }

    public void setCreateduser(UsersBean createduser) {
        this.createduser = createduser;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<UsersBean> getCheckusers() {
        return checkusers;
    }

    public void setCheckusers(List<UsersBean> checkusers) {
        this.checkusers = checkusers;
    }

    public List<UsersBean> getUserattachs() {
        return userattachs;
    }

    public void setUserattachs(List<UsersBean> userattachs) {
        this.userattachs = userattachs;
    }

    public annotateuser getAnnotateuser() {
        return annotateuser;
    }

    public void setAnnotateuser(annotateuser annotateuser) {
        this.annotateuser = annotateuser;
    }

    public String getAnnotatedon() {
        return annotatedon;
    }

    public void setAnnotatedon(String annotatedon) {
        this.annotatedon = annotatedon;
    }

    public String getAnnotate() {
        return annotate;
    }

    public void setAnnotate(String annotate) {
        this.annotate = annotate;
    }
}
