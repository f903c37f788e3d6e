/*
 * Turns chart axis values into labels by using each value, truncated to int, as an index into the
 * given list.
 */
package com.syviren.android.offline;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * =============================================
 * Description : 图标值适配
 * =============================================
 */
public class DayAxisValueFormatter implements IAxisValueFormatter {
    private List<String> labels;

    public DayAxisValueFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The cast truncates toward zero, so 2.7 shows labels.get(2); a value outside 0..size-1
        // throws IndexOutOfBoundsException.
        return labels.get((int) value);
    }
}
