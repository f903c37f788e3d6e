// Stand-in for MPAndroidChart's LineChart: a View that keeps its LineData and draws it as lines
// with round points, a left/right y axis and an x axis with labels from their formatters. A tap
// highlights the nearest entry and shows the marker over it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws neither the legend nor the description, unlike the library's LineChart, which shows both
 * by default.
 */
public class LineChart extends Chart {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
        invalidate();
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    private boolean hasEntries() {
        if (data == null) return false;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) return true;
        }
        return false;
    }

    private void computeRange() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        float space = (yMax - yMin) * 0.1f;
        if (space == 0) space = Math.max(1f, Math.abs(yMax) * 0.1f);
        // The right axis's minimum is never read, and both y axes share this one range; the
        // library gives each y axis its own range.
        yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? yMin - space : axisLeft.getAxisMinimum();
        yMax = Math.max(yMax + space, yMin + 1);
    }

    private float px(float x, RectF area) {
        return xMax == xMin ? area.centerX() : area.left + (x - xMin) / (xMax - xMin) * area.width();
    }

    private float py(float y, RectF area) {
        return area.bottom - (y - yMin) / (yMax - yMin) * area.height();
    }

    /** The area inside the axis labels, kept in the ViewPortHandler. */
    private RectF contentArea() {
        float dp = getResources().getDisplayMetrics().density;
        boolean xBottom = getXAxis().getPosition() == XAxis.XAxisPosition.BOTTOM;
        RectF area = viewPortHandler.getContentRect();
        area.set(axisLeft.isEnabled() ? 40 * dp : 10 * dp, xBottom ? 10 * dp : 20 * dp,
                getWidth() - (axisRight.isEnabled() ? 40 * dp : 10 * dp), getHeight() - (xBottom ? 20 * dp : 10 * dp));
        return area;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dp = getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * dp);
        if (!hasEntries()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        computeRange();
        boolean xBottom = getXAxis().getPosition() == XAxis.XAxisPosition.BOTTOM;
        RectF area = contentArea();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(area, paint);
        }
        drawYAxis(canvas, area, axisLeft, area.left - 4 * dp, Paint.Align.RIGHT);
        drawYAxis(canvas, area, axisRight, area.right + 4 * dp, Paint.Align.LEFT);
        drawXAxis(canvas, area, xBottom, dp);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp);
            paint.setColor(Color.BLACK);
            canvas.drawRect(area, paint);
        }
        drawLines(canvas, area);
        drawHighlight(canvas, area);
    }

    private void drawYAxis(Canvas canvas, RectF area, YAxis axis, float textX, Paint.Align align) {
        if (!axis.isEnabled()) return;
        int count = axis.getLabelCount();
        paint.setTextAlign(align);
        // Exactly labelCount labels are drawn, evenly from yMin to yMax, as if force were always
        // on; without force the library picks rounded intervals instead.
        for (int i = 0; i < count; i++) {
            float value = yMin + (yMax - yMin) * i / (count - 1);
            float y = py(value, area);
            // Grid lines are drawn only for the left axis, while the library also draws the right
            // axis's grid lines when they are enabled.
            if (axis.isDrawGridLinesEnabled() && axis == axisLeft) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(area.left, y, area.right, y, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(axis.getFormattedLabel(Math.round(value * 100) / 100f), textX, y + paint.getTextSize() / 3, paint);
        }
    }

    private void drawXAxis(Canvas canvas, RectF area, boolean bottom, float dp) {
        XAxis axis = getXAxis();
        if (!axis.isEnabled()) return;
        float lineY = bottom ? area.bottom : area.top;
        if (axis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawLine(area.left, lineY, area.right, lineY, paint);
        }
        float step = Math.max((xMax - xMin) / Math.max(1, axis.getLabelCount() - 1), Float.MIN_VALUE);
        if (axis.getGranularity() > 0) {
            step = Math.max(axis.getGranularity(), (float) Math.ceil(step / axis.getGranularity()) * axis.getGranularity());
        }
        paint.setTextAlign(Paint.Align.CENTER);
        for (float x = xMin; x <= xMax + step / 1000; x += step) {
            float sx = px(x, area);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(sx, area.top, sx, area.bottom, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(axis.getFormattedLabel(Math.min(x, xMax)), sx, bottom ? area.bottom + 14 * dp : area.top - 6 * dp, paint);
            if (xMax == xMin) break;
        }
    }

    private void drawLines(Canvas canvas, RectF area) {
        float lastX = xMin + (xMax - xMin) * phaseX;
        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            paint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() > lastX) break;
                if (i == 0) path.moveTo(px(e.getX(), area), py(e.getY(), area));
                else path.lineTo(px(e.getX(), area), py(e.getY(), area));
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() > lastX) break;
                float x = px(e.getX(), area);
                float y = py(e.getY(), area);
                canvas.drawCircle(x, y, set.getCircleRadius() * getResources().getDisplayMetrics().density, paint);
                if (set.isDrawValuesEnabled()) {
                    // The value text comes from String.valueOf, not from the data set's value
                    // formatter as in the library.
                    canvas.drawText(String.valueOf(e.getY()), x, y - paint.getTextSize(), paint);
                }
            }
        }
    }

    private void drawHighlight(Canvas canvas, RectF area) {
        if (highlight == null) return;
        ILineDataSet set = data.getDataSets().get(highlight.getDataSetIndex());
        float x = px(highlight.getX(), area);
        float y = py(highlight.getY(), area);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
        paint.setColor(set.getHighLightColor());
        canvas.drawLine(x, area.top, x, area.bottom, paint);
        canvas.drawLine(area.left, y, area.right, y, paint);
        if (marker != null) marker.draw(canvas, x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasEntries()) return false;
        // Only a finished tap is handled: no drag or pinch zoom as in the library. Tapping the
        // highlighted entry again keeps it highlighted, where the library clears the highlight.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            computeRange();
            RectF area = contentArea();
            Entry best = null;
            int bestSet = -1;
            float bestDistance = Float.MAX_VALUE;
            for (int s = 0; s < data.getDataSets().size(); s++) {
                ILineDataSet set = data.getDataSets().get(s);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float d = (float) Math.hypot(px(e.getX(), area) - event.getX(), py(e.getY(), area) - event.getY());
                    if (d < bestDistance) {
                        bestDistance = d;
                        best = e;
                        bestSet = s;
                    }
                }
            }
            highlight = new Highlight(best.getX(), best.getY(), bestSet);
            if (marker != null) marker.refreshContent(best, highlight);
            performClick();
            invalidate();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
