/*
 * Non-Serializable holder of a result string, oil and warning text, and boolean flags for
 * controller, access control, stop and four sensor states, each read and written by plain
 * accessors.
 */
package com.syviren.android.javabean;

public class ConvertData {
    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getOilperent() {
        return Oilperent;
    }

    public void setOilperent(String oilperent) {
        Oilperent = oilperent;
    }

    /**
     * The accessor names drop the field's prefix: isController/setController use IsController and
     * isStop/setStop use isStop. Code looking for isIsController or setIsStop will not find them.
     */
    public boolean isController() {
        return IsController;
    }

    public void setController(boolean controller) {
        IsController = controller;
    }

    public boolean isAccessControl() {
        return AccessControl;
    }

    public void setAccessControl(boolean accessControl) {
        AccessControl = accessControl;
    }

    /**
     * String fields here and below start as null and booleans as false. Numeric-looking values
     * such as the oil fields stay as text, so callers parse them if they need numbers.
     */
    private String Result;
    private String Oilperent;
    private boolean IsController;
    private boolean AccessControl;

    public boolean isStop() {
        return isStop;
    }

    public void setStop(boolean stop) {
        isStop = stop;
    }

    private boolean isStop;

    public boolean isWaterImmersion() {
        return WaterImmersion;
    }

    public void setWaterImmersion(boolean waterImmersion) {
        WaterImmersion = waterImmersion;
    }

    public boolean isSmoke() {
        return Smoke;
    }

    public void setSmoke(boolean smoke) {
        Smoke = smoke;
    }

    public boolean isInfraRed() {
        return InfraRed;
    }

    public void setInfraRed(boolean infraRed) {
        InfraRed = infraRed;
    }

    public boolean isVibration() {
        return Vibration;
    }

    public void setVibration(boolean vibration) {
        Vibration = vibration;
    }

    public String getOilLeve() {
        return OilLeve;
    }

    public void setOilLeve(String oilLeve) {
        OilLeve = oilLeve;
    }

    public String getWarnings() {
        return warnings;
    }

    public void setWarnings(String warnings) {
        this.warnings = warnings;
    }

    /**
     * The four sensor flags are independent of one another and of the stop and controller flags;
     * no method combines them.
     */
    private boolean WaterImmersion;
    private boolean Smoke;
    private boolean InfraRed;
    private boolean Vibration;
    private String OilLeve;

    private String warnings;
}
