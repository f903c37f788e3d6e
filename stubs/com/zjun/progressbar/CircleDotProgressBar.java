// Stand-in for zjun's CircleDotProgressBar: a ring of dots, the share of them lit showing
// progress / max, with the progress number in the middle.
package com.zjun.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleDotProgressBar extends View {
    private static final int DOTS = 60;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progressMax = 100;
    private int progress;

    public CircleDotProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgressMax(int max) {
        progressMax = Math.max(1, max);
        postInvalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, progressMax));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = Math.min(cx, cy);
        float dot = Math.max(2f, outer / 30f);
        float ring = outer - dot * 2;
        int lit = Math.round((float) DOTS * progress / progressMax);
        for (int i = 0; i < DOTS; i++) {
            double angle = Math.toRadians(-90 + 360.0 * i / DOTS);
            paint.setColor(i < lit ? Color.WHITE : Color.argb(90, 255, 255, 255));
            canvas.drawCircle(cx + (float) (ring * Math.cos(angle)), cy + (float) (ring * Math.sin(angle)), dot, paint);
        }
        paint.setColor(Color.WHITE);
        paint.setTextSize(ring / 2);
        canvas.drawText(String.valueOf(progress), cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
