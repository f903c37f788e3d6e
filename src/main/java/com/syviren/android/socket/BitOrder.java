package com.syviren.android.socket;

/**
 * 字节顺序
 */
public enum BitOrder {
    /**
     * 低字节在前
     */
    Little,
    /**
     * 高字节在前
     */
    Big
}
