// Stand-in for czp's ArcProgress: a ProgressBar drawn as an open arc (270°) filled to its
// progress; the middle is drawn by the OnCenterDraw if one is set, else shows "progress%".
package com.czp.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ArcProgress extends ProgressBar {
    private static final float START_ANGLE = 135f;
    private static final float SWEEP = 270f;

    public interface OnCenterDraw {
        void draw(Canvas canvas, RectF oval, float radius, float x, float y, int progress);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private OnCenterDraw onCenterDraw;

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnCenterDraw(OnCenterDraw onCenterDraw) {
        this.onCenterDraw = onCenterDraw;
        invalidate();
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        postInvalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        float stroke = Math.max(4f, Math.min(x, y) / 8f);
        float radius = Math.min(x, y) - stroke;
        oval.set(x - radius, y - radius, x + radius, y + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        // The colours and the 270° opening are fixed here, and no custom XML attribute is read.
        // The library's ArcProgress takes its colours, border width and opening from layout
        // attributes.
        paint.setColor(Color.argb(80, 255, 255, 255));
        canvas.drawArc(oval, START_ANGLE, SWEEP, false, paint);
        paint.setColor(Color.WHITE);
        int max = Math.max(1, getMax());
        canvas.drawArc(oval, START_ANGLE, SWEEP * getProgress() / max, false, paint);
        if (onCenterDraw != null) {
            onCenterDraw.draw(canvas, oval, radius, x, y, getProgress());
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(radius / 2);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(getProgress() + "%", x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
