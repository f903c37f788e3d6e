// Stand-in for the Baidu Map SDK's BaiduMap: the state of one MapView (centre, zoom, overlays,
// location layer, info window, listeners). Status changes made by code reach the status listener
// on the main looper; taps and drags on the MapView reach the click, marker and drag listeners.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaiduMap {
    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 21f;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);

        void onMarkerDragStart(Marker marker);
    }

    private final MapView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new CopyOnWriteArrayList<>();
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private InfoWindow infoWindow;
    private OnMapStatusChangeListener statusListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMarkerDragListener markerDragListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    Context context() {
        return view.getContext();
    }

    /** The overlays on the map, in the order they were added. */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(overlays));
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        view.redraw();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        if (overlays.remove(overlay)) {
            overlay.map = null;
            view.redraw();
        }
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        hideInfoWindow();
        view.redraw();
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update.applyTo(status));
    }

    /**
     * Applies the change at once, the same as setMapStatus, and posts the start, change and finish
     * calls together; the Baidu SDK animates the move instead.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update.applyTo(status));
    }

    private void changeStatus(MapStatus next) {
        status = new MapStatus(next.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom)));
        view.redraw();
        final MapStatus reported = status;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (statusListener != null) {
                    statusListener.onMapStatusChangeStart(reported);
                    statusListener.onMapStatusChange(reported);
                    statusListener.onMapStatusChangeFinish(reported);
                }
            }
        });
    }

    public Projection getProjection() {
        return new Projection(status, view.mapWidth(), view.mapHeight(), view.getResources().getDisplayMetrics().density);
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.redraw();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        view.redraw();
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        view.redraw();
    }

    boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    MyLocationData myLocationData() {
        return myLocationData;
    }

    MyLocationConfiguration myLocationConfiguration() {
        return myLocationConfiguration;
    }

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        view.showInfoWindow(window);
    }

    void hideInfoWindow() {
        if (infoWindow != null) {
            view.removeInfoWindow(infoWindow);
            infoWindow = null;
        }
    }

    InfoWindow infoWindow() {
        return infoWindow;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    // ---- gestures, called by MapView ----

    /** The topmost marker under the screen point, or null. */
    Marker markerAt(float x, float y) {
        Projection projection = getProjection();
        Marker found = null;
        for (Overlay overlay : sortedOverlays()) {
            if (overlay instanceof Marker) {
                RectF r = ((Marker) overlay).bounds(projection);
                if (r.contains(x, y)) found = (Marker) overlay;
            }
        }
        return found;
    }

    List<Overlay> sortedOverlays() {
        List<Overlay> sorted = new ArrayList<>(overlays);
        Collections.sort(sorted, (a, b) -> Integer.compare(a.zIndex, b.zIndex));
        return sorted;
    }

    void tap(float x, float y) {
        Marker marker = markerAt(x, y);
        if (marker != null && markerClickListener != null && markerClickListener.onMarkerClick(marker)) {
            return;
        }
        if (marker == null && mapClickListener != null) {
            mapClickListener.onMapClick(getProjection().fromScreenLocation(new Point((int) x, (int) y)));
        }
    }

    void dragMarker(Marker marker, float x, float y, int phase) {
        marker.position = getProjection().fromScreenLocation(new Point((int) x, (int) y));
        view.redraw();
        if (markerDragListener == null) return;
        if (phase == 0) markerDragListener.onMarkerDragStart(marker);
        else if (phase == 1) markerDragListener.onMarkerDrag(marker);
        else markerDragListener.onMarkerDragEnd(marker);
    }

    /** Moves the centre by a screen offset as a finger drags the map. */
    void pan(float dx, float dy, int phase) {
        if (phase != 2) {
            Point centre = new Point(Math.round(view.mapWidth() / 2f - dx), Math.round(view.mapHeight() / 2f - dy));
            status = new MapStatus(getProjection().fromScreenLocation(centre), status.zoom);
            view.redraw();
        }
        if (statusListener == null) return;
        if (phase == 0) statusListener.onMapStatusChangeStart(status);
        else if (phase == 1) statusListener.onMapStatusChange(status);
        else statusListener.onMapStatusChangeFinish(status);
    }

    void zoomBy(float delta) {
        changeStatus(new MapStatus(status.target, status.zoom + delta));
    }
}
