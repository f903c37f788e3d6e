/*
 * Clips the image to a rounded rectangle the size of the view. Each onDraw rebuilds one reused
 * path from the current width and height, clips the canvas to it while the parent draws the image,
 * and then restores the canvas.
 */
package com.syviren.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture is clipped to a rectangle with rounded corners.
 */
public class ShapeImageView extends AppCompatImageView {

    private final Path clip = new Path();
    private final RectF rect = new RectF();

    public ShapeImageView(Context context) {
        super(context);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is 6 dp in pixels, e.g. 12 px at density 2.
        float radius = 6 * getResources().getDisplayMetrics().density;
        rect.set(0, 0, getWidth(), getHeight());
        // The path is reused on every draw, so without reset each frame would add another rounded
        // rectangle to it.
        clip.reset();
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
