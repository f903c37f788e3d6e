// Stand-in for the Baidu Map SDK's Projection: converts between screen pixels of the MapView and
// latitude/longitude, with a Web-Mercator world of 256 × 2^zoom density-independent pixels.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private static final double EARTH_CIRCUMFERENCE = 40075016.686;
    private final MapStatus status;
    private final int width;
    private final int height;
    private final double worldSize;

    Projection(MapStatus status, int width, int height, float density) {
        this.status = status;
        this.width = width;
        this.height = height;
        this.worldSize = 256.0 * density * Math.pow(2, status.zoom);
    }

    public LatLng fromScreenLocation(Point point) {
        double x = worldX(status.target.longitude) + point.x - width / 2.0;
        double y = worldY(status.target.latitude) + point.y - height / 2.0;
        double lon = x / worldSize * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize))));
        return new LatLng(lat, lon);
    }

    /**
     * This is package-private in this stub, whereas the SDK's Projection offers toScreenLocation
     * publicly.
     */
    Point toScreenLocation(LatLng latLng) {
        double x = worldX(latLng.longitude) - worldX(status.target.longitude) + width / 2.0;
        double y = worldY(latLng.latitude) - worldY(status.target.latitude) + height / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    double metersPerPixel(double latitude) {
        return Math.cos(Math.toRadians(latitude)) * EARTH_CIRCUMFERENCE / worldSize;
    }

    private double worldX(double longitude) {
        return (longitude + 180.0) / 360.0 * worldSize;
    }

    private double worldY(double latitude) {
        double lat = Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude)));
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * worldSize;
    }
}
