/*
 * Chart marker that inflates its layout once and keeps its text view. Each time a point is
 * highlighted, it sets that text to the formatter's label for the point's x value.
 */
package com.syviren.android.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.syviren.android.R;

/**
 * Chart marker that shows, for the touched point, the label the x-axis formatter gives for the
 * point's x value.
 */
public class XYMarkerView extends MarkerView {

    private final TextView tvContent;
    private final IAxisValueFormatter xAxisValueFormatter;

    public XYMarkerView(Context context, IAxisValueFormatter xAxisValueFormatter) {
        super(context, R.layout.custom_marker_view);
        this.xAxisValueFormatter = xAxisValueFormatter;
        tvContent = findViewById(R.id.marker_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The formatter gets null as the axis argument, so it must not depend on it.
        tvContent.setText(xAxisValueFormatter.getFormattedValue(e.getX(), null));
        // The text is set first, so the superclass's refresh works with the new label.
        super.refreshContent(e, highlight);
    }
}
