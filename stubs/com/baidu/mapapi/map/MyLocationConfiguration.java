// Stand-in for the Baidu Map SDK's MyLocationConfiguration: how the location layer is drawn
// (NORMAL: a point that the map doesn't follow, drawn with the custom marker if one is given).
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public enum LocationMode { NORMAL }

    final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.customMarker = customMarker;
    }
}
