/*
 * Holds fourteen independent permission flags for a user, each a boolean field with an is/set
 * accessor pair that reads or writes it directly. Every flag defaults to false, so any flag the
 * source never sets stays false. No method combines flags.
 */
package com.syviren.android.javabean;

public class UserAuthorizePermissionBean {
    /**
     * canstart and canstop are separate flags; one being true says nothing about the other.
     */
    private boolean canstart;
    private boolean canstop;
    private boolean canshowhistory;
    private boolean canshowwarning;
    private boolean canrevicemessage;
    private boolean canmonitor;
    private boolean canmaintain;
    private boolean canupdatebase;
    private boolean canupdatecollect;
    private boolean canlock;
    private boolean candelete;
    /**
     * receviedischarge and receviefaulback keep these spellings in both field and accessor names,
     * so renaming either means changing field, accessors and their callers together.
     */
    private boolean receviedischarge;
    private boolean receviefaulback;
    /**
     * authorize is a flag of its own and is not derived from the other thirteen; its being true
     * turns on nothing else here.
     */
    private boolean authorize;

    public boolean isCanstart() {
        return canstart;
    }

    public void setCanstart(boolean canstart) {
        this.canstart = canstart;
    }

    public boolean isCanstop() {
        return canstop;
    }

    public void setCanstop(boolean canstop) {
        this.canstop = canstop;
    }

    public boolean isCanshowhistory() {
        return canshowhistory;
    }

    public void setCanshowhistory(boolean canshowhistory) {
        this.canshowhistory = canshowhistory;
    }

    public boolean isCanshowwarning() {
        return canshowwarning;
    }

    public void setCanshowwarning(boolean canshowwarning) {
        this.canshowwarning = canshowwarning;
    }

    public boolean isCanrevicemessage() {
        return canrevicemessage;
    }

    public void setCanrevicemessage(boolean canrevicemessage) {
        this.canrevicemessage = canrevicemessage;
    }

    public boolean isCanmonitor() {
        return canmonitor;
    }

    public void setCanmonitor(boolean canmonitor) {
        this.canmonitor = canmonitor;
    }

    public boolean isCanmaintain() {
        return canmaintain;
    }

    public void setCanmaintain(boolean canmaintain) {
        this.canmaintain = canmaintain;
    }

    public boolean isCanupdatebase() {
        return canupdatebase;
    }

    public void setCanupdatebase(boolean canupdatebase) {
        this.canupdatebase = canupdatebase;
    }

    public boolean isCanupdatecollect() {
        return canupdatecollect;
    }

    public void setCanupdatecollect(boolean canupdatecollect) {
        this.canupdatecollect = canupdatecollect;
    }

    public boolean isCanlock() {
        return canlock;
    }

    public void setCanlock(boolean canlock) {
        this.canlock = canlock;
    }

    public boolean isCandelete() {
        return candelete;
    }

    public void setCandelete(boolean candelete) {
        this.candelete = candelete;
    }

    public boolean isReceviedischarge() {
        return receviedischarge;
    }

    public void setReceviedischarge(boolean receviedischarge) {
        this.receviedischarge = receviedischarge;
    }

    public boolean isReceviefaulback() {
        return receviefaulback;
    }

    public void setReceviefaulback(boolean receviefaulback) {
        this.receviefaulback = receviefaulback;
    }

    public boolean isAuthorize() {
        return authorize;
    }

    public void setAuthorize(boolean authorize) {
        this.authorize = authorize;
    }
}
