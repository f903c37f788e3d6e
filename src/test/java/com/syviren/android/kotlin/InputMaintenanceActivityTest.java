/*
 * Covers the maintenance-record screen. It is opened from the plan screen's input entry and loads
 * the unit's record from MaintenanceRecord. The user picks a type, ticks an item, enters run
 * hours, and adds a photo and a signature. Saving uploads the files to media and posts the record
 * to AddMaintenanceRecord. The second test serves a failed record and checks that saving is
 * refused on the device, with no request sent. InputMaintenanceRulesTest reuses RECORD.
 */
package com.syviren.android.kotlin;

import static com.syviren.android.kotlin.MaintManageActivityTest.API;
import static com.syviren.android.kotlin.Screens.click;
import static com.syviren.android.kotlin.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.kotlin.ui.InputMaintenanceActivity;
import com.syviren.android.kotlin.ui.MaintManageActivity;
import com.syviren.android.kotlin.ui.SignatureActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import server.RestServer;

/** Record a maintenance job with its items, run hours, a photo, the supplier and a signature. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InputMaintenanceActivityTest {
    /**
     * The asserts rest on three parts of this record. runninginterval 250 is added to the typed
     * run hours, so 120 gives 370.0 as the next run hours. maintenanceinterval 30 is the day count
     * InputMaintenanceRulesTest adds to the maintenance date. The supplier's value splits on
     * commas, and its last field, 138000, is sent as PrincipalPhone.
     */
    static final String RECORD = "{\"generatorid\":\"g1\",\"generatorname\":\"Unit A\",\"collectserial\":\"S1\",\"id\":\"p1\","
            + "\"maintenanceinterval\":\"30\",\"remindertime\":\"7\",\"runninginterval\":\"250\",\"generator_id_name\":"
            + "[{\"disabled\":false,\"selected\":false,\"text\":\"Supplier Co\",\"value\":\"c1,Supplier Co,Li,138000\"}],\"maintenanceprojects\":[]}";

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void savesTheJobWithItsPhotoAndSignature() throws IOException {
        TestServer.ok(API + "MaintenanceRecord", RECORD);
        MaintManageActivity manage = MaintManageActivityTest.open();
        // Tap.text searches the fragment's view tree, so that view must exist before the tap.
        Idle.until(() -> manage.getFragments().get(0).getView() != null);
        com.syviren.android.testsupport.Tap.text(manage.getFragments().get(0).requireView(), manage.getString(R.string.weibao_input));
        InputMaintenanceActivity input = Screens.next(manage, InputMaintenanceActivity.class);
        assertEquals("g1", TestServer.await(API + "MaintenanceRecord").field("generatorId"));
        Idle.until(() -> "Supplier Co".equals(text(input, R.id.tv_supplier_name)));

        click(input, R.id.tv_type);
        // Accepts the picker's preset choice, which is saved as MaintenanceType "1".
        Screens.pickerOk();
        click(input, R.id.ll_oil_change);
        Screens.type(input, R.id.ed_run_time, "120");
        // The next run hours are 250 from the record plus 120 typed, shown as a floating value.
        assertEquals("370.0", text(input, R.id.tv_next_run_date));

        RecyclerView images = input.findViewById(R.id.rv_image);
        // The photo list begins with a single tile; tapping it asks for a picture.
        Idle.until(() -> images.getChildCount() == 1);
        Screens.tap(images.getChildAt(0).findViewById(R.id.iv_im));
        // No real picker runs here, so the test answers the started request itself with a
        // temporary file's URI. The three bytes below only give that file some content to upload.
        ShadowActivity.IntentForResult pick = shadowOf(input).getNextStartedActivityForResult();
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(input).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        click(input, R.id.ll_signature);
        ShadowActivity.IntentForResult sign = shadowOf(input).getNextStartedActivityForResult();
        assertEquals(SignatureActivity.class.getName(), sign.intent.getComponent().getClassName());
        // The signature screen is built from the very intent the record screen started, so its
        // result can be handed back to that request.
        SignatureActivity pad = Robolectric.buildActivity(SignatureActivity.class, sign.intent).setup().get();
        Screens.clickInDialog(pad.getString(R.string.lb_to_ok));
        assertTrue(pad.isFinishing());
        Intent signed = shadowOf(pad).getResultIntent();
        // Pressing OK writes the drawing to a file and returns its path in the "path" extra. The
        // exists check proves the file is there before the result reaches the record screen.
        assertTrue(new File(signed.getStringExtra("path")).exists());
        shadowOf(input).receiveResult(sign.intent, shadowOf(pad).getResultCode(), signed);

        // The media answer names one file, m1.jpg, and the asserts below find that name in both
        // MaintenancePic and Signature.
        TestServer.ok("media", "[{\"name\":\"m1.jpg\"}]");
        TestServer.ok(API + "AddMaintenanceRecord", "{\"message\":\"Saved\"}");
        click(input, R.id.tv_save);
        RestServer.Request saved = TestServer.await(API + "AddMaintenanceRecord");
        assertEquals("p1", saved.field("Id"));
        assertEquals("1", saved.field("MaintenanceType"));
        assertEquals(input.getString(R.string.Oil_change), saved.field("MaintenanceProject"));
        assertEquals("120", saved.field("RunningHours"));
        assertEquals("370.0", saved.field("NextMaintenanceHours"));
        assertEquals("Supplier Co", saved.field("MaintenanceCustomer"));
        assertEquals("138000", saved.field("PrincipalPhone"));
        assertEquals("m1.jpg", saved.field("MaintenancePic"));
        assertEquals("m1.jpg", saved.field("Signature"));
        RestServer.Request photos = TestServer.await("media");
        // The upload is multipart, and its first part, named file0, carries a file name.
        assertEquals("file0", photos.parts.get(0).name);
        assertNotNull(photos.parts.get(0).fileName);
        Idle.until(input::isFinishing);
    }

    @Test
    public void aJobWhoseRecordFailedToLoadCanBeTimedButNotSaved() {
        // An HTTP 200 whose body reports success false; its error_msg is what the screen toasts.
        TestServer.answer(API + "MaintenanceRecord", 200, "{\"success\":false,\"error_msg\":\"No plan\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputMaintenanceActivity.class).putExtra("generatorid", "g1");
        InputMaintenanceActivity input = Robolectric.buildActivity(InputMaintenanceActivity.class, intent).setup().get();
        Idle.until(() -> "No plan".equals(ShadowToast.getTextOfLatestToast()));

        click(input, R.id.tv_maint_time);
        Screens.pickerOk();
        // The time picker still fills its field when no record loaded.
        assertTrue(!text(input, R.id.tv_maint_time).isEmpty());
        click(input, R.id.tv_type);
        Screens.pickerOk();
        click(input, R.id.tv_save);
        // Saving is answered with the "later" toast, and the journal confirms no
        // AddMaintenanceRecord request went out.
        assertEquals(input.getString(R.string.later), ShadowToast.getTextOfLatestToast());
        assertTrue(TestServer.journal().stream().noneMatch(r -> r.path.endsWith("AddMaintenanceRecord")));
    }
}
