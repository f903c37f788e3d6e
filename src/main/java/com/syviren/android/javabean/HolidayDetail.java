/*
 * Keeps one leave request's details in fields, each with a getter and setter except ischeck.
 * Dates, day count and type labels are stored as strings, so nothing here parses or checks them;
 * people appear as UsersBean, the nested checkusers subclass, or the userattachs and annotateuser
 * types.
 */
package com.syviren.android.javabean;

import java.util.List;

/**
 * One leave request as its detail screen shows it: who asked and when, the leave's type, span and
 * reason, attachments (imgs), approvers (checkusers), people copied (userattachs) and the
 * approver's annotation. ischeck says whether the current user may approve it.
 */
public class HolidayDetail {
    /**
     * typestr and checktypestr hold finished text rather than codes, so no code-to-label mapping
     * happens here.
     */
    private String typestr;
    private String start;
    private String end;
    /**
     * days is text like start and end, so any arithmetic on it needs parsing first.
     */
    private String days;
    private String reason;
    private String checktypestr;
    private String createdon;
    private UsersBean createduser;
    /**
     * One string per attachment; no default is assigned, so imgs is null until set.
     */
    private List<String> imgs;
    /**
     * Field and element type share the name checkusers; in the declaration the type resolves to
     * the nested class below, so each approver has every UsersBean property.
     */
    private List<checkusers> checkusers;
    private List<userattachs> userattachs;
    /**
     * The field and its type share the name annotateuser.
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

    public List<checkusers> getCheckusers() {
        return checkusers;
    }

    public void setCheckusers(List<checkusers> checkusers) {
        this.checkusers = checkusers;
    }

    public List<userattachs> getUserattachs() {
        return userattachs;
    }

    public void setUserattachs(List<userattachs> userattachs) {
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

    /**
     * An approver of the leave request.
     */
    public static class checkusers extends UsersBean {
    }
}
