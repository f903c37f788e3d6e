package com.syviren.android.unreached;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.MaintenanceActivity;
import com.syviren.android.activity.MaintenanceDetailActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Old maintenance log of a unit: the list by day, and one entry's detail. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceActivityTest {
    @Before
    public void setUp() {
        TestServer.start();
        Ui.logIn();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheLogAndOpensAnEntry() {
        TestServer.ok("api/v1/generator/maintain", "{\"list\":[{\"title\":\"Oil change\",\"prenotify\":\"2030-01-01 08:00\","
                + "\"createdon\":\"2030-05-01 09:30\",\"item\":\"oil\",\"cost\":\"120\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaintenanceActivity.class)
                .putExtra(MaintenanceActivity.BUNDLE_KEY_DEVICEID, "D1");
        MaintenanceActivity log = Robolectric.buildActivity(MaintenanceActivity.class, intent).setup().get();
        assertEquals("D1", TestServer.await("api/v1/generator/maintain").field("id"));
        RecyclerView list = log.findViewById(R.id.maintenance_recycle);
        Idle.until(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Oil change", text(row, R.id.tv_title));
        assertEquals("2030-05-01", text(row, R.id.tv_time));

        Tap.text(row, "Oil change");
        Intent next = shadowOf(log).getNextStartedActivity();
        MaintenanceDetailActivity detail = Robolectric.buildActivity(MaintenanceDetailActivity.class, next).setup().get();
        assertEquals("120", text(detail.getWindow().getDecorView(), R.id.tv_feiyong));
    }
}
