/*
 * Checks PieChartLayout's share and percent helpers, then draws real rings into a bitmap in
 * Robolectric's native graphics mode and reads pixels to see which colour each slice painted.
 * chart configures a ring chart from an RGB table and beans, naming Numner and Name as the
 * properties to read. draw measures and lays the chart out at exactly 400x400 before drawing, and
 * the pixel positions sampled below assume that size.
 */
package com.syviren.android.view.PieChart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.syviren.android.view.PieChart.bean.ChartLable;
import com.syviren.android.view.PieChart.bean.PieBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PieChartLayoutTest {

    @Test
    public void eachSliceIsItsCountsShareOfTheTotal() {
        // The counts total 8: 3/8 = 0.375, 1/8 = 0.125, the zeros stay 0, and 4/8 = 0.5; percent
        // turns 37.5 into 38%.
        assertArrayEquals(new float[]{0.375f, 0.125f, 0f, 0f, 0.5f},
                PieChartLayout.shares(new float[]{3, 1, 0, 0, 4}), 1e-6f);
        assertEquals("38%", PieChartLayout.percent(0.375f));
        // A zero total (the start-up state of the unit list) gives empty slices, not NaN.
        assertArrayEquals(new float[]{0f, 0f}, PieChartLayout.shares(new float[]{0, 0}), 0f);
        // With -2 and 5 the first share is 0 and the second takes the whole ring, 1.
        assertArrayEquals(new float[]{0f, 1f}, PieChartLayout.shares(new float[]{-2, 5}), 0f);
    }

    @Test
    public void theRingIsDrawnFromTheBeansCounts() {
        int[][] rgb = {{108, 182, 251}, {255, 101, 101}, {248, 174, 30}};
        PieChartLayout chart = chart(rgb, Arrays.asList(new PieBean(1, "online"), new PieBean(1, "warning"),
                new PieBean(0, "runwaring")));
        // With counts 1, 1 and 0, each of the first two slices takes half the ring.
        Bitmap bitmap = draw(chart);
        // The first slice starts at the top and runs clockwise: online fills the right half,
        // warning the left half; the empty third slice draws nothing.
        assertEquals(Color.rgb(108, 182, 251), bitmap.getPixel(200 + 105, 200));
        assertEquals(Color.rgb(255, 101, 101), bitmap.getPixel(200 - 105, 200));

        PieChartLayout empty = chart(rgb, Arrays.asList(new PieBean(0, "online"), new PieBean(0, "warning")));
        // When every count is 0 the ring is drawn in light grey instead of slice colours.
        assertEquals(Color.LTGRAY, draw(empty).getPixel(200 + 105, 200));
    }

    private static PieChartLayout chart(int[][] rgb, List<PieBean> beans) {
        PieChartLayout chart = new PieChartLayout(RuntimeEnvironment.getApplication());
        chart.setRingWidth(40);
        chart.setLineLenth(15);
        chart.setTagModul(PieChartLayout.TAG_MODUL.MODUL_CHART);
        chart.setArrColorRgb(rgb);
        chart.setLoading(false);
        chart.setChartData(PieBean.class, "Numner", "Name", beans, new ArrayList<ChartLable>());
        return chart;
    }

    private static Bitmap draw(PieChartLayout chart) {
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        return bitmap;
    }
}
