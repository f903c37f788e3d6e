/*
 * Draws a gauge in onDraw from fields that the setters change before they invalidate. The gauge is
 * a grey half-circle track, coloured bands from the highlight list, ten scale steps with their
 * values, and a pointer whose angle is the current value's share of the maximum. setRealTimeValue
 * either jumps to the value or drives it with a ValueAnimator that redraws on each frame.
 * onMeasure makes the view three quarters as high as it is wide unless the height is exact, which
 * leaves room under the dial's centre for the texts.
 */
package com.syviren.android.view.Circle;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A half-circle dial from 0 (left) to the maximum (right) with coloured bands, a scale, a
 * pointer at the current value, the header title (the unit) in the middle and the value with its
 * label below.
 */
public class DashboardView extends View {

    /**
     * Canvas angles run clockwise from three o'clock, so starting at 180 and sweeping 180 goes
     * from the left end over the top to the right end.
     */
    private static final int START_ANGLE = 180;
    private static final int SWEEP_ANGLE = 180;
    private static final int SECTIONS = 10;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    /**
     * The start and sweep angles of each entry are drawn as given, in list order over the grey
     * track, so later bands cover earlier ones.
     */
    private List<HighlightCR> highlights = new ArrayList<>();
    private String headerTitle = "";
    private String label = "";
    private float maxValue = 100;
    private float realTimeValue;
    private ValueAnimator animator;

    public DashboardView(Context context) {
        super(context);
    }

    public DashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
        invalidate();
    }

    public void setStripeHighlightColorAndRange(List<HighlightCR> highlights) {
        this.highlights = highlights;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    /**
     * Moves the pointer to value, sliding over duration ms when animate is set. label is shown
     * under the value.
     */
    public void setRealTimeValue(float value, String label, boolean animate, long duration) {
        this.label = label;
        // Cancelling the running animation keeps two animators from writing realTimeValue at once;
        // the new one starts from wherever the pointer stands now.
        if (animator != null) {
            animator.cancel();
        }
        if (animate) {
            animator = ValueAnimator.ofFloat(realTimeValue, value);
            animator.setDuration(duration);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    realTimeValue = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            realTimeValue = value;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float stroke = 8 * density;
        float cx = getWidth() / 2f;
        // The dial fits the smaller of half the width and 80% of the height, less the stroke: a
        // width of 400 px and a height of 300 px at density 1 give min(200, 240) - 8 = 192.
        float radius = Math.min(getWidth() / 2f, getHeight() * 0.8f) - stroke;
        if (radius <= 0) {
            return;
        }
        // The centre sits one stroke and one radius below the top padding, so the arc fills the
        // upper part of the view; that is 8 + 192 = 200 in the example above.
        float cy = getPaddingTop() + stroke + radius;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, paint);
        for (HighlightCR h : highlights) {
            paint.setColor(h.getColor());
            canvas.drawArc(arcRect, h.getStartAngle(), h.getSweepAngle(), false, paint);
        }

        // Scale: a tick and its value every tenth of the range.
        paint.setStrokeWidth(density);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(9 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i <= SECTIONS; i++) {
            // Step i sits at 180 + 18*i degrees and is labelled round(maxValue*i/10): with a
            // maximum of 100 the labels run 0, 10, ... 100.
            double a = Math.toRadians(START_ANGLE + SWEEP_ANGLE * i / (float) SECTIONS);
            float inner = radius - stroke;
            canvas.drawLine(cx + (float) Math.cos(a) * (radius - stroke / 2), cy + (float) Math.sin(a) * (radius - stroke / 2),
                    cx + (float) Math.cos(a) * inner, cy + (float) Math.sin(a) * inner, paint);
            float textR = radius - stroke - 10 * density;
            // The shared paint switches to FILL for the text and back to STROKE for the next tick
            // line.
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(String.valueOf(Math.round(maxValue * i / SECTIONS)),
                    cx + (float) Math.cos(a) * textR, cy + (float) Math.sin(a) * textR + 3 * density, paint);
            paint.setStyle(Paint.Style.STROKE);
        }

        // Pointer.
        float ratio = maxValue > 0 ? Math.max(0, Math.min(1, realTimeValue / maxValue)) : 0;
        // ratio is clamped to 0..1 so an out-of-range value pins the pointer to an end, and a
        // maximum of 0 or less leaves it at 0; 25 out of 100 gives 225 degrees, up and to the
        // left.
        double pa = Math.toRadians(START_ANGLE + SWEEP_ANGLE * ratio);
        paint.setStrokeWidth(3 * density);
        paint.setColor(Color.rgb(0x12, 0xA8, 0xF5));
        float pointer = radius - stroke * 2;
        canvas.drawLine(cx, cy, cx + (float) Math.cos(pa) * pointer, cy + (float) Math.sin(pa) * pointer, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, 4 * density, paint);

        paint.setColor(Color.BLACK);
        paint.setTextSize(12 * density);
        // The texts are centred on cx because the scale set the text align to CENTER on the shared
        // paint.
        canvas.drawText(headerTitle, cx, cy - radius / 2, paint);
        paint.setTextSize(14 * density);
        canvas.drawText(String.valueOf(Math.round(realTimeValue)), cx, cy + 16 * density, paint);
        paint.setTextSize(10 * density);
        canvas.drawText(label == null ? "" : label, cx, cy + 30 * density, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : width * 3 / 4;
        setMeasuredDimension(width, height);
    }
}
