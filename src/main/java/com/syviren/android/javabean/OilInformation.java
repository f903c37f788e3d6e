/*
 * Stores sixteen text properties for oil level monitoring settings and sensor readings, each with
 * a getter and a setter. Every field is a String that starts as null. Each setter stores its
 * argument as given, with no parsing, trimming or range check, so numeric values such as
 * thresholds and heights stay text until a caller converts them.
 */
package com.syviren.android.javabean;

/**
 * No constructor is declared, so instances come from the implicit no-argument constructor and are
 * filled one property at a time through the setters.
 */
public class OilInformation {
    // 传感器数据字段
    private String oildatafield;

    // 液位计算公式
    private String calculationformula;

    // 低液位报警
    private String lowlevelalarm;

    // 低液位报警阈值
    private String lowlevelthreshold;

    // 低液位报警短信内容模板
    private String lowlevelalarmsmsmessagetemplate;

    // 低液位报警通知手机号码
    private String lowlevelalarmnotifymobile;

    // 检测灵敏度
    private String detectionsensitivity;

    // 容罐参数
    private String tankarguments;

    // 传感器安装高度（m）
    private String sensorheight;

    // 日常油耗（损耗）（L/小时）
    private String normalconsumption;

    // 日常油耗（损耗）波动（±L/小时）
    private String normalconsumptionfluctuation;

    // 传感器数据及相应动作
    // 门磁
    private String doorsensordata;

    // 烟感
    private String smokesensordata;

    // 红外
    private String infraredsensordata;

    // 震动
    private String vibrationsensordata;

    // 浸水
    private String waterimmersionsensordata;


    /**
     * Returns null until setOildatafield has been called, and every other getter here behaves the
     * same way for its own field.
     */
    public String getOildatafield() {
        return oildatafield;
    }

    public void setOildatafield(String oildatafield) {
        this.oildatafield = oildatafield;
    }

    public String getCalculationformula() {
        return calculationformula;
    }

    /**
     * Stores the formula text only; nothing in this class evaluates it or checks its syntax.
     */
    public void setCalculationformula(String calculationformula) {
        this.calculationformula = calculationformula;
    }

    public String getLowlevelalarm() {
        return lowlevelalarm;
    }

    public void setLowlevelalarm(String lowlevelalarm) {
        this.lowlevelalarm = lowlevelalarm;
    }

    /**
     * The threshold comes back as text, so it must be parsed before it can be compared with a
     * level; for example "0.5" must become 0.5 before a reading can be tested against it.
     */
    public String getLowlevelthreshold() {
        return lowlevelthreshold;
    }

    /**
     * Accepts any string, including one that is not a number, so a bad value only surfaces where
     * it is later parsed.
     */
    public void setLowlevelthreshold(String lowlevelthreshold) {
        this.lowlevelthreshold = lowlevelthreshold;
    }

    public String getLowlevelalarmsmsmessagetemplate() {
        return lowlevelalarmsmsmessagetemplate;
    }

    /**
     * Keeps the template exactly as given; this class does no placeholder substitution.
     */
    public void setLowlevelalarmsmsmessagetemplate(String lowlevelalarmsmsmessagetemplate) {
        this.lowlevelalarmsmsmessagetemplate = lowlevelalarmsmsmessagetemplate;
    }

    public String getLowlevelalarmnotifymobile() {
        return lowlevelalarmnotifymobile;
    }

    /**
     * Stores the number string with no format check.
     */
    public void setLowlevelalarmnotifymobile(String lowlevelalarmnotifymobile) {
        this.lowlevelalarmnotifymobile = lowlevelalarmnotifymobile;
    }

    public String getDetectionsensitivity() {
        return detectionsensitivity;
    }

    public void setDetectionsensitivity(String detectionsensitivity) {
        this.detectionsensitivity = detectionsensitivity;
    }

    public String getTankarguments() {
        return tankarguments;
    }

    public void setTankarguments(String tankarguments) {
        this.tankarguments = tankarguments;
    }

    public String getSensorheight() {
        return sensorheight;
    }

    /**
     * No unit conversion happens here; the value keeps whatever form the caller passes.
     */
    public void setSensorheight(String sensorheight) {
        this.sensorheight = sensorheight;
    }

    public String getNormalconsumption() {
        return normalconsumption;
    }

    public void setNormalconsumption(String normalconsumption) {
        this.normalconsumption = normalconsumption;
    }

    public String getNormalconsumptionfluctuation() {
        return normalconsumptionfluctuation;
    }

    /**
     * Held apart from normalconsumption; nothing here keeps the two consistent.
     */
    public void setNormalconsumptionfluctuation(String normalconsumptionfluctuation) {
        this.normalconsumptionfluctuation = normalconsumptionfluctuation;
    }

    public String getDoorsensordata() {
        return doorsensordata;
    }

    /**
     * Like the four sensor setters after it, this only replaces the stored text.
     */
    public void setDoorsensordata(String doorsensordata) {
        this.doorsensordata = doorsensordata;
    }

    public String getSmokesensordata() {
        return smokesensordata;
    }

    public void setSmokesensordata(String smokesensordata) {
        this.smokesensordata = smokesensordata;
    }

    public String getInfraredsensordata() {
        return infraredsensordata;
    }

    public void setInfraredsensordata(String infraredsensordata) {
        this.infraredsensordata = infraredsensordata;
    }

    public String getVibrationsensordata() {
        return vibrationsensordata;
    }

    public void setVibrationsensordata(String vibrationsensordata) {
        this.vibrationsensordata = vibrationsensordata;
    }

    public String getWaterimmersionsensordata() {
        return waterimmersionsensordata;
    }

    public void setWaterimmersionsensordata(String waterimmersionsensordata) {
        this.waterimmersionsensordata = waterimmersionsensordata;
    }
}
