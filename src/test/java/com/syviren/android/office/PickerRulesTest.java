/*
 * Robolectric tests of how picks tick groups in the report picker (ContactActivity with
 * DepartmentActivity) and in the copy-to picker (Contact1Activity with Department1Activity).
 * Results are read from static state: LogActivity.selectContact holds the report picks,
 * StringResources.chaoSongContact the copy-to picks, and departList or departList1 the group tick
 * flags. setUp opens the report picker over Office.TREE and waits for both department rows. Tests
 * needing another tree clear the lists and build a fresh picker, and several leave a page through
 * pause, stop and destroy without confirming, to check which picks survive.
 */
package com.syviren.android.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.log.Contact1Activity;
import com.syviren.android.log.ContactActivity;
import com.syviren.android.log.Department1Activity;
import com.syviren.android.log.DepartmentActivity;
import com.syviren.android.log.LogActivity;
import com.syviren.android.testsupport.TestServer;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.utils.StringResources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.TreeSet;

/** The people picker's ticks: what a group's tick means, the select-all header, leaving without confirm. */
@RunWith(RobolectricTestRunner.class)
public class PickerRulesTest {
    /**
     * Kept so that a test can destroy the picker without confirming.
     */
    private ActivityController<ContactActivity> controller;
    private ContactActivity contacts;
    private RecyclerView departments;

    @Before
    public void setUp() {
        TestServer.start();
        Office.logIn();
        TestServer.ok("api/v1/service/Contact", Office.TREE);
        controller = Robolectric.buildActivity(ContactActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContactActivity.class).putExtra("type", "daily")).setup();
        contacts = controller.get();
        departments = contacts.findViewById(R.id.contact_recyclerview);
        // Waits for row 1 (Office), so that both departments are laid out before any test taps.
        PeoplePickerTest.row(departments, 1);
    }

    private TreeSet<String> picked() {
        // A sorted copy of the picked names, so assertions ignore order and aren't changed by
        // later taps.
        return new TreeSet<>(LogActivity.selectContact.keySet());
    }

    @Test
    public void aGroupIsTickedOnlyWhenItsOwnPeopleAndItsSubTeamsAreAllPicked() {
        View sales = PeoplePickerTest.row(departments, 0);
        Tap.on(sales.findViewById(R.id.contact_recycler_name));
        RecyclerView subs = sales.findViewById(R.id.contact_depart_recyclerview);
        Tap.on(PeoplePickerTest.row(subs, 0).findViewById(R.id.contact_recycler_name));
        DepartmentActivity field = Office.next(contacts, DepartmentActivity.class);
        // Picks Cid, Field's only member.
        Tap.on(PeoplePickerTest.row(field.findViewById(R.id.department_recyclerview), 0).findViewById(R.id.department_recycler_name));
        Tap.on(field.findViewById(R.id.department_confirm));
        // Field is ticked because all of its people are picked; Sales isn't, because its own Ann
        // and Bob are not.
        assertTrue(StringResources.departList.get(0).getSubs().get(0).isSelect());
        assertFalse("Ann and Bob are not picked", StringResources.departList.get(0).isSelect());

        // Ticking Sales picks its own people and its sub-team's Cid.
        Tap.on(PeoplePickerTest.row(departments, 0).findViewById(R.id.contact_recycler_select));
        assertEquals(new TreeSet<>(java.util.Arrays.asList("Ann", "Bob", "Cid")), picked());
        // The select-all header toggles: the first tap adds Dee from Office, and the second clears
        // every pick.
        Office.tap(contacts.findViewById(R.id.contact_all));
        assertEquals(new TreeSet<>(java.util.Arrays.asList("Ann", "Bob", "Cid", "Dee")), picked());
        Office.tap(contacts.findViewById(R.id.contact_all));
        assertTrue(picked().isEmpty());
    }

    /** The tree with Sales' own people left out: Sales has only its sub-team Field (Cid). */
    private static final String ONLY_SUB_TEAMS = Office.TREE.replace(
            "\"users\":[{\"id\":\"u1\",\"name\":\"Ann\",\"mobile\":\"111\"},{\"id\":\"u2\",\"name\":\"Bob\",\"mobile\":\"222\"}],", "");

    /** Select-all and confirm on this picker over ONLY_SUB_TEAMS, then the header icon of the picker reopened. */
    private int headerAfterSelectAllAndReopening(Class<? extends Activity> picker) {
        // The lists parsed from TREE during setUp are cleared before the answer is switched to
        // ONLY_SUB_TEAMS.
        StringResources.departList.clear();
        StringResources.departList1.clear();
        TestServer.ok("api/v1/service/Contact", ONLY_SUB_TEAMS);
        Activity first = Robolectric.buildActivity(picker).setup().get();
        // Row 1 is Office; waiting for it means the whole tree is shown before select-all.
        PeoplePickerTest.row(first.findViewById(R.id.contact_recyclerview), 1);
        Office.tap(first.findViewById(R.id.contact_all));
        Tap.on(first.findViewById(R.id.contact_confirm));

        // A second picker of the same class. Its header icon shows whether the confirmed
        // select-all still counts as everything picked when Sales has no people of its own.
        Activity again = Robolectric.buildActivity(picker).setup().get();
        ImageView header = again.findViewById(R.id.contact_select_all);
        // Robolectric's drawable shadow gives the resource id that the icon was made from, to
        // compare with icon_person_selected.
        return shadowOf(header.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aGroupOfOnlySubTeamsStaysTickedAfterSelectAllAndReopening() {
        assertEquals(R.mipmap.icon_person_selected, headerAfterSelectAllAndReopening(ContactActivity.class));
    }

    @Test
    public void aCopyToGroupOfOnlySubTeamsStaysTickedAfterSelectAllAndReopening() {
        assertEquals(R.mipmap.icon_person_selected, headerAfterSelectAllAndReopening(Contact1Activity.class));
    }

    @Test
    public void aGroupOfOnlySubTeamsIsTickedWhenItsSubTeamsPageIsConfirmed() {
        StringResources.departList.clear();
        // Only departList is cleared, because only the report picker is built here.
        TestServer.ok("api/v1/service/Contact", ONLY_SUB_TEAMS);
        ContactActivity picker = Robolectric.buildActivity(ContactActivity.class).setup().get();
        View sales = PeoplePickerTest.row(picker.findViewById(R.id.contact_recyclerview), 0);
        Tap.on(sales.findViewById(R.id.contact_recycler_name));
        Tap.on(PeoplePickerTest.row(sales.findViewById(R.id.contact_depart_recyclerview), 0).findViewById(R.id.contact_recycler_name));
        DepartmentActivity field = Office.next(picker, DepartmentActivity.class);
        Tap.on(PeoplePickerTest.row(field.findViewById(R.id.department_recyclerview), 0).findViewById(R.id.department_recycler_name));
        Tap.on(field.findViewById(R.id.department_confirm));
        // Sales has nobody but Field, so confirming Field with Cid picked must tick Sales too.
        assertTrue(StringResources.departList.get(0).isSelect());
    }

    @Test
    public void selectAllOnAFullyPickedSubTeamClearsIt() {
        // Ticking Sales first picks Ann, Bob and Cid.
        Tap.on(PeoplePickerTest.row(departments, 0).findViewById(R.id.contact_recycler_select));
        View sales = PeoplePickerTest.row(departments, 0);
        Tap.on(sales.findViewById(R.id.contact_recycler_name));
        RecyclerView subs = sales.findViewById(R.id.contact_depart_recyclerview);
        Tap.on(PeoplePickerTest.row(subs, 0).findViewById(R.id.contact_recycler_name));
        DepartmentActivity field = Office.next(contacts, DepartmentActivity.class);
        // On Field's page, where everyone is already picked, select-all clears Cid and leaves
        // Sales' own people picked.
        Office.tap(field.findViewById(R.id.department_all));
        assertEquals(new TreeSet<>(java.util.Arrays.asList("Ann", "Bob")), picked());
    }

    /** The copy-to picker's page of the sub-team Field (Cid), opened from its Sales row. */
    private ActivityController<Department1Activity> openField(Contact1Activity copies) {
        // Department1Activity keeps its list in a static field, which is nulled here before the
        // page opens.
        Department1Activity.userList = null;
        View sales = PeoplePickerTest.row(copies.findViewById(R.id.contact_recyclerview), 0);
        Tap.on(sales.findViewById(R.id.contact_recycler_name));
        Tap.on(PeoplePickerTest.row(sales.findViewById(R.id.contact_depart_recyclerview), 0).findViewById(R.id.contact_recycler_name));
        // The page is built from the captured intent and returned as a controller, so callers can
        // recreate or destroy it.
        Intent started = shadowOf(copies).getNextStartedActivity();
        assertEquals(Department1Activity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(Department1Activity.class, started).setup();
    }

    @Test
    public void aCopyToPickConfirmedOnASubTeamsPageAfterARotationTicksTheSubTeam() {
        Contact1Activity copies = Robolectric.buildActivity(Contact1Activity.class).setup().get();
        ActivityController<Department1Activity> page = openField(copies);
        Tap.on(PeoplePickerTest.row(page.get().findViewById(R.id.department_recyclerview), 0).findViewById(R.id.department_recycler_name));
        // Recreating the page, as a rotation does, between the pick and the confirm.
        page.recreate();
        Tap.on(page.get().findViewById(R.id.department_confirm));
        // After the rotation, the copy-to picks hold only Cid, and Field is ticked in the copy-to
        // tree departList1.
        assertEquals(new TreeSet<>(java.util.Arrays.asList("Cid")), new TreeSet<>(StringResources.chaoSongContact.keySet()));
        assertTrue(StringResources.departList1.get(0).getSubs().get(0).isSelect());
    }

    @Test
    public void leavingACopyToSubTeamsPageWithoutConfirmKeepsThosePickedBeforeIt() {
        Contact1Activity copies = Robolectric.buildActivity(Contact1Activity.class).setup().get();
        Tap.on(PeoplePickerTest.row(copies.findViewById(R.id.contact_recyclerview), 0).findViewById(R.id.contact_recycler_select));
        // Leaves Field's page without confirming, after Sales' tick had picked Ann, Bob and Cid.
        openField(copies).pause().stop().destroy();
        assertEquals(new TreeSet<>(java.util.Arrays.asList("Ann", "Bob", "Cid")), new TreeSet<>(StringResources.chaoSongContact.keySet()));
    }

    @Test
    public void leavingASubTeamsPageWithoutConfirmKeepsThosePickedBeforeIt() {
        Tap.on(PeoplePickerTest.row(departments, 0).findViewById(R.id.contact_recycler_select));
        View sales = PeoplePickerTest.row(departments, 0);
        Tap.on(sales.findViewById(R.id.contact_recycler_name));
        Tap.on(PeoplePickerTest.row(sales.findViewById(R.id.contact_depart_recyclerview), 0).findViewById(R.id.contact_recycler_name));
        Intent started = shadowOf(contacts).getNextStartedActivity();
        assertEquals(DepartmentActivity.class.getName(), started.getComponent().getClassName());
        // The same leave-without-confirm path on the report picker's page.
        Robolectric.buildActivity(DepartmentActivity.class, started).setup().pause().stop().destroy();
        assertEquals(new TreeSet<>(java.util.Arrays.asList("Ann", "Bob", "Cid")), picked());
    }

    @Test
    public void leavingWithoutConfirmDropsThePicks() {
        Tap.on(PeoplePickerTest.row(departments, 1).findViewById(R.id.contact_recycler_select));
        assertEquals(new TreeSet<>(java.util.Arrays.asList("Dee")), picked());
        // Destroying the picker without confirming must clear both the picks and Dee's select flag
        // in departList.
        controller.pause().stop().destroy();
        assertTrue(picked().isEmpty());
        assertFalse(StringResources.departList.get(1).getUsers().get(0).isSelect());
    }
}
