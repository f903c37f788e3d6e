/*
 * Opens the curve editor with a three-point curve and axis units in its intent, types a point,
 * applies it and confirms, then checks the result code and the returned list. The first point is
 * the one shown in the x and y fields when the screen opens, and it is the one replaced.
 */
package com.calvavia.mvvm;

import static com.calvavia.mvvm.Calvavia.text;
import static com.calvavia.mvvm.Calvavia.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PointF;

import com.calvavia.mvvm.ui.GraphActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The curve editor moves the chosen point to the typed one and hands the curve back with 999. */
@RunWith(RobolectricTestRunner.class)
public class GraphTest {
    @Test
    public void aTypedPointMovesTheChosenPointAndTheCurveComesBack() {
        ArrayList<PointF> curve = new ArrayList<>(Arrays.asList(new PointF(0, 163), new PointF(32, 110), new PointF(64, 85)));
        // The extras go in under pointList, xUnit, yUnit and title, and the edited curve comes
        // back under pointResultList.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GraphActivity.class)
                .putParcelableArrayListExtra("pointList", curve).putExtra("xUnit", "Ω").putExtra("yUnit", "℃").putExtra("title", "curve");
        GraphActivity graph = Robolectric.buildActivity(GraphActivity.class, intent).setup().get();
        assertEquals("Ω", text(graph, R.id.tv_unit_x));
        assertEquals("0", text(graph, R.id.ed_x));
        assertEquals("163", text(graph, R.id.ed_y));

        // Applying the non-numeric x abc leaves the curve as it was: the first point later ends as
        // exactly (5,150).
        type(graph, R.id.ed_x, "abc");
        Calvavia.tap(graph.findViewById(R.id.btn_setting));
        type(graph, R.id.ed_x, "5");
        type(graph, R.id.ed_y, "150");
        Calvavia.tap(graph.findViewById(R.id.btn_setting));
        Calvavia.tap(graph.findViewById(R.id.tv_config));

        // Confirming finishes with result code 999 and puts the edited list in the result intent.
        assertEquals(999, shadowOf(graph).getResultCode());
        ArrayList<PointF> back = shadowOf(graph).getResultIntent().getParcelableArrayListExtra("pointResultList");
        assertEquals(new PointF(5, 150), back.get(0));
        // Points that were not chosen keep their values, here (32,110).
        assertEquals(new PointF(32, 110), back.get(1));
    }
}
