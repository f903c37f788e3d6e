/*
 * Carries a unit's controller data as four string fields with getters and setters. It is
 * Serializable, so it can travel inside a serialized object.
 */
package com.syviren.android.javabean;

import java.io.Serializable;

/**
 * The controller of a unit.
 */
public class Controller implements Serializable {
    private String brandname;
    private String model;
    /**
     * The serial and production date are plain strings; nothing here checks their format.
     */
    private String controllerserial;
    private String controllerproductiondate;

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

    public String getControllerserial() {
        return controllerserial;
    }

    public void setControllerserial(String controllerserial) {
        this.controllerserial = controllerserial;
    }

    public String getControllerproductiondate() {
        return controllerproductiondate;
    }

    public void setControllerproductiondate(String controllerproductiondate) {
        this.controllerproductiondate = controllerproductiondate;
    }
}
