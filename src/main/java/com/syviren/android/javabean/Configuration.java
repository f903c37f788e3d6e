/*
 * Serializable holder of four int settings, each 0 until set, with plain accessors. Implementing
 * Serializable lets an Abstract holding a non-null Configuration be serialized as a whole.
 */
package com.syviren.android.javabean;

public class Configuration implements java.io.Serializable {
    private int DeviceId;
    public int getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(int deviceId) {
        DeviceId = deviceId;
    }

    public int getBaudRate() {
        return BaudRate;
    }

    public void setBaudRate(int baudRate) {
        BaudRate = baudRate;
    }

    public int getGpsOption() {
        return GpsOption;
    }

    public void setGpsOption(int gpsOption) {
        GpsOption = gpsOption;
    }

    public int getControllerType() {
        return ControllerType;
    }

    public void setControllerType(int controllerType) {
        ControllerType = controllerType;
    }

    /**
     * No accessor checks ranges, so any int, including negatives, is stored as given.
     */
    private int BaudRate;
    private int GpsOption;
    private int ControllerType;
}
