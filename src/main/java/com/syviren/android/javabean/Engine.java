/*
 * Serializable record of an engine's identity, model and component names, production date, ratings
 * and an electric flag, all with plain accessors and no checks.
 */
package com.syviren.android.javabean;

import java.io.Serializable;

public class Engine implements Serializable {
    private String id;
    private String brandname;
    private String engineserial;
    private String model;
    /**
     * Power and speed ratings are ints here, defaulting to 0, whereas Alternator keeps its ratings
     * as Strings. An unset rating reads the same as a stored 0.
     */
    private int ratedpower;
    private int ratedspeed;
    private String governormodel;
    private String actuatormodel;
    /**
     * The production date is a String; no format is parsed or checked.
     */
    private String engineproductiondate;
    private boolean iselectric;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEngineproductiondate() {
        return engineproductiondate;
    }

    public void setEngineproductiondate(String engineproductiondate) {
        this.engineproductiondate = engineproductiondate;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getEngineserial() {
        return engineserial;
    }

    public void setEngineserial(String engineserial) {
        this.engineserial = engineserial;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getRatedpower() {
        return ratedpower;
    }

    public void setRatedpower(int ratedpower) {
        this.ratedpower = ratedpower;
    }

    public int getRatedspeed() {
        return ratedspeed;
    }

    public void setRatedspeed(int ratedspeed) {
        this.ratedspeed = ratedspeed;
    }

    public String getGovernormodel() {
        return governormodel;
    }

    public void setGovernormodel(String governormodel) {
        this.governormodel = governormodel;
    }

    public String getActuatormodel() {
        return actuatormodel;
    }

    public void setActuatormodel(String actuatormodel) {
        this.actuatormodel = actuatormodel;
    }

    /**
     * Returns false until setIselectric(true) is called. The getter carries the field's own name,
     * so look it up as iselectric().
     */
    public boolean iselectric() {
        return iselectric;
    }

    public void setIselectric(boolean iselectric) {
        this.iselectric = iselectric;
    }
}
