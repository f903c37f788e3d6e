/*
 * Formats chart labels. Data values are treated as a percentage of a fixed total and shown as the
 * whole count. Axis values are shown as grouped integers with a percent sign.
 */
package com.syviren.android.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class MyPercentFormatter implements IValueFormatter, IAxisValueFormatter
{

    protected DecimalFormat mFormat;
    private int total;
    public MyPercentFormatter(DecimalFormat format) {
        this.mFormat = format;
    }
    public MyPercentFormatter(int total){
        mFormat = new DecimalFormat("###,###,##0");
        this.total=total;

    }
    /**
     * Example: total 250 and value 40 gives 250*40/100 = 100. The int cast truncates, so value
     * 33.3 of total 10 gives 3.
     */
    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // return the "value percent"
        return String.valueOf((int)(total*value/100.0f));

    }

    public int getDecimalDigits() {
        return 1;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        // The pattern groups thousands and keeps no decimals, so 1234.6 shows as "1,235 %".
        return mFormat.format(value) + " %";
    }
}
