/*
 * Opens a unit's live screen with camera serial CAM-9 through Live.open and taps the camera name
 * row on the control tab. It checks that the last service started is BridgeService. It then runs
 * that service with the same intent and expects a toast saying this camera has no video. The
 * controller is kept in a field so the @After method can end the activity's lifecycle.
 */
package com.syviren.android.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.syviren.android.testsupport.Tap;
import com.syviren.android.R;
import com.syviren.android.activity.RealInfoActivity;
import com.syviren.android.demo.BridgeService;
import com.syviren.android.testsupport.Idle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The control tab's camera row starts the camera service for the unit's camera: no video here. */
@RunWith(RobolectricTestRunner.class)
public class BridgeServiceTest {
    private ActivityController<RealInfoActivity> screen;

    @After
    public void close() {
        // Pauses, stops and destroys the live screen after each test.
        screen.pause().stop().destroy();
    }

    @Test
    public void theCameraRowStartsTheCameraAndShowsNoVideo() {
        screen = Live.open(Live.unit(true, "CAM-9"));
        RealInfoActivity a = screen.get();
        assertEquals("CAM-9", RealInfoActivityTest.text(a, R.id.tv_shexiangtoumingcheng));
        Tap.on(a.findViewById(R.id.tv_shexiangtoumingcheng));
        Intent started = null;
        // Drains every started service and keeps the last, since the screen may start others
        // before the camera tap.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) started = i;
        assertEquals(BridgeService.class.getName(), started.getComponent().getClassName());

        // Runs the service with the screen's own intent, with start flags 0 and start id 1.
        Robolectric.buildService(BridgeService.class, started).create().startCommand(0, 1);
        // The condition is already met; the call is used only for its idling before the toast is
        // read.
        Idle.until(() -> true);
        assertEquals(a.getString(R.string.camera_no_video, "CAM-9"), ShadowToast.getTextOfLatestToast());
    }
}
