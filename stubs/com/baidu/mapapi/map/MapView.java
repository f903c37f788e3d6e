// Stand-in for the Baidu Map SDK's MapView: a plain FrameLayout that draws its BaiduMap's overlays
// and location layer on a blank background (there are no map tiles). Its children are, in order,
// the map surface, a logo image, the zoom controls and a scale label, which callers may hide or
// remove by index; an info window is added as a further child. A tap reaches the marker or map
// click listener, dragging a draggable marker moves it, and dragging elsewhere pans the map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

public class MapView extends FrameLayout {
    private static final String KEY_LAT = "baidu.mapview.lat";
    private static final String KEY_LON = "baidu.mapview.lon";
    private static final String KEY_ZOOM = "baidu.mapview.zoom";

    private final BaiduMap map;
    private final Surface surface;
    private final ZoomControls zoomControls;
    private final TextView scaleLabel;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        map = new BaiduMap(this);
        float dp = getResources().getDisplayMetrics().density;

        surface = new Surface(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        ImageView logo = new ImageView(context);
        GradientDrawable logoShape = new GradientDrawable();
        logoShape.setColor(Color.rgb(51, 102, 204));
        logoShape.setSize((int) (40 * dp), (int) (14 * dp));
        logo.setImageDrawable(logoShape);
        LayoutParams logoParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
        logoParams.setMargins((int) (8 * dp), 0, 0, (int) (8 * dp));
        addView(logo, logoParams);

        zoomControls = new ZoomControls(context);
        zoomControls.setOnZoomInClickListener(v -> map.zoomBy(1));
        zoomControls.setOnZoomOutClickListener(v -> map.zoomBy(-1));
        addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        scaleLabel = new TextView(context);
        scaleLabel.setTextColor(Color.DKGRAY);
        scaleLabel.setTextSize(10);
        LayoutParams scaleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
        scaleParams.setMargins((int) (8 * dp), 0, 0, (int) (26 * dp));
        addView(scaleLabel, scaleParams);
        updateScale();
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onCreate(Context context, Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ZOOM)) {
            LatLng target = new LatLng(savedInstanceState.getDouble(KEY_LAT), savedInstanceState.getDouble(KEY_LON));
            map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(target, savedInstanceState.getFloat(KEY_ZOOM)));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        MapStatus status = map.getMapStatus();
        outState.putDouble(KEY_LAT, status.target.latitude);
        outState.putDouble(KEY_LON, status.target.longitude);
        outState.putFloat(KEY_ZOOM, status.zoom);
    }

    public void onResume() {
        redraw();
    }

    /**
     * The body is empty in this stub; the SDK's MapView pauses its map rendering here.
     */
    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
        map.setOnMapStatusChangeListener(null);
        map.setOnMapClickListener(null);
        map.setOnMarkerClickListener(null);
        map.setOnMarkerDragListener(null);
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    public void showScaleControl(boolean show) {
        scaleLabel.setVisibility(show ? VISIBLE : GONE);
    }

    int mapWidth() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    int mapHeight() {
        return getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
    }

    /** The map may be changed from any thread, as the SDK allows; its views change on the main thread only. */
    private boolean elsewhere(Runnable again) {
        if (Looper.myLooper() == Looper.getMainLooper()) return false;
        post(again);
        return true;
    }

    void redraw() {
        if (elsewhere(this::redraw)) return;
        updateScale();
        surface.invalidate();
        requestLayout();
    }

    private void updateScale() {
        float dp = getResources().getDisplayMetrics().density;
        MapStatus status = map.getMapStatus();
        double meters = map.getProjection().metersPerPixel(status.target.latitude) * 80 * dp;
        scaleLabel.setText(meters >= 1000 ? String.format(Locale.US, "%.1f km", meters / 1000) : String.format(Locale.US, "%d m", Math.round(meters)));
    }

    void showInfoWindow(InfoWindow window) {
        if (window.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) window.view.getParent()).removeView(window.view);
        }
        addView(window.view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    void removeInfoWindow(InfoWindow window) {
        if (elsewhere(() -> removeInfoWindow(window))) return;
        if (window.view.getParent() == this) {
            removeView(window.view);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        InfoWindow window = map.infoWindow();
        if (window != null && window.view.getParent() == this && window.position != null) {
            // the window stands centred above its point, shifted up by yOffset pixels
            Point p = map.getProjection().toScreenLocation(window.position);
            window.view.setTranslationX(p.x - window.view.getMeasuredWidth() / 2f);
            window.view.setTranslationY(p.y - window.view.getMeasuredHeight() + window.yOffset);
        }
    }

    /** The map surface: draws the layers and turns touches into map gestures. */
    private class Surface extends View {
        private final int touchSlop;
        private float downX;
        private float downY;
        private Marker dragged;
        private boolean moving;

        Surface(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            setBackgroundColor(Color.rgb(242, 239, 233));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Projection projection = map.getProjection();
            for (Overlay overlay : map.sortedOverlays()) {
                overlay.draw(canvas, projection);
            }
            MyLocationData data = map.myLocationData();
            if (map.isMyLocationEnabled() && data != null) {
                Point p = projection.toScreenLocation(new LatLng(data.latitude, data.longitude));
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.argb(50, 30, 120, 255));
                canvas.drawCircle(p.x, p.y, (float) (data.accuracy / projection.metersPerPixel(data.latitude)), paint);
                MyLocationConfiguration config = map.myLocationConfiguration();
                Bitmap icon = config != null && config.customMarker != null ? config.customMarker.getBitmap(getContext()) : null;
                if (icon != null) {
                    canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight() / 2f, null);
                } else {
                    paint.setColor(Color.rgb(30, 120, 255));
                    canvas.drawCircle(p.x, p.y, 8 * getResources().getDisplayMetrics().density, paint);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = x;
                    downY = y;
                    moving = false;
                    Marker marker = map.markerAt(x, y);
                    dragged = marker != null && marker.draggable ? marker : null;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!moving && Math.hypot(x - downX, y - downY) > touchSlop) {
                        moving = true;
                        if (dragged != null) map.dragMarker(dragged, x, y, 0);
                        else map.pan(x - downX, y - downY, 0);
                    } else if (moving) {
                        if (dragged != null) map.dragMarker(dragged, x, y, 1);
                        else map.pan(x - downX, y - downY, 1);
                    }
                    if (moving && dragged == null) {
                        downX = x;
                        downY = y;
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!moving) {
                        performClick();
                        map.tap(x, y);
                    } else if (dragged != null) {
                        map.dragMarker(dragged, x, y, 2);
                    } else {
                        map.pan(0, 0, 2);
                    }
                    dragged = null;
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    if (moving && dragged == null) map.pan(0, 0, 2);
                    dragged = null;
                    return true;
                default:
                    return true;
            }
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }
    }
}
