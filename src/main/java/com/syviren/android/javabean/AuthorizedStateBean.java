/*
 * Holds independent boolean switches: one authorization flag, two receive flags and a set of
 * can-prefixed operation flags, each with an is/set accessor pair. No method reads one flag to
 * decide another, so setting authorize does not change any can flag, and callers must check each
 * flag themselves. Unlike Abstract, it is not Serializable.
 */
package com.syviren.android.javabean;

public class AuthorizedStateBean {
    /**
     * Explicit no-argument constructor that sets nothing, so every flag starts false until a
     * setter or deserializer changes it.
     */
    public AuthorizedStateBean(){}

    public boolean isAuthorize() {
        return authorize;
    }

    public void setAuthorize(boolean authorize) {
        this.authorize = authorize;
    }

    /**
     * The two receive flags sit beside authorize but are set and read separately from it.
     */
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

    private boolean receviedischarge;
    private boolean receviefaulback;

    private boolean authorize;

    /**
     * Each can flag below is stored on its own. With the default of false, a flag never supplied
     * by the data source reads as false.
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
    private boolean candelete;
    private boolean canlock;

    /**
     * canremoteupgrade is declared after canlock, with its accessors placed before the field. It
     * behaves like the other can flags and starts false.
     */
    public boolean isCanremoteupgrade() {
        return canremoteupgrade;
    }

    public void setCanremoteupgrade(boolean canremoteupgrade) {
        this.canremoteupgrade = canremoteupgrade;
    }

    private boolean canremoteupgrade;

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

    public boolean isCandelete() {
        return candelete;
    }

    public void setCandelete(boolean candelete) {
        this.candelete = candelete;
    }

    public boolean isCanlock() {
        return canlock;
    }

    public void setCanlock(boolean canlock) {
        this.canlock = canlock;
    }
}
