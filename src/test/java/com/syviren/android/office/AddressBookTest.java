/*
 * Exercises the address book against the contact tree in Office.TREE, served before each test
 * opens AddressListActivity. The tests cover a contact card and its dial, search, handing the team
 * over and a sub-team listed by initial. open builds the screen with an optional comfrom extra,
 * which decides what tapping a person does. With "MyTeamActivity" the tap asks to hand the team to
 * that person instead of opening a card. tapDee, pressOk and card are shared steps; card reads the
 * name on whatever detail screen the given activity started last.
 */
package com.syviren.android.office;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.addresslist.AddressListActivity;
import com.syviren.android.addresslist.AddressListDetailActivity;
import com.syviren.android.addresslist.AddressListItemActivity;
import com.syviren.android.addresslist.AddressListSearchActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The company address book: a department's people, a contact card, a call, search, and handing over the team. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {
    @Before
    public void setUp() {
        TestServer.start();
        Office.logIn();
        // open() builds the activity that loads from this path, so the reply must exist first. A
        // test can replace it before calling open, as the last test does.
        TestServer.ok("api/v1/service/Contact", Office.TREE);
    }

    static AddressListActivity open(String comfrom) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class);
        // A null comfrom leaves the extra out entirely and gives the plain book.
        if (comfrom != null) intent.putExtra("comfrom", comfrom);
        return Robolectric.buildActivity(AddressListActivity.class, intent).setup().get();
    }

    /** Opens the Office department and taps Dee. */
    static void tapDee(AddressListActivity book) {
        RecyclerView departments = book.findViewById(R.id.addresslist_frame_recycler);
        View office = PeoplePickerTest.row(departments, 1);
        // Tapping the department name expands its row, and the people list lives inside that same
        // row view, so it is looked up under office, not the activity.
        Tap.on(office.findViewById(R.id.addresslist__recycler_name));
        RecyclerView people = office.findViewById(R.id.addresslist_person_recyclerview);
        Tap.on(PeoplePickerTest.row(people, 0).findViewById(R.id.addresslist__recycler_item_name));
    }

    static void pressOk() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may be a platform AlertDialog or an AndroidX one. An instanceof check
        // picks the cast, and both expose the positive button under the same constant.
        Tap.on(dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        Idle.until(() -> true);
    }

    @Test
    public void opensAContactCardAndDialsTheNumber() {
        AddressListActivity book = open(null);
        tapDee(book);
        AddressListDetailActivity card = Office.next(book, AddressListDetailActivity.class);
        assertEquals("Dee", ((TextView) card.findViewById(R.id.addresslist_detail_name)).getText().toString());
        assertEquals("Office", ((TextView) card.findViewById(R.id.addresslist_detail_depart)).getText().toString());

        Tap.on(card.findViewById(R.id.addresslist_detail_phone));
        // Tapping the number only asks for confirmation; the dial intent, with data "tel:" plus
        // the number, starts after OK.
        pressOk();
        Intent dial = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:444", dial.getDataString());
    }

    @Test
    public void searchFindsAPersonInASubTeam() {
        AddressListActivity book = open(null);
        PeoplePickerTest.row(book.findViewById(R.id.addresslist_frame_recycler), 0);
        Office.tap(book.findViewById(R.id.addresslist_search));
        AddressListSearchActivity search = Office.next(book, AddressListSearchActivity.class);
        ((TextView) search.findViewById(R.id.toolbar_search_edit)).setText("Ci");
        RecyclerView found = search.findViewById(R.id.contact_search_recyclerview);
        View cid = PeoplePickerTest.row(found, 0);
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("Cid", ((TextView) cid.findViewById(R.id.addresslist_frame_name)).getText().toString());
    }

    @Test
    public void handsTheTeamToThePersonTappedFromMyTeam() {
        AddressListActivity book = open("MyTeamActivity");
        tapDee(book);
        // The handover reply is set only after the tap on Dee, because the request goes out on the
        // dialog's OK.
        TestServer.ok("api/v1/organization/attornorganization", "{}");
        pressOk();
        // successorId is the id of the person tapped, "u4" for Dee; afterwards the book closes
        // with the success toast.
        assertEquals("u4", TestServer.await("api/v1/organization/attornorganization").field("successorId"));
        Idle.until(book::isFinishing);
        assertEquals(book.getString(R.string.success), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The activity passed is the one the tap was made from: the book, a team list or the search
     * screen.
     */
    static String card(android.app.Activity from) {
        return ((TextView) Office.next(from, AddressListDetailActivity.class).findViewById(R.id.addresslist_detail_name)).getText().toString();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void opensPeopleWithoutAJobAndListsATeamByInitial() {
        // One department, Sales, with Ann as a direct member and a sub-team Field holding Cid, Abe
        // and Cal in that order.
        TestServer.ok("api/v1/service/Contact", "[{\"name\":\"Sales\",\"users\":[{\"id\":\"u1\",\"name\":\"Ann\"}],\"subs\":[{\"name\":\"Field\","
                + "\"users\":[{\"id\":\"u3\",\"name\":\"Cid\"},{\"id\":\"u5\",\"name\":\"Abe\"},{\"id\":\"u6\",\"name\":\"Cal\"}]}]}]");
        AddressListActivity book = open(null);
        View sales = PeoplePickerTest.row(book.findViewById(R.id.addresslist_frame_recycler), 0);
        Tap.on(sales.findViewById(R.id.addresslist__recycler_name));
        RecyclerView people = sales.findViewById(R.id.addresslist_person_recyclerview);
        Tap.on(PeoplePickerTest.row(people, 0).findViewById(R.id.addresslist__recycler_item_name));
        assertEquals("Ann", card(book));

        // Sub-teams have their own list inside the department row, apart from its people list.
        RecyclerView teams = sales.findViewById(R.id.addresslist_recyclerview);
        Tap.on(PeoplePickerTest.row(teams, 0).findViewById(R.id.addresslist__recycler_item_name));
        AddressListItemActivity team = Office.next(book, AddressListItemActivity.class);
        RecyclerView rows = team.findViewById(R.id.addresslist_itme_recycler);
        // Asking for row 4 makes sure five rows exist before they are read; the @Config qualifier
        // pins the screen at 360 by 640 dp.
        PeoplePickerTest.row(rows, 4);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View title = rows.getChildAt(i).findViewById(R.id.addresslist_frame_title);
            // A row is either an initial header holding a title view or a person holding a name
            // view, and whichever exists is read.
            shown.add(((TextView) (title != null ? title : rows.getChildAt(i).findViewById(R.id.addresslist_frame_name))).getText().toString());
        }
        // The server order Cid, Abe, Cal becomes header A, then Abe, header C, then Cid before
        // Cal. Letters are sorted, but within a letter the served order is kept.
        assertEquals(Arrays.asList("A", "Abe", "C", "Cid", "Cal"), shown);
        // Headers count as rows, so child 3 is Cid.
        Tap.on(rows.getChildAt(3).findViewById(R.id.addresslist_frame_name));
        assertEquals("Cid", card(team));

        Office.tap(book.findViewById(R.id.addresslist_search));
        AddressListSearchActivity search = Office.next(book, AddressListSearchActivity.class);
        ((TextView) search.findViewById(R.id.toolbar_search_edit)).setText("Ca");
        Tap.on(PeoplePickerTest.row(search.findViewById(R.id.contact_search_recyclerview), 0).findViewById(R.id.addresslist_frame_name));
        assertEquals("Cal", card(search));
    }
}
