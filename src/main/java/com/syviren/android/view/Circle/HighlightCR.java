package com.syviren.android.view.Circle;

/**
 * One coloured band on a DashboardView scale: it starts at startAngle and spans sweepAngle
 * degrees (canvas angles, 180 at the left end of the dial, 360 at the right end).
 */
public class HighlightCR {

    private int startAngle;
    private int sweepAngle;
    private int color;

    public HighlightCR(int startAngle, int sweepAngle, int color) {
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.color = color;
    }

    public int getStartAngle() {
        return startAngle;
    }

    public int getSweepAngle() {
        return sweepAngle;
    }

    public int getColor() {
        return color;
    }
}
