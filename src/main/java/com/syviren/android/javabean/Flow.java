/*
 * Non-Serializable holder for plan name, expiry, card identifiers, status, remaining and used
 * amounts and three authentication flags, all through plain accessors with no parsing.
 */
package com.syviren.android.javabean;

public class Flow {

    public String getCurSetMeal() {
        return curSetMeal;
    }

    public void setCurSetMeal(String curSetMeal) {
        this.curSetMeal = curSetMeal;
    }

    /**
     * The expiry date is plain text; nothing here parses or compares it.
     */
    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public boolean isForceAuthenticate() {
        return forceAuthenticate;
    }

    public void setForceAuthenticate(boolean forceAuthenticate) {
        this.forceAuthenticate = forceAuthenticate;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    /**
     * The field isAuthenticated is read by isAuthenticated() and written by setAuthenticated, so
     * the setter name drops the prefix.
     */
    public boolean isAuthenticated() {
        return isAuthenticated;
    }

    public void setAuthenticated(boolean authenticated) {
        isAuthenticated = authenticated;
    }

    public boolean isNeedAuthenticate() {
        return needAuthenticate;
    }

    public void setNeedAuthenticate(boolean needAuthenticate) {
        this.needAuthenticate = needAuthenticate;
    }

    /**
     * Remaining and used amounts and days are Strings, so units and number format come from
     * whatever the caller stored, and comparisons need parsing first.
     */
    public String getRemainDay() {
        return remainDay;
    }

    public void setRemainDay(String remainDay) {
        this.remainDay = remainDay;
    }

    public String getRemainFlow() {
        return remainFlow;
    }

    public void setRemainFlow(String remainFlow) {
        this.remainFlow = remainFlow;
    }

    public String getSimCard() {
        return simCard;
    }

    public void setSimCard(String simCard) {
        this.simCard = simCard;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUsedFlow() {
        return usedFlow;
    }

    public void setUsedFlow(String usedFlow) {
        this.usedFlow = usedFlow;
    }

    /**
     * All String fields start as null and the booleans as false. forceAuthenticate,
     * isAuthenticated and needAuthenticate are stored separately, and no method derives one from
     * another.
     */
    private String curSetMeal;
    private String expireDate;
    private  boolean forceAuthenticate;
    private String iccid;
    private boolean isAuthenticated;
    private boolean needAuthenticate;
    private String remainDay;
    private String remainFlow;
    private String simCard;
    private String status;
    private String usedFlow;
}
