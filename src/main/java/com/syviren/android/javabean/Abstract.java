/*
 * Serializable data holder for one generator record: identity and collector strings, coordinates
 * kept as text, running totals, camera details, report and notification lists, alarm-message
 * switches, a Configuration and a permission object. Every instance field is read and written
 * through plain getters and setters with no validation or conversion, so whatever a caller or
 * deserializer stores is returned unchanged. The nested camera type and the inner message type
 * carry their own fields. toString joins part of the state into one line.
 */
package com.syviren.android.javabean;

import java.util.ArrayList;
import java.util.List;

public class Abstract implements java.io.Serializable{
    private String simcardnumber = "";
    private String collectchannel = "";
    private String collectserial = "";
    /**
     * Coordinates are text that start as "0.0", so any numeric use needs parsing by the caller;
     * the setters accept any string, null included.
     */
    private String lat = "0.0";
    private String lng ="0.0";
    private String name="";
    private double totalruntime = 0d;
    private double totalgenerator = 0d;
    private String totalstart="";
    private int RatedSpeed = 0;
    public camera camera;
    /**
     * Public and also reachable through getReports/setReports. It starts as an empty list, so it
     * reads as size zero, not null, until a setter replaces it.
     */
    public List<PreviewBean> reports = new ArrayList<>();
    /**
     * Starts at -1 before any status is assigned, unlike the other int fields, which start at 0.
     * It is public as well as behind getStatu/setStatu.
     */
    public int statu = -1;
    /**
     * Elements are the camera type nested in TestGeneseDetail, not the Abstract.camera used by the
     * single camera field, so entries cannot move between the two without copying fields.
     */
    private List<TestGeneseDetail.ordergenerator.camera> cameras = new ArrayList<>();
    private int generatortype = 0;
    public message message;
    private Configuration configuration;
    private permission permission;
    private int GeneratorVoltageL1L;
    private boolean isactive;
    /**
     * Static, so one value is shared by every Abstract instance in the process. Java serialization
     * skips static fields, so this value is not carried inside a serialized record.
     */
    private static String id = "";
    private String totalwarning = "";
    private List<String> notify = new ArrayList<>();
    /**
     * From here down no field has an initializer, so String fields start as null rather than empty
     * like those above, ints at 0 and booleans at false.
     */
    private int TimeZone;
    private String Area;

    private String collectid;
    private boolean israilpush;
    private int raildistance;

    private String principalman;

    private String principalphone;

    private boolean isattentiongen;

    private String GeneratorImage;
    private boolean islease;

    private int powergenerationtype;
    public int getPowergenerationtype() {
        return powergenerationtype;
    }

    public void setPowergenerationtype(int vpowergenerationtype) {
        powergenerationtype = vpowergenerationtype;
    }

    public boolean isIslease() {
        return islease;
    }

    public void setIslease(boolean vislease) {
        islease = vislease;
    }

    public String getGeneratorImage() {
        return GeneratorImage;
    }

    public void setGeneratorImage(String generatorImage) {
        GeneratorImage = generatorImage;
    }

    public String getPrincipalman() {
        return principalman;
    }

    public void setPrincipalman(String principalman) {
        this.principalman = principalman;
    }

    public String getPrincipalphone() {
        return principalphone;
    }

    public void setPrincipalphone(String principalphone) {
        this.principalphone = principalphone;
    }

    public boolean isIsattentiongen() {
        return isattentiongen;
    }

    public void setIsattentiongen(boolean isattentiongen) {
        this.isattentiongen = isattentiongen;
    }

    public int getRaildistance() {
        return raildistance;
    }

    public void setRaildistance(int raildistance) {
        this.raildistance = raildistance;
    }

    public boolean isIsrailpush() {
        return israilpush;
    }

    public void setIsrailpush(boolean israilpush) {
        this.israilpush = israilpush;
    }

    public String getCollectid() {
        return collectid;
    }

    public void setCollectid(String collectid) {
        this.collectid = collectid;
    }

    public int getTimeZone() {
        return TimeZone;
    }

    public void setTimeZone(int timeZone) {
        TimeZone = timeZone;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes appear in this
     * object. The same holds for getCameras and getNotify.
     */
    public List<PreviewBean> getReports() {
        return reports;
    }

    /**
     * Keeps the given reference. Passing null replaces the initial empty list with null, and
     * setCameras and setNotify behave the same way.
     */
    public void setReports(List<PreviewBean> reports) {
        this.reports = reports;
    }

    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
    }

    public List<TestGeneseDetail.ordergenerator.camera> getCameras() {
        return cameras;
    }

    public void setCameras(List<TestGeneseDetail.ordergenerator.camera> cameras) {
        this.cameras = cameras;
    }

    public int getGeneratortype() {
        return generatortype;
    }

    public void setGeneratortype(int generatortype) {
        this.generatortype = generatortype;
    }

    public message getMessage() {
        return message;
    }

    public void setMessage(message message) {
        this.message = message;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    public permission getPermission() {
        return permission;
    }

    public void setPermission(permission permission) {
        this.permission = permission;
    }

    public int getRatedSpeed() {
        return RatedSpeed;
    }

    public void setRatedSpeed(int ratedSpeed) {
        RatedSpeed = ratedSpeed;
    }

    public int getGeneratorVoltageL1L() {
        return GeneratorVoltageL1L;
    }

    public void setGeneratorVoltageL1L(int generatorVoltageL1L) {
        GeneratorVoltageL1L = generatorVoltageL1L;
    }

    public boolean isactive() {
        return isactive;
    }

    public void setIsactive(boolean vIsactive) {
        isactive = vIsactive;
    }


    /**
     * Reads the same reference as the public camera field, so the field and this accessor pair
     * always agree.
     */
    public Abstract.camera getCamera() {
        return camera;
    }

    public void setCamera(Abstract.camera camera) {
        this.camera = camera;
    }

    /**
     * Static, so it can be read without any instance.
     */
    public static String getId() {
        return id;
    }

    /**
     * An instance method that writes the static id: calling it on any record changes what getId
     * returns for every record.
     */
    public void setId(String vid) {
        id = vid;
    }

    /**
     * Non-static inner class: each message keeps a hidden reference to the Abstract it was created
     * from and must be built through one, as in record.new message(). Serializing a message
     * therefore also writes out that enclosing Abstract.
     */
    public class message implements java.io.Serializable {

        public boolean isReceviewarning() {
            return receviewarning;
        }

        public void setReceviewarning(boolean receviewarning) {
            this.receviewarning = receviewarning;
        }

        /**
         * The three booleans are public and start false. The accessor pairs read and write these
         * same fields, so both access paths see one value.
         */
        public boolean receviewarning;

        public boolean isReceviestop() {
            return receviestop;
        }

        public void setReceviestop(boolean receviestop) {
            this.receviestop = receviestop;
        }

        public boolean isReceviestart() {
            return receviestart;
        }

        public void setReceviestart(boolean receviestart) {
            this.receviestart = receviestart;
        }

        public boolean receviestop;
        public boolean receviestart;
    }

    /**
     * Static nested class, so it is created and serialized without an enclosing Abstract. Its
     * Strings start empty and cameratype starts at 0.
     */
    public static class camera implements java.io.Serializable
    {
        public boolean isIscomfromyanji() {
            return iscomfromyanji;
        }

        public void setIscomfromyanji(boolean iscomfromyanji) {
            this.iscomfromyanji = iscomfromyanji;
        }

        private boolean iscomfromyanji = false;
        private String camerapassword = "";
        private int cameratype = 0;
        private String cameraserial = "";
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        private String name = "";
        private String cameracode = "";

        public String getCamerapassword() {
            return camerapassword;
        }

        public void setCamerapassword(String camerapassword) {
            this.camerapassword = camerapassword;
        }

        public int getCameratype() {
            return cameratype;
        }

        public void setCameratype(int cameratype) {
            this.cameratype = cameratype;
        }

        public String getCameraserial() {
            return cameraserial;
        }

        public void setCameraserial(String cameraserial) {
            this.cameraserial = cameraserial;
        }

        public String getCameracode() {
            return cameracode;
        }

        public void setCameracode(String cameracode) {
            this.cameracode = cameracode;
        }
    }
    public String getCollectchannel() {
        return collectchannel;
    }

    public void setCollectchannel(String collectchannel) {
        this.collectchannel = collectchannel;
    }

    public String getCollectserial() {
        return collectserial;
    }

    public void setCollectserial(String collectserial) {
        this.collectserial = collectserial;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getTotalruntime() {
        return totalruntime;
    }

    public void setTotalruntime(double totalruntime) {
        this.totalruntime = totalruntime;
    }

    public double getTotalgenerator() {
        return totalgenerator;
    }

    public void setTotalgenerator(double totalgenerator) {
        this.totalgenerator = totalgenerator;
    }

    public String getTotalstart() {
        return totalstart;
    }

    public void setTotalstart(String totalstart) {
        this.totalstart = totalstart;
    }

    public String getTotalwarning() {
        return totalwarning;
    }

    public void setTotalwarning(String totalwarning) {
        this.totalwarning = totalwarning;
    }

    public List<String> getNotify() {
        return notify;
    }

    public void setNotify(List<String> notify) {
        this.notify = notify;
    }

    public String getSimcardnumber() {
        return simcardnumber;
    }

    public void setSimcardnumber(String simcardnumber) {
        this.simcardnumber = simcardnumber;
    }

    /**
     * Uses string concatenation, so null fields print as "null" and lists print each element
     * through its own toString. camera, message and Configuration define no toString, so they
     * print as class name and hash code. Fields declared from TimeZone onward and the static id
     * are left out.
     */
    @Override
    public String toString() {
        return   "Abstract{" +
                "simcardnumber='" + simcardnumber + '\'' +
                ", collectchannel='" + collectchannel + '\'' +
                ", collectserial='" + collectserial + '\'' +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", name='" + name + '\'' +
                ", totalruntime=" + totalruntime +
                ", totalgenerator=" + totalgenerator +
                ", totalstart='" + totalstart + '\'' +
                ", RatedSpeed=" + RatedSpeed +
                ", camera=" + camera +
                ", reports=" + reports +
                ", statu=" + statu +
                ", cameras=" + cameras +
                ", generatortype=" + generatortype +
                ", message=" + message +
                ", configuration=" + configuration +
                ", permission=" + permission +
                ", GeneratorVoltageL1L=" + GeneratorVoltageL1L +
                ", isactive=" + isactive +
                ", totalwarning='" + totalwarning + '\'' +
                ", notify=" + notify +
                '}';
    }
}
