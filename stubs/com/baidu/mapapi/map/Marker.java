// Stand-in for the Baidu Map SDK's Marker: an icon anchored at a point.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private static final float DOT_RADIUS = 12f;
    LatLng position;
    BitmapDescriptor icon;
    float anchorX = 0.5f;
    float anchorY = 1f;
    boolean draggable;

    /**
     * Only the position can be read here; the SDK's Marker also has setters such as setPosition
     * and setIcon.
     */
    public LatLng getPosition() {
        return position;
    }

    /** The screen rectangle the marker covers. */
    RectF bounds(Projection projection) {
        Point p = projection.toScreenLocation(position);
        Bitmap bitmap = icon != null ? icon.getBitmap(map.context()) : null;
        float w = bitmap != null ? bitmap.getWidth() : 2 * DOT_RADIUS;
        float h = bitmap != null ? bitmap.getHeight() : 2 * DOT_RADIUS;
        float left = p.x - anchorX * w;
        float top = p.y - anchorY * h;
        return new RectF(left, top, left + w, top + h);
    }

    @Override
    void draw(Canvas canvas, Projection projection) {
        if (position == null) return;
        RectF r = bounds(projection);
        Bitmap bitmap = icon != null ? icon.getBitmap(map.context()) : null;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, r.left, r.top, null);
        } else {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.RED);
            canvas.drawCircle(r.centerX(), r.centerY(), DOT_RADIUS, paint);
        }
    }
}
