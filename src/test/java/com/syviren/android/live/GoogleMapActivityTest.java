package com.syviren.android.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.activity.GoogleMapActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.User;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.RestServer;

/**
 * J47 (en): the English units map asks for the units of the whole world. The map itself is
 * play-services-maps' SupportMapFragment: without the Play services app (not on this host) it
 * shows the library's notice and never hands the screen a GoogleMap, so no marker is drawn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en")
public class GoogleMapActivityTest {
    private ActivityController<GoogleMapActivity> screen;

    @After
    public void close() {
        if (screen != null) screen.pause().stop().destroy();
        MyApplication.user = null;
    }

    @Test
    public void theMapAsksForEveryUnit() {
        User user = new User();
        user.setUserid("u1");
        user.setToken("t1");
        MyApplication.user = user;
        TestServer.start();
        TestServer.ok("api/v1/generator/distribution", "[{\"name\":\"Unit 7\",\"lat\":\"51.50\",\"lng\":\"-0.12\",\"state\":1}]");
        screen = Robolectric.buildActivity(GoogleMapActivity.class);
        screen.get().setTheme(R.style.AppTheme);
        GoogleMapActivity a = screen.setup().get();

        RestServer.Request sent = TestServer.await("/api/v1/generator/distribution");
        assertEquals("-180.0", sent.field("minLng"));
        assertEquals("180.0", sent.field("maxLng"));
        assertEquals("-90.0", sent.field("minLat"));
        assertEquals("90.0", sent.field("maxLat"));
        assertEquals(a.getString(R.string.Genset_distribution), a.getTitle().toString());
        String notice = a.getString(com.google.android.gms.base.R.string.common_google_play_services_unsupported_text,
                a.getString(R.string.app_name));
        assertTrue(texts(a.getSupportFragmentManager().findFragmentById(R.id.googlemap).getView()).contains(notice));
    }

    private static java.util.List<String> texts(View v) {
        java.util.List<String> all = new java.util.ArrayList<>();
        if (v instanceof TextView) all.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return all;
    }
}
