package com.syviren.android.interfaces;

import com.syviren.android.javabean.RepairBeanPic;

import java.util.List;

/**
 * Receives the pictures picked for a repair report.
 */
public interface SelectPicInter {
    void select(List<RepairBeanPic> path);
}
