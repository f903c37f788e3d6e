/*
 * Opens the profile screen the way the Me tab does: a tap on the header row in a hosted
 * MyFragment. The intent that tap started is then used to build the profile activity. One test
 * edits the name in NameActivity, sends editinfo, and checks that the profile and the user show
 * the new name after a resume. The other test follows the avatar path step by step. It picks from
 * the popup, answers the pick and then the crop, and expects an upload, then editinfo with the
 * stored name, then a log-in with the kept account whose reply updates the user's avatar.
 */
package com.syviren.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import com.syviren.android.R;
import com.syviren.android.activity.NameActivity;
import com.syviren.android.activity.PersonalInfoAcitivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.fragment.MyFragment;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.FakeAndroidKeyStore;
import com.syviren.android.testsupport.TestServer;
import com.syviren.android.utils.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.RestServer;

/** Me ▸ header: the profile, a new name, a new avatar (picked, cropped, uploaded, sent). */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoAcitivityTest {
    private ActivityController<PersonalInfoAcitivity> controller;
    private PersonalInfoAcitivity profile;

    @Before
    public void openFromMeTab() {
        TestServer.start();
        // changeName is static, so it is reset here to keep a value left by another test from
        // carrying over.
        NameActivity.changeName = "";
        Account.logIn("");
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        AppCompatActivity main = host.setup().get();
        MyFragment me = new MyFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        // The profile is built from the very intent the fragment started, so it receives the same
        // extras a user's tap would give it.
        Account.tap(me.requireView().findViewById(R.id.my_info_layout));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalInfoAcitivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(PersonalInfoAcitivity.class, intent).setup();
        profile = controller.get();
        // The name and phone shown come from the user set up by Account.logIn.
        assertEquals("Ann Lee", Account.text(profile, R.id.personal_name));
        assertEquals("5550100", Account.text(profile, R.id.personal_phone));
    }

    @After
    public void logOut() {
        MyApplication.user = null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aNewNameIsSavedAndShown() {
        TestServer.ok("api/v1/editinfo", "null");
        // The name stands in its row: a touch on it opens the name editor.
        Tap.on(profile.findViewById(R.id.personal_name));
        NameActivity name = Account.next(profile, NameActivity.class);
        Account.type(name, R.id.name_edit, "Ann Smith");
        Account.tap(name.findViewById(R.id.name_save));
        assertEquals("Ann Smith", TestServer.await("api/v1/editinfo").field("name"));
        Idle.until(name::isFinishing);
        // Pausing and resuming the profile brings it back in front, as on returning from the
        // editor. The name row must then show the new value.
        controller.pause().resume();
        assertEquals("Ann Smith", Account.text(profile, R.id.personal_name));
        assertEquals("Ann Smith", MyApplication.user.getName());
    }

    @Test
    public void aPickedAndCroppedPictureBecomesTheAvatar() {
        // The log-in after the avatar change reads the kept account. So PreferenceUtil is
        // initialised on this screen, and the key store is installed before the password is stored
        // with commitSecret.
        PreferenceUtil.init(profile);
        PreferenceUtil.commitString("username", "ann");
        FakeAndroidKeyStore.install();
        PreferenceUtil.commitSecret("password", "pw");
        TestServer.ok("media", "[{\"name\":\"head-9.png\"}]");
        TestServer.ok("api/v1/editinfo", "null");
        // This log-in reply carries the new avatar URL, which must end up on the user.
        TestServer.ok("api/v1/login/password", "{\"userid\":\"u1\",\"avatar\":\"http://127.0.0.1:9/head-9.png\"}");

        Account.tap(profile.findViewById(R.id.personal_head_layout));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Taps the select-picture entry in the popup, found by its text.
        Tap.text(popup.getContentView(), profile.getString(R.string.personinfo_pop_selectpic));
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick returns a content URI. The screen must then start the crop action for result
        // rather than use the picked image directly.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Bitmap cropped = Bitmap.createBitmap(250, 250, Bitmap.Config.ARGB_8888);
        // The crop result comes back as a 250x250 bitmap under the "data" extra.
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));

        RestServer.Request upload = TestServer.await("media");
        // The upload must contain a part named file with a file name set.
        assertNotNull(upload.parts.stream().filter(p -> "file".equals(p.name) && p.fileName != null).findFirst().orElse(null));
        // The name returned by the media upload is sent to editinfo as avator.
        assertEquals("head-9.png", TestServer.await("api/v1/editinfo").field("avator"));
        // The following log-in uses the kept identity and password, not values typed on any
        // screen.
        assertEquals("ann", TestServer.await("api/v1/login/password").field("identity"));
        assertEquals("pw", TestServer.await("api/v1/login/password").field("password"));
        // The avatar changes only after that log-in reply is handled, so the test waits for it.
        Idle.until(() -> "http://127.0.0.1:9/head-9.png".equals(MyApplication.user.getAvatar()));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
