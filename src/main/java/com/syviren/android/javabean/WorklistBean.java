/*
 * Carries one work order's serial, device and contact fields as received, plus an open flag. The
 * flag starts false, so every row is collapsed until setOpen(true) is called for it.
 */
package com.syviren.android.javabean;

/**
 * One work order a trip can be tied to; open says whether its details are expanded.
 */
public class WorklistBean {
    /**
     * serial is the order's key text. Nothing here checks it for null or for being empty.
     */
    private String serial;
    private String deviceno;
    private String devicename;
    private String linkman;
    /**
     * linktele stays a string, which keeps leading zeros and signs such as + that a number type
     * would drop.
     */
    private String linktele;
    private String linkaddress;
    private boolean open;

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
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

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
