// Stand-in for play-services-maps' GoogleMap: the state of one map (camera, markers, polylines,
// my-location switch) drawn on a plain background, with no tiles: each marker is a plain dot at its
// place and each polyline a line in its own colour and width, so a screen picture shows them.
// Without tiles or a location source of its own, the map type, the traffic layer and the
// my-location layer and button have nothing to draw.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GoogleMap {
    public static final int MAP_TYPE_HYBRID = 4;

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new CopyOnWriteArrayList<>();
    private final List<Polyline> polylines = new CopyOnWriteArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private boolean myLocationEnabled;
    private View surface;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        redraw();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        redraw();
        return polyline;
    }

    /** Removes every marker and polyline. */
    public void clear() {
        markers.clear();
        polylines.clear();
        redraw();
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** The polylines on the map, in the order they were added. */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
        redraw();
    }

    /** Nothing is animated: the camera is there at once, and the callback hears onFinish on the main thread. */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            mainHandler.post(callback::onFinish);
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
    }

    public void setTrafficEnabled(boolean enabled) {
    }

    public void setMapType(int type) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    // ---- the map's view, made and dropped by SupportMapFragment ----

    View createView(Context context) {
        surface = new Surface(context);
        return surface;
    }

    void dropView() {
        surface = null;
    }

    private void redraw() {
        View view = surface;
        if (view != null) {
            view.postInvalidate();
        }
    }

    /** Draws the polylines, then the markers, placed by the Web Mercator projection around the camera. */
    private final class Surface extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Surface(Context context) {
            super(context);
            setBackgroundColor(Color.rgb(232, 236, 226));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            CameraPosition at = camera;
            float dp = getResources().getDisplayMetrics().density;
            paint.setStyle(Paint.Style.STROKE);
            for (Polyline line : polylines) {
                Path path = new Path();
                List<LatLng> points = line.getPoints();
                for (int i = 0; i < points.size(); i++) {
                    PointF p = toScreen(points.get(i), at, dp);
                    if (i == 0) path.moveTo(p.x, p.y);
                    else path.lineTo(p.x, p.y);
                }
                paint.setStrokeWidth(line.getWidth());
                paint.setColor(line.getColor());
                canvas.drawPath(path, paint);
            }
            for (Marker marker : markers) {
                if (marker.getPosition() == null) continue;
                PointF p = toScreen(marker.getPosition(), at, dp);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(220, 40, 40));
                canvas.drawCircle(p.x, p.y, 7 * dp, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2 * dp);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(p.x, p.y, 7 * dp, paint);
            }
        }

        private PointF toScreen(LatLng point, CameraPosition at, float dp) {
            double world = 256 * dp * Math.pow(2, at.zoom);
            double x = (mercatorX(point) - mercatorX(at.target)) * world + getWidth() / 2.0;
            double y = (mercatorY(point) - mercatorY(at.target)) * world + getHeight() / 2.0;
            return new PointF((float) x, (float) y);
        }

        /** The point's place on a world square of side 1, x from the 180th meridian eastwards. */
        private double mercatorX(LatLng point) {
            return (point.longitude + 180) / 360;
        }

        /** The point's place on a world square of side 1, y from the top (north) down. */
        private double mercatorY(LatLng point) {
            double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(point.latitude))));
            return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        }
    }
}
