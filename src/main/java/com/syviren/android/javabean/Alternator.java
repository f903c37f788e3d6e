/*
 * Serializable record of an alternator's identity, nameplate ratings, excitation values and
 * regulator model, all held as Strings with no parsing or checks. Every field starts as null and
 * changes only through its setter.
 */
package com.syviren.android.javabean;

import java.io.Serializable;

public class Alternator implements Serializable {

    /**
     * RatedVoltage and ratedvoltage further down are two separate fields.
     * getRatedVoltage/setRatedVoltage touch only this one and getRatedvoltage/setRatedvoltage only
     * the other, so setting one leaves the other unchanged.
     */
    private String RatedVoltage;

    public String getRatedVoltage() {
        return RatedVoltage;
    }

    public void setRatedVoltage(String ratedVoltage) {
        RatedVoltage = ratedVoltage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getAlternatoraerial() {
        return alternatoraerial;
    }

    public void setAlternatoraerial(String alternatoraerial) {
        this.alternatoraerial = alternatoraerial;
    }

    /**
     * The production date is a plain String; no date format is enforced here.
     */
    public String getAlternatorproductiondate() {
        return alternatorproductiondate;
    }

    public void setAlternatorproductiondate(String alternatorproductiondate) {
        this.alternatorproductiondate = alternatorproductiondate;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Ratings are kept as text, so units and formatting are whatever the caller supplied, and
     * comparing or summing them requires parsing first.
     */
    public String getRatedpower() {
        return ratedpower;
    }

    public void setRatedpower(String ratedpower) {
        this.ratedpower = ratedpower;
    }

    public String getRatedvoltage() {
        return ratedvoltage;
    }

    public void setRatedvoltage(String ratedvoltage) {
        this.ratedvoltage = ratedvoltage;
    }

    public String getRatedcurrent() {
        return ratedcurrent;
    }

    public void setRatedcurrent(String ratedcurrent) {
        this.ratedcurrent = ratedcurrent;
    }

    public String getRatedfrequency() {
        return ratedfrequency;
    }

    public void setRatedfrequency(String ratedfrequency) {
        this.ratedfrequency = ratedfrequency;
    }

    public String getExcitationvoltage() {
        return excitationvoltage;
    }

    public void setExcitationvoltage(String excitationvoltage) {
        this.excitationvoltage = excitationvoltage;
    }

    public String getExcitingcurrent() {
        return excitingcurrent;
    }

    public void setExcitingcurrent(String excitingcurrent) {
        this.excitingcurrent = excitingcurrent;
    }

    public String getAvrmodel() {
        return avrmodel;
    }

    public void setAvrmodel(String avrmodel) {
        this.avrmodel = avrmodel;
    }

    /**
     * Engine holds its ratings as ints while these are Strings, so values moved between the two
     * need conversion.
     */
    private String id;
    private String brandname;
    private String alternatoraerial;
    private String alternatorproductiondate;
    private String model;
    private String ratedpower;

    private String ratedvoltage;
    private String ratedcurrent;
    private String ratedfrequency;

    private String excitationvoltage;

    private String excitingcurrent;

    private String avrmodel;
}
