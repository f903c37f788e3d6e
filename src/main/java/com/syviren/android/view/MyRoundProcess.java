/*
 * Draws a grey full ring, a green arc over it for the progress, and the rounded percentage in the
 * centre, all sized from the view's shorter side.
 */
package com.syviren.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top to the given percentage (0 to 100), with the
 * percentage written in its middle.
 */
public class MyRoundProcess extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;

    public MyRoundProcess(Context context) {
        super(context);
    }

    public MyRoundProcess(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        // Values outside 0..100 are pinned, e.g. 130 draws a full ring and -5 an empty one.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float stroke = 8 * density;
        float size = Math.min(getWidth(), getHeight());
        // A view no larger than two stroke widths draws nothing.
        if (size <= stroke * 2) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Insetting by half the stroke keeps the ring inside the view: with density 2 and a 200 px
        // side, stroke is 16, r is 92 and the stroke spans 84 to 100 px from the centre.
        float r = size / 2f - stroke / 2;
        rect.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(rect, 0, 360, false, paint);
        paint.setColor(Color.rgb(0x3E, 0xD7, 0x9B));
        // Angle -90 is the top; 25 percent sweeps 90 degrees, ending at the right side.
        canvas.drawArc(rect, -90, 360 * progress / 100f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 5);
        canvas.drawText(Math.round(progress) + "%", cx, cy + paint.getTextSize() / 3, paint);
    }
}
