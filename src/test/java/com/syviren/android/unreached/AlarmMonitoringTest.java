/*
 * Hosts the oil-theft alarm tab in a minimal activity and checks the two requests the tab makes.
 * One loads the settings for the unit, and the other sends the PIN when an emergency stop is
 * confirmed. The unit comes from the static RealInfoActivity.Abstract, which is set before the tab
 * is added. The PIN field of the stop dialog is found by searching the dialog's views for the
 * first EditText.
 */
package com.syviren.android.unreached;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.syviren.android.R;
import com.syviren.android.activity.RealInfoActivity;
import com.syviren.android.fragment.Fragment_Alarm_Monitoring;
import com.syviren.android.interfaces.IWebsocketCallback;
import com.syviren.android.javabean.Abstract;
import com.syviren.android.javabean.Macheing;
import com.syviren.android.javabean.RealInfoBean;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The oil-theft alarm tab in a plain host: its settings load, and an emergency stop checks the PIN. */
@RunWith(RobolectricTestRunner.class)
public class AlarmMonitoringTest {
    /** A plain host of the unit tabs, as RealInfoActivity is. */
    public static class Host extends AppCompatActivity implements IWebsocketCallback {
        /**
         * The host's callbacks return fixed values: an empty RealInfoBean, no Macheing (null) and
         * device id D1.
         */
        @Override
        public RealInfoBean getResultBean() {
            return new RealInfoBean();
        }

        @Override
        public Macheing getMacheing() {
            return null;
        }

        @Override
        public String getDeviceId_2() {
            return "D1";
        }
    }

    @Before
    public void setUp() {
        TestServer.start();
        Ui.logIn();
    }

    /**
     * Searches depth-first for the first EditText under view and returns null when there is none.
     */
    private static EditText edit(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = edit(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void loadsSettingsAndChecksTheStopPin() {
        Abstract unit = new Abstract();
        unit.setId("g1");
        // The tab reads its unit from this static field, so it is set before the tab is added, and
        // the settings request then carries g1 as id.
        RealInfoActivity.Abstract = unit;
        TestServer.ok("api/v1/oil/oilsetting", "{\"oildatafield\":\"oil\"}");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Fragment_Alarm_Monitoring tab = new Fragment_Alarm_Monitoring();
        // commitNow adds the tab synchronously, so its view exists for the clicks below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertEquals("g1", TestServer.await("api/v1/oil/oilsetting").field("id"));

        // The server rejects the PIN; the test checks only the pwd that was sent, not how the tab
        // handles the rejection.
        TestServer.answer("api/v1/oil/stoppwd", 200, "{\"success\":false,\"error_msg\":\"wrong\"}");
        Ui.click(tab.getView().findViewById(R.id.iv_jingjitingji));
        Dialog dialog = ShadowDialog.getLatestDialog();
        edit(dialog.getWindow().getDecorView()).setText("1234");
        Ui.clickInDialog(host.getString(R.string.lb_to_ok));
        assertEquals("1234", TestServer.await("api/v1/oil/stoppwd").field("pwd"));
    }
}
