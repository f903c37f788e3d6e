/*
 * Fills the create-team form, picks an industry on IndustryActivity and submits. The first submit
 * is refused with the logo toast. A logo is then picked, cropped and uploaded, and the second
 * submit's edit request is checked field by field. setUp gives the logged-in user a mobile number
 * and email and sets CreateTeamActivity.logoHost to the test server's address.
 */
package com.syviren.android.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.activity.CreateTeamActivity;
import com.syviren.android.activity.IndustryActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.RestServer;

/** A new team with its name, industry and logo; refused while the logo is missing. */
@RunWith(RobolectricTestRunner.class)
public class CreateTeamTest {
    @Before
    public void setUp() {
        TestServer.start();
        Office.logIn();
        // This number is expected back as the request's mobile field.
        MyApplication.user.setMobile("13800000000");
        MyApplication.user.setEmail("me@acme.test");
        // logoHost is a static field, so it is set before the activity is built.
        CreateTeamActivity.logoHost = TestServer.url();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    @Test
    public void createsATeamOnceTheLogoIsUploaded() {
        CreateTeamActivity create = Robolectric.buildActivity(CreateTeamActivity.class).setup().get();
        type(create, R.id.et_tuanduimingcheng, "Acme");
        type(create, R.id.et_dianhua, "010-12345678");
        type(create, R.id.et_dizhi, "1 Main St");

        // The industry list is fetched when the picker opens, so its reply precedes the tap.
        TestServer.ok("api/v1/organization/industry", "[{\"name\":\"Energy\",\"subs\":[{\"name\":\"Power\"},{\"name\":\"Oil\"}]}]");
        Tap.on(create.findViewById(R.id.et_suoshuhangye));
        IndustryActivity industry = Office.next(create, IndustryActivity.class);
        ExpandableListView groups = industry.findViewById(R.id.mlist);
        // The sub-item can only be tapped once the adapter is in place.
        Idle.until(() -> groups.getExpandableListAdapter() != null);
        Tap.text(industry, "Power");
        // tv_bianji confirms the pick, and the form's industry field then shows it.
        Tap.on(industry.findViewById(R.id.tv_bianji));
        assertEquals("Power", ((TextView) create.findViewById(R.id.et_suoshuhangye)).getText().toString());

        Tap.on(create.findViewById(R.id.tv_lijizhifu));
        assertEquals(create.getString(R.string.logo), ShadowToast.getTextOfLatestToast());

        Tap.on(create.findViewById(R.id.cv_logo));
        // The logo tap opens a popup, and its personalinfo_pic entry starts a picker for a result.
        Tap.on(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.personalinfo_pic));
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        // Returning a content Uri from the picker makes the activity start a crop for a result.
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        Intent crop = shadowOf(create).getNextStartedActivityForResult().intent;
        TestServer.ok("media", "[{\"name\":\"/logo-1.png\"}]");
        // The crop answers with an 8 by 8 bitmap in the "data" extra. The upload's file name is
        // "temp123.png", not taken from the picked Uri.
        shadowOf(create).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        assertEquals("temp123.png", TestServer.await("media").parts.get(0).fileName);

        TestServer.ok("api/v1/organization/edit", "{}");
        // The submit waits until the latest dialog closes after the upload.
        Idle.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        Tap.on(create.findViewById(R.id.tv_lijizhifu));
        RestServer.Request sent = TestServer.await("api/v1/organization/edit");
        // A null id marks a new team. The logo field holds the name the media reply returned, and
        // isadmin is sent as the string "true".
        assertNull(sent.field("id"));
        assertEquals("Acme", sent.field("name"));
        assertEquals("Power", sent.field("industry"));
        assertEquals("Me", sent.field("contact"));
        assertEquals("13800000000", sent.field("mobile"));
        assertEquals("/logo-1.png", sent.field("logo"));
        assertEquals("true", sent.field("isadmin"));
        Idle.until(create::isFinishing);
    }
}
