/*
 * Carries a unit's collector data as string fields with getters and setters. It is Serializable,
 * so it can ride inside a serialized object.
 */
package com.syviren.android.javabean;

import java.io.Serializable;

/**
 * The collector (data terminal) of a unit.
 */
public class Collector implements Serializable {
    private String brandname;
    private String model;
    /**
     * channelid, collectionperiod and the production date are all strings. Nothing here parses
     * them as numbers or dates, so readers get them unchanged.
     */
    private String channelid;
    private String collectionperiod;
    private String collectorproductiondate;

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getChannelid() {
        return channelid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public String getCollectionperiod() {
        return collectionperiod;
    }

    public void setCollectionperiod(String collectionperiod) {
        this.collectionperiod = collectionperiod;
    }

    public String getCollectorproductiondate() {
        return collectorproductiondate;
    }

    public void setCollectorproductiondate(String collectorproductiondate) {
        this.collectorproductiondate = collectorproductiondate;
    }
}
