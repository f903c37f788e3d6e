/*
 * Holds eight independent yes/no flags for one unit, filled through the setters by the JSON
 * parsing. Each flag starts false, so a flag missing from the reply denies that action rather than
 * allowing it. The class implements Serializable, and because it has only boolean fields, writing
 * it out needs nothing more.
 */
package com.syviren.android.javabean;

import java.io.Serializable;

/**
 * What the current user may do with a unit.
 */
public class permission implements Serializable {
    /**
     * isadmin is read through isIsadmin, which adds the is prefix to a name that already begins
     * with is, so its bean property name is still isadmin.
     */
    private boolean isadmin;
    private boolean authorize;
    private boolean canmonitor;
    private boolean canshowwarning;
    private boolean canshowhistory;
    private boolean canstart;
    private boolean canstop;
    /**
     * receviedischarge is the exposed property name, so the reply key must have this same spelling
     * for the flag to be set.
     */
    private boolean receviedischarge;

    public boolean isIsadmin() {
        return isadmin;
    }

    public void setIsadmin(boolean isadmin) {
        this.isadmin = isadmin;
    }

    public boolean isAuthorize() {
        return authorize;
    }

    public void setAuthorize(boolean authorize) {
        this.authorize = authorize;
    }

    public boolean isCanmonitor() {
        return canmonitor;
    }

    public void setCanmonitor(boolean canmonitor) {
        this.canmonitor = canmonitor;
    }

    public boolean isCanshowwarning() {
        return canshowwarning;
    }

    public void setCanshowwarning(boolean canshowwarning) {
        this.canshowwarning = canshowwarning;
    }

    public boolean isCanshowhistory() {
        return canshowhistory;
    }

    public void setCanshowhistory(boolean canshowhistory) {
        this.canshowhistory = canshowhistory;
    }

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

    public boolean isReceviedischarge() {
        return receviedischarge;
    }

    public void setReceviedischarge(boolean receviedischarge) {
        this.receviedischarge = receviedischarge;
    }
}
