/*
 * Opens the live-data screen as an inspection order's unit list does, with a signed-in user in
 * MyApplication.user. It taps the curves entry on the control tab and builds the
 * CurveInspectionActivity that this starts. The test checks that the WebView loads unit g1's
 * real-history page and sends the user's token as a header. The @After method destroys the screen
 * and clears the static user.
 */
package com.syviren.android.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.syviren.android.testsupport.Tap;
import com.syviren.android.R;
import com.syviren.android.activity.CurveInspectionActivity;
import com.syviren.android.activity.RealInfoActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.TestGeneseDetail;
import com.syviren.android.javabean.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/** A remote inspection's unit opens its history curves page from the control tab. */
@RunWith(RobolectricTestRunner.class)
public class CurveInspectionActivityTest {
    private ActivityController<RealInfoActivity> screen;

    @After
    public void close() {
        screen.pause().stop().destroy();
        // MyApplication.user is static, so it is reset for the tests that follow in the same
        // process.
        MyApplication.user = null;
    }

    @Test
    public void theCurvesRowLoadsTheUnitsHistoryPage() {
        User user = new User();
        user.setUserid("u1");
        user.setToken("t1");
        // The token "t1" is expected in the WebView's token header below.
        MyApplication.user = user;
        // What an inspection order's unit list (TestGeneseListActivity) hands on.
        TestGeneseDetail.ordergenerator unit = new TestGeneseDetail().new ordergenerator();
        unit.setId("g1");
        unit.setName("Unit 7");
        unit.setCollectserial(Live.SERIAL);
        unit.setCollectchannel(Live.CHANNEL);
        unit.setStatu(1);
        unit.setCameras(new ArrayList<>());
        // The extra "confrom" set to "order" with the unit under ordergenerator is the
        // inspection-order path, unlike Live.open's "first" with minchelist.
        screen = Live.open(new Intent().putExtra("confrom", "order").putExtra("ordergenerator", unit));
        RealInfoActivity a = screen.get();

        // Tap.text taps the curves text inside the ll_quxintuxiang group.
        Tap.text(a.findViewById(R.id.ll_quxintuxiang), a.getString(R.string.kz_curves));
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(CurveInspectionActivity.class.getName(), intent.getComponent().getClassName());
        CurveInspectionActivity curves = Robolectric.buildActivity(CurveInspectionActivity.class, intent).setup().get();
        WebView web = curves.findViewById(R.id.webView);
        // The page path ends with the unit id g1.
        assertEquals("https://remote-portal.example/p/remoteorder/realhistory/g1", shadowOf(web).getLastLoadedUrl());
        // The token travels as an extra HTTP header, not in the URL.
        assertEquals("t1", shadowOf(web).getLastAdditionalHttpHeaders().get("token"));
    }
}
