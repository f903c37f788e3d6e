/*
 * Describes one configuration entry and decodes raw bytes through ByteUtils.Cast with its DataType
 * and DecimalDigit, always in little-endian order.
 */
package com.syviren.android.socket;

/**
 * 配置项详细
 */
public class ConfigItem {
    /**
     * 序号
     */
    public int Index;
    public String DataType;
    public int Min;
    public int Max;
    public String Unit;
    public String Description;
    public String KeyName;
    public int DecimalDigit;
    public int DataLength;

    public Object GetValue(byte[]b){
        return ByteUtils.Cast(b,DataType,DecimalDigit, BitOrder.Little);
    }
}
