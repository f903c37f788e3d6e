/*
 * Opens RealInfoActivity as the unit list or an inspection order would, then works its dialogs and
 * tabs. open starts TestServer, keeps it in the static hub and answers the hub's Monitor call. It
 * also points RealInfoActivity.hubUrl at the server and returns the controller only once the
 * Monitor invocation has arrived. unit builds the Machine.list passed as minchelist, with a fixed
 * id, name, collector serial and channel. dialogTexts and clickInDialog walk the visible views of
 * the last dialog to read or tap its texts.
 */
package com.syviren.android.live;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.syviren.android.R;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.activity.RealInfoActivity;
import com.syviren.android.javabean.Abstract;
import com.syviren.android.javabean.Machine;
import com.syviren.android.javabean.permission;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.RestServer;

/** Opens a unit's live-data screen as the unit list does, with its hub pointed at the stand-in. */
final class Live {
    /**
     * CurveInspectionActivityTest reuses these for its order unit.
     */
    static final String SERIAL = "DTU-7", CHANNEL = "2";
    /**
     * Holds the server of the latest open; each open replaces it.
     */
    static RestServer hub;

    private Live() {
    }

    /**
     * canStart sets only the start permission, while stop is always allowed; cameraSerial becomes
     * the single camera's serial.
     */
    static Machine.list unit(boolean canStart, String cameraSerial) {
        Machine.list unit = new Machine.list();
        unit.setId("g1");
        unit.setName("Unit 7");
        unit.setCollectserial(SERIAL);
        unit.setCollectchannel(CHANNEL);
        unit.setGeneratortype(3);
        permission p = new permission();
        p.setCanstart(canStart);
        p.setCanstop(true);
        unit.setPermission(p);
        Abstract.camera camera = new Abstract.camera();
        camera.setCameraserial(cameraSerial);
        unit.setCamera(camera);
        return unit;
    }

    /** The texts the dialog shown last shows. */
    static java.util.List<String> dialogTexts() {
        java.util.List<String> texts = new java.util.ArrayList<>();
        // Passing null for the views list collects texts only.
        collect(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts, null);
        return texts;
    }

    /** Clicks the view with this text in the dialog shown last. */
    static void clickInDialog(String text) {
        java.util.List<android.view.View> found = new java.util.ArrayList<>();
        // The texts go to a throwaway list; only the collected views are searched.
        collect(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), new java.util.ArrayList<>(), found);
        for (android.view.View v : found) {
            // Whole-text match; the first visible match in depth-first order is tapped.
            if (text.contentEquals(((android.widget.TextView) v).getText())) {
                Tap.on(v);
                // Lets the work queued by the tap run before returning.
                Idle.until(() -> true);
                return;
            }
        }
        // The failure lists the dialog's visible texts, to show what was there instead.
        throw new AssertionError("no " + text + " in " + dialogTexts());
    }

    private static void collect(android.view.View v, java.util.List<String> texts, java.util.List<android.view.View> views) {
        // A view that is not VISIBLE is skipped together with all its children, so its texts are
        // neither listed nor tapped.
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        if (v instanceof android.widget.TextView) {
            // Any TextView subclass counts here, buttons included.
            texts.add(((android.widget.TextView) v).getText().toString());
            if (views != null) views.add(v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                collect(((android.view.ViewGroup) v).getChildAt(i), texts, views);
        }
    }

    /** Swipes the live-data pager to a tab (0 control, 1 dashboard, 2 engine...). */
    static void showTab(android.app.Activity a, int tab) {
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.pager)).setCurrentItem(tab, false);
        // Without smooth scrolling the page switches at once; idling then lets the new page's
        // queued work run.
        Idle.until(() -> true);
    }

    /** The screen, once it has sent Monitor for the unit. */
    static ActivityController<RealInfoActivity> open(Machine.list unit) {
        // "first" and minchelist are the extras this helper sends on the unit list's behalf.
        return open(new Intent().putExtra("confrom", "first").putExtra("minchelist", unit));
    }

    /** The screen with its caller's extras, once it has sent Monitor. */
    static ActivityController<RealInfoActivity> open(Intent extras) {
        RestServer server = hub = TestServer.start();
        // Monitor is answered before the activity is built, since the screen sends it during
        // setup.
        server.hubAnswer("Monitor", true, "");
        // hubUrl is static, so it is set before the activity is created.
        RealInfoActivity.hubUrl = TestServer.url();
        Intent intent = extras.setClass(RuntimeEnvironment.getApplication(), RealInfoActivity.class);
        ActivityController<RealInfoActivity> c = Robolectric.buildActivity(RealInfoActivity.class, intent);
        // The theme is set before setup(), which runs onCreate.
        c.get().setTheme(R.style.AppTheme);
        c.setup();
        // Blocks until the screen's Monitor invocation reaches the server, so callers get a screen
        // that has already sent it.
        TestServer.await("/signalr/invoke/MonitorHub/Monitor");
        return c;
    }
}
