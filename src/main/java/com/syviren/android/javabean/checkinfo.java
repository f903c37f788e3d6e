package com.syviren.android.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * The remote acceptance of a purchase order: its result text (checkstr), the unit (genid),
 * the note, the signature picture, the report files, and whether it was accepted (allow).
 */
public class checkinfo implements Serializable {
    private String checkstr;
    private String genid;
    private String note;
    private String signature;
    private List<reports> reports;
    private boolean allow;

    public boolean isallow() {
        return allow;
    }

    public void setAllow(boolean allow) {
        this.allow = allow;
    }

    public String getCheckstr() {
        return checkstr;
    }

    public void setCheckstr(String checkstr) {
        this.checkstr = checkstr;
    }

    public String getGenid() {
        return genid;
    }

    public void setGenid(String genid) {
        this.genid = genid;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public List<reports> getReports() {
        return reports;
    }

    public void setReports(List<reports> reports) {
        this.reports = reports;
    }
}
