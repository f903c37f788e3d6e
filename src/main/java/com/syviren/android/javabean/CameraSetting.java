/*
 * Plain, non-Serializable holder for camera type, code, password and serial plus an alternator
 * power string, with no checks in any accessor.
 */
package com.syviren.android.javabean;

public class CameraSetting {
    /**
     * Mirrors the camera fields of Abstract.camera, but its Strings start as null rather than
     * empty and it has no name or iscomfromyanji field. cameratype starts at 0.
     */
    private int cameratype;
    private String cameracode;
    private String camerapassword;
    private String cameraserial;
    private String alternatorratedpower; //发电机电机功率

    public int getCameratype() {
        return cameratype;
    }

    public void setCameratype(int cameratype) {
        this.cameratype = cameratype;
    }

    public String getCameracode() {
        return cameracode;
    }

    public void setCameracode(String cameracode) {
        this.cameracode = cameracode;
    }

    public String getCamerapassword() {
        return camerapassword;
    }

    public void setCamerapassword(String camerapassword) {
        this.camerapassword = camerapassword;
    }

    public String getCameraserial() {
        return cameraserial;
    }

    public void setCameraserial(String cameraserial) {
        this.cameraserial = cameraserial;
    }

    public String getAlternatorratedpower() {
        return alternatorratedpower;
    }

    public void setAlternatorratedpower(String alternatorratedpower) {
        this.alternatorratedpower = alternatorratedpower;
    }
}
