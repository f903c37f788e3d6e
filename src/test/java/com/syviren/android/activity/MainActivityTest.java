/*
 * Robolectric tests of MainActivity. start() builds the activity, runs the main looper's pending
 * work and drops the started activities queued during setup, so later getNextStartedActivity calls
 * see only what the test causes. logIn() puts a static User with the given permission list, and
 * @After clears it. The tests cover the version dialog shown at start, the SocketService start and
 * the tab titles, then the "+" popup: a guest goes to log in, a user reaches each screen, and
 * memu5 needs LeaseManagement. They also check the App centre toolbar and the two-press back rule.
 */
package com.syviren.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.User;
import com.syviren.android.service.SocketService;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;
import com.syviren.android.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** The launcher: MainActivity starts in guest mode with four tabs, its "+" menu, and its back rule. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @After
    public void logOut() {
        MyApplication.user = null;
    }

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work the setup posted, such as the version request, before the test inspects the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clearNextStartedActivities(); // the camera permission request
        return main;
    }

    private static String title(MainActivity main) {
        return ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString();
    }

    /**
     * With no arguments the user gets an empty permission list, which is enough for every "+" item
     * except memu5.
     */
    private static void logIn(String... permissions) {
        User user = new User();
        user.setUserid("u1");
        user.setToken("t1");
        user.setPermissionrecords(Arrays.asList(permissions));
        MyApplication.user = user;
    }

    @Test
    public void startsOnUnitsOffersANewerVersionAndSwitchesTabs() {
        // 999 is above the installed version code, so the update dialog is shown; the empty
        // downurl is never used here.
        TestServer.ok("api/v1/app/appversion", "{\"version\":999,\"downurl\":\"\",\"verdescript\":\"Faster charts\"}");
        MainActivity main = start();
        TestServer.await("api/v1/app/appversion");
        // The dialog appears only after the asynchronous reply, so the wait polls until one
        // exists.
        Idle.until(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Faster charts",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        assertEquals(main.getString(R.string.main_machine), title(main));
        // start() clears only started activities, so the service started during setup is still
        // queued here.
        assertEquals(SocketService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        // A touch on each tab's label (the Me tab's page has an ll_my too).
        View[] tabs = {main.llUnit.findViewById(R.id.tv_unit), main.llAppCenter.findViewById(R.id.tv_app_center),
                main.llNotify.findViewById(R.id.tv_notify), main.llMy.findViewById(R.id.tv_my)};
        int[] titles = {R.string.main_machine, R.string.main_appcenter, R.string.notify_center, R.string.main_my};
        // Going from the last tab to the first makes each tap change the title: Me, Notify and App
        // centre first, and Units last, which returns to the start tab only after leaving it.
        for (int i = tabs.length - 1; i >= 0; i--) {
            Tap.on(tabs[i]);
            assertEquals(main.getString(titles[i]), title(main));
        }
    }

    @Test
    public void thePlusMenuOpensLogInForAGuestAndItsScreensForAUser() {
        MainActivity main = start();
        Tap.text(main, "+");
        // As a guest the "+" press starts WXEntryActivity, the log-in screen, instead of opening
        // the popup's screens.
        assertEquals(WXEntryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        logIn();
        int[] items = {R.id.memu1, R.id.memu2, R.id.memu4, R.id.memu6};
        Class<?>[] screens = {AddGensetsActivity.class, GeneratorConfigurationActivityN.class, MachineListActivity.class,
                MutilUnitActivity.class};
        // items and screens are paired by index, so memu1 opens AddGensetsActivity, memu6
        // MutilUnitActivity, and so on.
        for (int i = 0; i < items.length; i++) {
            open(main, items[i]);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
        // Lease management is behind the LeaseManagement permission.
        open(main, R.id.memu5);
        // Without the permission nothing is started and a toast explains why.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.No_permission_operate), ShadowToast.getTextOfLatestToast());
        // The user is replaced by one holding LeaseManagement; the popup is opened again, so the
        // check reads the new user.
        logIn("LeaseManagement");
        open(main, R.id.memu5);
        assertEquals(RentManagerActivityN.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Presses "+" and then the item of the popup it shows. */
    private static void open(MainActivity main, int item) {
        Tap.text(main, "+");
        // The newest popup comes from the shadow application; isShowing confirms the "+" press
        // really opened it before the item is tapped.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        Tap.on(popup.getContentView().findViewById(item));
    }

    @Test
    public void theAppCentreBarShowsNoAddAction() {
        MainActivity main = start();
        Tap.on(main.llAppCenter.findViewById(R.id.tv_app_center));
        assertEquals(main.getString(R.string.main_appcenter), title(main));
        // Titles are compared in lower case because a menu item's title is shown in capitals.
        assertTrue(shownTexts(main.findViewById(R.id.toolbar)).contains(main.getString(R.string.main_appcenter).toLowerCase()));
        assertFalse(shownTexts(main.findViewById(R.id.toolbar)).contains("add"));
    }

    /** The texts shown under view, in lower case (a menu item's title shows in capitals). */
    private static java.util.List<String> shownTexts(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        // isShown is false if this view or any ancestor is hidden, so hidden texts are left out.
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString().toLowerCase());
        // The instanceof test in the loop condition makes a plain view end the loop at once;
        // groups are walked depth first.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++)
            texts.addAll(shownTexts(((android.view.ViewGroup) view).getChildAt(i)));
        return texts;
    }

    @Test
    public void backGoesHomeAndASecondBackWithinThreeSecondsForgetsTheUser() {
        MainActivity main = start();
        logIn();
        // Ten seconds on the clock puts any earlier press well outside the three-second window, so
        // this press counts as a first one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        main.onBackPressed();
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertNotNull(MyApplication.user);

        // Four seconds is past the three-second window, so this press is again a first press and
        // the user stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        main.onBackPressed();
        assertNotNull(MyApplication.user);
        // Two seconds is within the window, so this press clears the user and goes home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.onBackPressed();
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertNull(MyApplication.user);
    }
}
