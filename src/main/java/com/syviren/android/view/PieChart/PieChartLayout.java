package com.syviren.android.view.PieChart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.syviren.android.view.PieChart.bean.ChartLable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A ring chart of counts. setChartData takes the beans and the names of their count and name
 * fields; each slice spans its share of the total. In MODUL_CHART mode every non-empty slice gets
 * a tag line with its percentage. The ChartLable lines are drawn in the middle. With no data or
 * a zero total the ring is drawn grey.
 */
public class PieChartLayout extends FrameLayout {

    public enum TAG_MODUL {
        MODUL_CHART
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int ringWidth = 40;
    private int lineLenth = 20;
    private TAG_MODUL tagModul;
    private boolean debug;
    private int[][] arrColorRgb = new int[0][];
    private int tagTextColor = Color.BLACK;
    private boolean loading;
    private float[] values = new float[0];
    private List<ChartLable> lables = new ArrayList<>();

    public PieChartLayout(Context context) {
        this(context, null);
    }

    public PieChartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setRingWidth(int ringWidth) {
        this.ringWidth = ringWidth;
    }

    public void setLineLenth(int lineLenth) {
        this.lineLenth = lineLenth;
    }

    public void setTagModul(TAG_MODUL tagModul) {
        this.tagModul = tagModul;
    }

    /** Draws the chart bounds as an outline when set. */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** One {r, g, b} row per slice, in slice order. */
    public void setArrColorRgb(int[][] arrColorRgb) {
        this.arrColorRgb = arrColorRgb;
    }

    public void setTagTextColor(int tagTextColor) {
        this.tagTextColor = tagTextColor;
    }

    /** While loading the ring is drawn grey, without slices or tags. */
    public void setLoading(boolean loading) {
        this.loading = loading;
        invalidate();
    }

    /**
     * Reads each bean's count from the field named valueField (any number type) and redraws.
     * nameField names the label field; the tags show percentages, so it is not drawn.
     */
    public void setChartData(Class<?> clazz, String valueField, String nameField, List<?> data, List<ChartLable> lables) {
        float[] v = new float[data == null ? 0 : data.size()];
        try {
            Field field = clazz.getDeclaredField(valueField);
            field.setAccessible(true);
            for (int i = 0; i < v.length; i++) {
                Object o = field.get(data.get(i));
                v[i] = o instanceof Number ? ((Number) o).floatValue() : 0;
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalArgumentException("No number field " + valueField + " in " + clazz.getName(), e);
        }
        values = v;
        this.lables = lables == null ? new ArrayList<ChartLable>() : lables;
        invalidate();
    }

    /**
     * Each value's share of the total, between 0 and 1. Negative counts count as 0; a zero total
     * gives all zeros.
     */
    static float[] shares(float[] values) {
        float total = 0;
        for (float v : values) {
            total += Math.max(0, v);
        }
        float[] shares = new float[values.length];
        if (total > 0) {
            for (int i = 0; i < values.length; i++) {
                shares[i] = Math.max(0, values[i]) / total;
            }
        }
        return shares;
    }

    /** A share as the whole percentage shown in a tag, e.g. 0.333 gives "33%". */
    static String percent(float share) {
        return Math.round(share * 100) + "%";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        boolean tags = tagModul == TAG_MODUL.MODUL_CHART;
        paint.setTextSize(ringWidth * 0.5f);
        float reserve = tags ? lineLenth * 2 + paint.measureText("100%") : 0;
        float outer = Math.min(getWidth() / 2f - reserve, getHeight() / 2f - (tags ? lineLenth : 0));
        float r = outer - ringWidth / 2f;
        if (r <= 0) {
            return;
        }
        rect.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        float[] shares = shares(values);
        float sum = 0;
        for (float s : shares) {
            sum += s;
        }
        if (loading || sum == 0) {
            paint.setColor(Color.LTGRAY);
            canvas.drawArc(rect, 0, 360, false, paint);
        } else {
            float start = -90;
            for (int i = 0; i < shares.length; i++) {
                if (shares[i] <= 0) {
                    continue;
                }
                float sweep = shares[i] * 360;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(ringWidth);
                paint.setColor(colorOf(i));
                canvas.drawArc(rect, start, sweep, false, paint);
                if (tags) {
                    drawTag(canvas, cx, cy, outer, start + sweep / 2, percent(shares[i]), colorOf(i));
                }
                start += sweep;
            }
        }
        // Centre lines, stacked around the middle.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        float totalHeight = 0;
        for (ChartLable l : lables) {
            totalHeight += l.getSize();
        }
        float y = cy - totalHeight / 2;
        for (ChartLable l : lables) {
            paint.setTextSize(l.getSize());
            paint.setColor(l.getColor());
            y += l.getSize();
            canvas.drawText(l.getText() == null ? "" : l.getText(), cx, y - l.getSize() * 0.15f, paint);
        }
        if (debug) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1);
            paint.setColor(Color.RED);
            canvas.drawRect(0, 0, getWidth() - 1, getHeight() - 1, paint);
        }
    }

    private void drawTag(Canvas canvas, float cx, float cy, float outer, float angle, String text, int color) {
        double a = Math.toRadians(angle);
        float x1 = cx + (float) Math.cos(a) * outer;
        float y1 = cy + (float) Math.sin(a) * outer;
        float x2 = cx + (float) Math.cos(a) * (outer + lineLenth / 2f);
        float y2 = cy + (float) Math.sin(a) * (outer + lineLenth / 2f);
        boolean right = Math.cos(a) >= 0;
        float x3 = right ? x2 + lineLenth : x2 - lineLenth;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(color);
        canvas.drawLine(x1, y1, x2, y2, paint);
        canvas.drawLine(x2, y2, x3, y2, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(tagTextColor);
        paint.setTextSize(ringWidth * 0.5f);
        paint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
        canvas.drawText(text, right ? x3 + 2 : x3 - 2, y2 + paint.getTextSize() / 3, paint);
    }

    private int colorOf(int i) {
        if (i < arrColorRgb.length && arrColorRgb[i] != null && arrColorRgb[i].length >= 3) {
            return Color.rgb(arrColorRgb[i][0], arrColorRgb[i][1], arrColorRgb[i][2]);
        }
        return Color.GRAY;
    }
}
