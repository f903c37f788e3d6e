/*
 * Hosts MyFragment in a bare AppCompatActivity that uses the app theme, then checks what the Me
 * tab shows. This covers the three counters from the server reply, their placement in one row, the
 * user's name and job, and the team invitation. The invitation appears only for a user logged in
 * with an organisation. Its QR picture is decoded with ZXing and compared with the invitation link
 * for that organisation. Each test logs in (or not) before showMeTab, because the fragment reads
 * the user when it is created.
 */
package com.syviren.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.syviren.android.R;
import com.syviren.android.activity.QrCodeAcitivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.fragment.MyFragment;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** The Me tab: the user's counters, the team-invitation QR code. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    private AppCompatActivity activity;
    private View root;

    @Before
    public void setUp() {
        TestServer.start();
    }

    @After
    public void logOut() {
        MyApplication.user = null;
    }

    private void showMeTab() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup because AppCompat views need an AppCompat theme when the
        // layout is inflated.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        MyFragment fragment = new MyFragment();
        // commitNow attaches the fragment synchronously, so getView on the next line is not null.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
        // Idling runs work posted by the fragment before any test reads its views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /** Where the count stands on screen, checked to lie inside the group that holds its word. */
    private Rect countOver(int count, String word) {
        ArrayList<View> words = new ArrayList<>();
        root.findViewsWithText(words, word, View.FIND_VIEWS_WITH_TEXT);
        Rect group = new Rect(), at = new Rect();
        ((View) words.get(0).getParent()).getGlobalVisibleRect(group);
        root.findViewById(count).getGlobalVisibleRect(at);
        assertTrue(word + ": " + at + " in " + group, group.contains(at));
        return at;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void showsTheCountersOfTheUserEachOverItsWord() {
        Account.logIn("");
        // The reply's 3, 1 and 2 must land in tv_my, tv_focus and tv_customer respectively.
        TestServer.ok("api/v1/generator/GetAPPMessgaeOneselfCount",
                "{\"gencount\":3,\"attgencount\":1,\"customercount\":2}");
        showMeTab();
        TestServer.await("api/v1/generator/GetAPPMessgaeOneselfCount");
        Idle.until(() -> "3".equals(text(R.id.tv_my)));
        assertEquals("1", text(R.id.tv_focus));
        assertEquals("2", text(R.id.tv_customer));
        Rect units = countOver(R.id.tv_my, "My units");
        Rect followed = countOver(R.id.tv_focus, "Followed");
        Rect customers = countOver(R.id.tv_customer, "Customers");
        // Equal tops put the three counters on one row. The left/right checks require the order
        // units, followed, customers, with no overlap.
        assertEquals(units.top, followed.top);
        assertEquals(units.top, customers.top);
        assertTrue(units.right <= followed.left && followed.right <= customers.left);
        assertEquals("Ann Lee", text(R.id.company_name));
        // No organisation: no invitation.
        assertEquals(View.GONE, root.findViewById(R.id.ll_yaoqing).getVisibility());
    }

    @Test
    public void theUsersJobStandsUnderTheName() {
        // Account.logIn returns the user, so the job is set before the tab reads it.
        Account.logIn("").setJob("Site engineer");
        showMeTab();
        assertEquals("Site engineer", text(R.id.company_position));
    }

    @Test
    public void aGuestIsOfferedNoInvitation() {
        // No log-in at all: with no user, the invitation row stays hidden.
        showMeTab();
        assertEquals(View.GONE, root.findViewById(R.id.ll_yaoqing).getVisibility());
    }

    @Test
    public void inviteShowsAQrCodeOfTheOrganisationsInvitation() throws Exception {
        // The organisation id "org7" must appear as the para value in the decoded link.
        Account.logIn("org7");
        showMeTab();
        Account.tap(root.findViewById(R.id.ll_yaoqing));
        QrCodeAcitivity qr = Account.next(activity, QrCodeAcitivity.class);
        ImageView picture = qr.findViewById(R.id.qrcode_pic);
        // The picture is set after it has been generated, so the test waits until the drawable is
        // a BitmapDrawable.
        Idle.until(() -> picture.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // getPixels fills the array row by row in ARGB, with a stride equal to the width.
        // RGBLuminanceSource takes that layout, and HybridBinarizer turns it black and white for
        // the QR reader.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertEquals("https://share-host.example/share/index?a=invite&para=org7", decoded);
        // tv_erweimashengcheng is hidden once the code picture is shown.
        assertEquals(View.GONE, qr.findViewById(R.id.tv_erweimashengcheng).getVisibility());
    }
}
