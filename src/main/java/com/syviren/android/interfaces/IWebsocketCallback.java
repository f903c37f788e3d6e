package com.syviren.android.interfaces;

import com.syviren.android.javabean.Macheing;
import com.syviren.android.javabean.RealInfoBean;

/**
 * Implemented by the live-data screens: their fragments read the latest record, the unit and its
 * device id from the host activity.
 */
public interface IWebsocketCallback {
    RealInfoBean getResultBean();

    Macheing getMacheing();

    String getDeviceId_2();
}
