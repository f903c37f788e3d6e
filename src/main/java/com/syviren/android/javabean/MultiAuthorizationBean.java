/*
 * Holds one entry's id, alterator, engine, serial, production date, channel values, online state,
 * name, times and version as plain fields, plus a beChoose flag. Each field has a getter and
 * setter. Fields start null, 0 or false and are returned as set, with no checks.
 */
package com.syviren.android.javabean;

public class MultiAuthorizationBean {
    private String id;
    /**
     * The field is spelled alterator, and so are getAlterator and setAlterator; renaming one means
     * renaming the others.
     */
    private String alterator;
    private String engine;
    private String generatorserial;
    private String generatorproductiondate;
    /**
     * channelidstring and channelid are separate fields; setting one leaves the other unchanged.
     */
    private String channelidstring;
    /**
     * onlinestate is an int and onlinestatestring is a separate String; nothing here keeps the two
     * in step, so a caller that changes one must change the other itself.
     */
    private int onlinestate;
    private String onlinestatestring;
    private String name;
    private String lastonline;
    private String offlinetime;
    private String currentversion;
    private String channelid;
    private String collectserial;
    /**
     * beChoose starts false and changes only through setBeChoose; no other member reads it.
     */
    private boolean beChoose;

    public boolean isBeChoose() {
        return beChoose;
    }

    public void setBeChoose(boolean beChoose) {
        this.beChoose = beChoose;
    }

    public String getGeneratorserial() {
        return generatorserial;
    }

    public void setGeneratorserial(String generatorserial) {
        this.generatorserial = generatorserial;
    }

    public String getEngine() {
        return engine;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public String getAlterator() {
        return alterator;
    }

    public void setAlterator(String alterator) {
        this.alterator = alterator;
    }

    public String getGeneratorproductiondate() {
        return generatorproductiondate;
    }

    public void setGeneratorproductiondate(String generatorproductiondate) {
        this.generatorproductiondate = generatorproductiondate;
    }

    public int getOnlinestate() {
        return onlinestate;
    }

    public void setOnlinestate(int onlinestate) {
        this.onlinestate = onlinestate;
    }

    public String getCollectserial() {
        return collectserial;
    }

    public void setCollectserial(String collectserial) {
        this.collectserial = collectserial;
    }

    public String getChannelid() {
        return channelid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public String getChannelidstring() {
        return channelidstring;
    }

    public void setChannelidstring(String channelidstring) {
        this.channelidstring = channelidstring;
    }

    public String getOnlinestatestring() {
        return onlinestatestring;
    }

    public void setOnlinestatestring(String onlinestatestring) {
        this.onlinestatestring = onlinestatestring;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastonline() {
        return lastonline;
    }

    public void setLastonline(String lastonline) {
        this.lastonline = lastonline;
    }

    public String getOfflinetime() {
        return offlinetime;
    }

    public void setOfflinetime(String offlinetime) {
        this.offlinetime = offlinetime;
    }

    public String getCurrentversion() {
        return currentversion;
    }

    public void setCurrentversion(String currentversion) {
        this.currentversion = currentversion;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
