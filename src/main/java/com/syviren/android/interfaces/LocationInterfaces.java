package com.syviren.android.interfaces;

import com.baidu.location.BDLocation;

/**
 * Receives the location fixes that MyApplication.getLocation obtains.
 */
public interface LocationInterfaces {
    void location(BDLocation location);
}
