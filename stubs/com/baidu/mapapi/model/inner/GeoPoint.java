// Stand-in for the Baidu Map SDK's GeoPoint: a point in micro-degrees (degrees × 1e6).
package com.baidu.mapapi.model.inner;

public class GeoPoint {
    private final int latitudeE6;
    private final int longitudeE6;

    public GeoPoint(int latitudeE6, int longitudeE6) {
        this.latitudeE6 = latitudeE6;
        this.longitudeE6 = longitudeE6;
    }

    @Override
    public String toString() {
        return "GeoPoint: " + latitudeE6 + ", " + longitudeE6;
    }
}
